/*
 * Exercises confirmDialog and actionDialog through the context that AlertDialogExtension creates.
 * Each test checks the title, message and button labels the dialog shows and the status event that
 * a button press sends. Events are read as printed text, because
 * FREContext.dispatchStatusEventAsync prints each one as a single line. press captures standard
 * output around one click to read that line.
 */
package com.mibefen.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogExtensionTest
{
	/** Calls the function as the runtime does and returns the dialog it shows. */
	private AlertDialog call(String function, FREObject... args)
	{
		// A new activity for every call is stored before the function runs, because the function
		// reaches it only through getActivity.
		FREContext.activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREContext context = new AlertDialogExtension().createContext(null);
		context.getFunctions().get(function).call(context, args);
		// The looper is not idled first, so this relies on the function showing the dialog during
		// the call itself.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses the button and returns the status event printed by the runtime stand-in. */
	private String press(AlertDialog dialog, int button)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			dialog.getButton(button).performClick();
			// Idling runs the work the click posted to the main looper, so the event is printed
			// before standard output is restored.
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.setOut(out);
		}
		return printed.toString().trim();
	}

	@Test
	public void confirmDialogReportsThePressedButton() throws Exception
	{
		// confirmDialog takes its arguments in this order: message, positive label, negative
		// label, title.
		AlertDialog dialog = call("confirmDialog", FREObject.newObject("Delete?"), FREObject.newObject("Yes"),
				FREObject.newObject("No"), FREObject.newObject("Confirm"));
		assertEquals("Confirm", shadowOf(dialog).getTitle().toString());
		assertEquals("Delete?", shadowOf(dialog).getMessage().toString());
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		// The event level names the pressed button, here negative; the code is always "status" in
		// these tests.
		assertEquals("StatusEvent code=status level=negative", press(dialog, AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void actionDialogReportsThePressedButton() throws Exception
	{
		// actionDialog takes its arguments in this order: message, positive, neutral and negative
		// labels, then the title last.
		AlertDialog dialog = call("actionDialog", FREObject.newObject("Save?"), FREObject.newObject("Save"),
				FREObject.newObject("Later"), FREObject.newObject("Discard"), FREObject.newObject("Unsaved"));
		assertEquals("Unsaved", shadowOf(dialog).getTitle().toString());
		assertEquals("Save?", shadowOf(dialog).getMessage().toString());
		assertEquals("Save", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertEquals("Discard", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertEquals("StatusEvent code=status level=neutral", press(dialog, AlertDialog.BUTTON_NEUTRAL));
	}

	@Test
	public void anEmptyOrUnconvertibleTitleGivesAnUntitledDialog() throws Exception
	{
		// An empty String and an int, which getAsString rejects, must both leave the title empty
		// without stopping the dialog or its buttons.
		for (FREObject title : new FREObject[] { FREObject.newObject(""), FREObject.newObject(7) })
		{
			AlertDialog confirm = call("confirmDialog", FREObject.newObject("m"), FREObject.newObject("Yes"),
					FREObject.newObject("No"), title);
			assertEquals("", shadowOf(confirm).getTitle().toString());
			assertEquals("StatusEvent code=status level=positive", press(confirm, AlertDialog.BUTTON_POSITIVE));

			AlertDialog action = call("actionDialog", FREObject.newObject("m"), FREObject.newObject("A"),
					FREObject.newObject("B"), FREObject.newObject("C"), title);
			assertEquals("", shadowOf(action).getTitle().toString());
			assertEquals("StatusEvent code=status level=negative", press(action, AlertDialog.BUTTON_NEGATIVE));
		}
	}
}
