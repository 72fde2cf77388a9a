/*
 * Returns a new ToastContext for every context request regardless of its type; its lifecycle hooks
 * are empty.
 */
package com.mibefen.toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ToastExtension implements FREExtension {

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new ToastContext();
	}

}
