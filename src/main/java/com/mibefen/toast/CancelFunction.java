/*
 * Cancels the shared toast in ToastKeeper if it is set, and returns nothing to the runtime.
 */
package com.mibefen.toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CancelFunction implements FREFunction 
{
	public FREObject call(FREContext context, FREObject[] args) 
	{		
		if(ToastKeeper.toast != null)
			ToastKeeper.toast.cancel();
		
		return null;
	}
}
