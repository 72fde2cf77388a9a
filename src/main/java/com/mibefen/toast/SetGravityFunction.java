/*
 * Places the toast kept in ToastKeeper with a gravity value and x and y offsets, all read as ints.
 */
package com.mibefen.toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class SetGravityFunction implements FREFunction 
{
	public FREObject call(FREContext context, FREObject[] args) 
	{
		// Does nothing until a toast is stored in ToastKeeper.
		if(ToastKeeper.toast != null)
		{
			// All three conversions finish before setGravity runs, so one bad argument, such as
			// "ten" for the x offset, leaves the gravity and both offsets as they were.
			try {
				// Arguments: gravity, x offset, y offset.
				ToastKeeper.toast.setGravity(args[0].getAsInt(), args[1].getAsInt(), args[2].getAsInt());
			} catch (IllegalStateException | FRETypeMismatchException | FREInvalidObjectException | FREWrongThreadException e) {
				// A failed conversion is printed and changes nothing.
				e.printStackTrace();
			}
		}

		return null;
	}
}
