/*
 * Replaces the text of the toast kept in ToastKeeper with its first argument, read as a String.
 */
package com.mibefen.toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class SetTextFunction implements FREFunction 
{
	public FREObject call(FREContext context, FREObject[] args) 
	{
		// Does nothing until a toast is stored in ToastKeeper.
		if(ToastKeeper.toast != null)
		{
			try {
				// This changes the Toast object itself, so a toast that is already shown reports
				// the new text, as ShadowToast's latest text shows in the test.
				ToastKeeper.toast.setText(args[0].getAsString());
			} catch (IllegalStateException | FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) {
				// A failed conversion is printed and changes nothing.
				e.printStackTrace();
			}
		}

		return null;
	}
}
