// Stand-in for the AIR runtime's FlashRuntimeExtensions API: only the members this project calls.
package com.adobe.fre;

public class FREWrongThreadException extends Exception
{
}
