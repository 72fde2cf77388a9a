/*
 * Holds one static Toast read by the show and cancel functions; it stays null until assigned.
 */
package com.mibefen.toast;

import android.widget.Toast;

public class ToastKeeper 
{
	public static Toast toast = null;
}
