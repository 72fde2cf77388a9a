/*
 * Drives the toast functions by name through ToastExtension's context, as ActionScript would, and
 * checks the Toast they leave behind. The kept toast lives in ToastKeeper's static field, so it
 * would survive from one test to the next. The setup therefore clears it before each test.
 * makeAndShow gives the other tests a toast that is already shown for them to change.
 */
package com.mibefen.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastExtensionTest
{
	private FREContext context;
	private Map<String, FREFunction> functions;

	@Before
	public void startAsTheRuntimeDoes()
	{
		// Without this reset, a toast from an earlier test would still be kept, and
		// beforeMakeTextTheFunctionsDoNothing would find it.
		ToastKeeper.toast = null;
		// The activity is set before createContext because the functions read it through
		// getActivity.
		FREContext.activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new ToastExtension().createContext(null);
		functions = context.getFunctions();
	}

	private void call(String function, FREObject... args)
	{
		functions.get(function).call(context, args);
	}

	private Toast makeAndShow() throws Exception
	{
		call("makeText", FREObject.newObject("Hello"), FREObject.newObject(Toast.LENGTH_LONG));
		call("show");
		return ShadowToast.getLatestToast();
	}

	@Test
	public void makeTextThenShowPutsTheToastOnScreen() throws Exception
	{
		call("makeText", FREObject.newObject("Hello"), FREObject.newObject(Toast.LENGTH_LONG));
		// makeText alone puts nothing on screen; the toast appears only after show.
		assertNull(ShadowToast.getLatestToast());
		call("show");
		assertTrue(ShadowToast.showedToast("Hello"));
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void setTextAndSetDurationChangeTheKeptToast() throws Exception
	{
		Toast toast = makeAndShow();
		call("setText", FREObject.newObject("Bye"));
		call("setDuration", FREObject.newObject(Toast.LENGTH_SHORT));
		assertEquals("Bye", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
	}

	@Test
	public void setGravityAndSetMarginPlaceTheKeptToast() throws Exception
	{
		Toast toast = makeAndShow();
		// Arguments go in the order gravity, x offset, y offset: TOP, 10, 200.
		call("setGravity", FREObject.newObject(Gravity.TOP), FREObject.newObject(10), FREObject.newObject(200));
		call("setMargin", FREObject.newObject(0.1), FREObject.newObject(0.25));
		assertEquals(Gravity.TOP, toast.getGravity());
		assertEquals(10, toast.getXOffset());
		assertEquals(200, toast.getYOffset());
		// A delta of 0 works because the function narrows the double 0.1 to the same float that
		// the literal 0.1f is.
		assertEquals(0.1f, toast.getHorizontalMargin(), 0f);
		assertEquals(0.25f, toast.getVerticalMargin(), 0f);
	}

	@Test
	public void cancelCancelsTheKeptToast() throws Exception
	{
		Toast toast = makeAndShow();
		assertFalse(shadowOf(toast).isCancelled());
		call("cancel");
		assertTrue(shadowOf(toast).isCancelled());
	}

	@Test
	public void beforeMakeTextTheFunctionsDoNothing() throws Exception
	{
		// Every function except makeText is called while no toast is kept, and none of them may
		// create or show one.
		call("show");
		call("setText", FREObject.newObject("x"));
		call("setDuration", FREObject.newObject(1));
		call("setGravity", FREObject.newObject(1), FREObject.newObject(2), FREObject.newObject(3));
		call("setMargin", FREObject.newObject(0.1), FREObject.newObject(0.2));
		call("cancel");
		assertNull(ToastKeeper.toast);
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void aFailedConversionChangesNothing() throws Exception
	{
		Toast toast = makeAndShow();
		int yOffset = toast.getYOffset();
		// "ten" fails as the x offset, so the y offset of 200 never applies; then "long" fails as
		// the duration, so makeText does not replace the kept toast.
		call("setGravity", FREObject.newObject(Gravity.TOP), FREObject.newObject("ten"), FREObject.newObject(200));
		call("makeText", FREObject.newObject("Other"), FREObject.newObject("long"));
		assertEquals(yOffset, toast.getYOffset());
		assertEquals(toast, ToastKeeper.toast);
	}
}
