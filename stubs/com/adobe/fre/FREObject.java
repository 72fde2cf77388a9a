// Stand-in for the AIR runtime's FlashRuntimeExtensions API: only the members this project calls.
package com.adobe.fre;

/**
 * An ActionScript value: a String, an int, or a Number (double), which an int also is.
 */
public class FREObject
{
	private final Object value;

	private FREObject(Object value)
	{
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public static FREObject newObject(double value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return (String) as(String.class);
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return (Integer) as(Integer.class);
	}

	public double getAsDouble() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return ((Number) as(Number.class)).doubleValue();
	}

	/**
	 * In this stub only FRETypeMismatchException can be thrown, while the runtime's getters can
	 * also throw FREInvalidObjectException and FREWrongThreadException.
	 */
	private Object as(Class<?> type) throws FRETypeMismatchException
	{
		if (!type.isInstance(value))
			throw new FRETypeMismatchException();
		return value;
	}
}
