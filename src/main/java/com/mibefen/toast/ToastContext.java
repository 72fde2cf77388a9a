/*
 * Supplies the function table for the toast extension, mapping each name the runtime calls to a
 * fresh function object. The show and cancel entries act on the static toast in ToastKeeper rather
 * than on any state of this context, which has nothing to release on dispose.
 */
package com.mibefen.toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class ToastContext extends FREContext 
{

	@Override
	public void dispose() 
	{		
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("makeText", new MakeTextFunction());
		functionMap.put("show", new ShowFunction());
		functionMap.put("setText", new SetTextFunction());
		functionMap.put("cancel", new CancelFunction());
		functionMap.put("setDuration", new SetDurationFunction());
		functionMap.put("setGravity", new SetGravityFunction());
		functionMap.put("setMargin", new SetMarginFunction());
		return functionMap;
	}

}
