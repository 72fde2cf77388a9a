/*
 * Builds a toast from a text and a duration and stores it in ToastKeeper's static field, where the
 * show, set and cancel functions find it; nothing is put on screen here.
 */
package com.mibefen.toast;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class MakeTextFunction implements FREFunction 
{
	public FREObject call(FREContext context, FREObject[] args) 
	{
		// Arguments: text, duration. The toast is kept, not shown: ShowFunction shows it.
		try {
			// Both conversions run before the assignment, so a duration given as the String "long"
			// throws first and the toast kept earlier stays in place.
			ToastKeeper.toast = Toast.makeText(context.getActivity(), args[0].getAsString(), args[1].getAsInt());
		} catch (IllegalStateException | FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) {
			// A failed conversion is printed and changes nothing.
			e.printStackTrace();
		}

		return null;
	}
}
