/*
 * Returns a new AlertDialogContext for every context request, whatever its type; lifecycle hooks
 * do nothing.
 */
package com.mibefen.dialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AlertDialogExtension implements FREExtension
{

	public void dispose()
	{
	}

	public void initialize()
	{
	}

	public FREContext createContext(String contextType)
	{
		return new AlertDialogContext();
	}

}
