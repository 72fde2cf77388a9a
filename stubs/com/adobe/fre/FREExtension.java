// Stand-in for the AIR runtime's FlashRuntimeExtensions API: only the members this project calls.
package com.adobe.fre;

public interface FREExtension
{
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
