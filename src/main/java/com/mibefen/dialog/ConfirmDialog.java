/*
 * Exposes a native function that shows a two-button Android alert dialog and reports the choice
 * back to the runtime. Arguments are read as strings: message, positive label, negative label,
 * then title. A click dispatches a status event with code "status" and level "positive" or
 * "negative". The call itself returns before any click.
 */
package com.mibefen.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class ConfirmDialog implements FREFunction
{		
	/**
	 * Overwritten by each call; listeners read it when clicked, so their events go to the context
	 * of the most recent call on this instance.
	 */
	public FREContext currentContext = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		this.currentContext = context;
		
		String text = this.getArg(args, 0);
		String positive_label = this.getArg(args, 1);
		String negative_label = this.getArg(args, 2);
		String title = this.getArg(args, 3);
		
		// With an empty title, including one from a failed read, no title is set.
		if(!"".equals(title))
		{
			new AlertDialog.Builder(context.getActivity())
			.setTitle(title)
			.setMessage(text)
			.setPositiveButton(positive_label, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int button_id)
				{
					currentContext.dispatchStatusEventAsync("status", "positive");
				}
			})
			.setNegativeButton(negative_label, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int button_id)
				{
					currentContext.dispatchStatusEventAsync("status", "negative");
				}
			})
			.show();
		}
		else
		{
			new AlertDialog.Builder(context.getActivity())
			.setMessage(text)
			.setPositiveButton(positive_label, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int button_id)
				{
					currentContext.dispatchStatusEventAsync("status", "positive");
				}
			})
			.setNegativeButton(negative_label, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int button_id)
				{
					currentContext.dispatchStatusEventAsync("status", "negative");
				}
			})
			.show();
		}		
						
		return null;
	}
	
	/**
	 * Returns an empty string when the conversion throws one of the caught exceptions.
	 */
	private String getArg(FREObject[] args, int index)
	{
		String arg = "";
		try {
			arg = args[index].getAsString();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		return arg;
	}
}
