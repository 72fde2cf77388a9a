// Stand-in for the AIR runtime's FlashRuntimeExtensions API: only the members this project calls.
package com.adobe.fre;

public interface FREFunction
{
	FREObject call(FREContext context, FREObject[] args);
}
