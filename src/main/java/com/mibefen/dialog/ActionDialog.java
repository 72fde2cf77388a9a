/*
 * Exposes a native function that shows a three-button Android alert dialog and reports the pressed
 * button back to the runtime. Arguments are read as strings in fixed positions: message, then the
 * positive, neutral and negative labels, then the title. Each button's listener dispatches a
 * status event whose code is "status" and whose level names that button. The call returns at once,
 * before any click, so the user's answer arrives only through that event.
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

public class ActionDialog implements FREFunction
{		
	/**
	 * Set on every call and read by the listeners only at click time, so a later call on this same
	 * instance sends events from earlier, still-open dialogs to the newer context.
	 */
	public FREContext currentContext = null;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		this.currentContext = context;
		
		String text = this.getArg(args, 0);
		String positive_label = this.getArg(args, 1);
		String neutral_label = this.getArg(args, 2);
		String negative_label = this.getArg(args, 3);
		String title = this.getArg(args, 4);
		
		// An empty title, including one from an argument that failed to read, builds the dialog
		// without a title; the two branches are otherwise identical.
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
			.setNeutralButton(neutral_label, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int button_id)
				{
					currentContext.dispatchStatusEventAsync("status", "neutral");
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
			.setNeutralButton(neutral_label, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int button_id)
				{
					currentContext.dispatchStatusEventAsync("status", "neutral");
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
						
		// Nothing is returned; the button choice reaches the runtime only through status events.
		return null;
	}
	
	/**
	 * Falls back to an empty string when the FRE conversion throws one of the caught exceptions,
	 * after printing its stack trace.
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
