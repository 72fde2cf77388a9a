/*
 * Maps the two dialog functions to the names the runtime looks them up by; dispose has nothing to
 * release.
 */
package com.mibefen.dialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AlertDialogContext extends FREContext 
{

	@Override
	public void dispose() 
	{		
	}

	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		// These keys are the names the ActionScript side calls by.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		// Each getFunctions call builds a new map with new function objects, so no state is shared
		// between contexts.
		functionMap.put("confirmDialog", new ConfirmDialog());
		functionMap.put("actionDialog", new ActionDialog());
		return functionMap;
	}

}
