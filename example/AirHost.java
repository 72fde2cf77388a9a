/*
 * Runs one native extension's functions the way the AIR runtime would, inside an activity that
 * Robolectric builds, then prints one line describing what ended up on screen. run first sets the
 * shared static FREContext.activity, because the extension's functions read it through
 * getActivity. It then creates the named initializer and a context, and calls each function listed
 * in "calls" in order, with arguments converted by asActionScript. After idling the main looper it
 * can click one dialog button, then reports the latest dialog, or else the latest toast, or else
 * nothing.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the AIR runtime for one extension, on an activity that Robolectric builds, then prints
 * what the screen shows. System properties: extension (initializer class), calls
 * ("name|arg|arg;name..."), press (optional: positive, neutral or negative).
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost
{
	@Test
	public void run() throws Exception
	{
		// This must come before createContext and the calls, since every function reaches the
		// activity only through this static field.
		FREContext.activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = (FREExtension) Class.forName(System.getProperty("extension"))
				.getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext(null);
		Map<String, FREFunction> functions = context.getFunctions();
		for (String call : System.getProperty("calls", "").split(";"))
		{
			// The limit of -1 keeps trailing empty fields, so "setText|" passes one empty String
			// rather than no argument; "makeText|Hello|1" gives the args [String "Hello", int 1].
			String[] parts = call.split("\\|", -1);
			FREObject[] args = new FREObject[parts.length - 1];
			for (int i = 0; i < args.length; i++)
				args[i] = asActionScript(parts[i + 1]);
			// A name the context does not map makes functions.get return null, so the run stops
			// with a NullPointerException.
			functions.get(parts[0]).call(context, args);
		}
		// Runs any work the calls posted to the main thread before the screen is inspected.
		shadowOf(Looper.getMainLooper()).idle();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String press = System.getProperty("press", "");
		if (dialog != null && !press.isEmpty())
		{
			// Any value other than positive or neutral picks the negative button, so "cancel"
			// presses negative.
			int button = press.equals("positive") ? AlertDialog.BUTTON_POSITIVE
					: press.equals("neutral") ? AlertDialog.BUTTON_NEUTRAL : AlertDialog.BUTTON_NEGATIVE;
			dialog.getButton(button).performClick();
			// Idling again lets the work posted by the click, such as dismissing the dialog,
			// finish before isShowing is read.
			shadowOf(Looper.getMainLooper()).idle();
		}
		Toast toast = ShadowToast.getLatestToast();
		// A dialog wins over a toast: when both exist, only the dialog is printed.
		if (dialog != null)
		{
			System.out.println("Dialog title=\"" + shadowOf(dialog).getTitle() + "\" message=\""
					+ shadowOf(dialog).getMessage() + "\" buttons=[" + label(dialog, AlertDialog.BUTTON_POSITIVE)
					+ label(dialog, AlertDialog.BUTTON_NEUTRAL) + label(dialog, AlertDialog.BUTTON_NEGATIVE)
					+ " ] showing=" + dialog.isShowing());
		}
		else if (toast != null)
		{
			System.out.println("Toast text=\"" + ShadowToast.getTextOfLatestToast() + "\" duration="
					+ toast.getDuration() + " gravity=" + toast.getGravity() + " xOffset=" + toast.getXOffset()
					+ " yOffset=" + toast.getYOffset() + " horizontalMargin=" + toast.getHorizontalMargin()
					+ " verticalMargin=" + toast.getVerticalMargin() + " cancelled=" + shadowOf(toast).isCancelled());
		}
		else
			System.out.println("Nothing on screen");
	}

	/** As ActionScript passes them: a whole number as an int, a decimal as a Number, else a String. */
	private static FREObject asActionScript(String arg) throws Exception
	{
		// At most nine digits always fit in an int, so "123456789" becomes an int, while
		// "1234567890" matches neither pattern and is passed as a String.
		if (arg.matches("-?\\d{1,9}"))
			return FREObject.newObject(Integer.parseInt(arg));
		// A dot followed by at least one digit is required, so ".5" and "-2.25" become Numbers,
		// but "3." stays a String.
		if (arg.matches("-?\\d*\\.\\d+"))
			return FREObject.newObject(Double.parseDouble(arg));
		return FREObject.newObject(arg);
	}

	/**
	 * Only visible buttons give a label, each with a leading space, so a two-button dialog prints
	 * buttons=[ "Yes" "No" ].
	 */
	private static String label(AlertDialog dialog, int button)
	{
		return dialog.getButton(button).getVisibility() == android.view.View.VISIBLE
				? " \"" + dialog.getButton(button).getText() + "\"" : "";
	}
}
