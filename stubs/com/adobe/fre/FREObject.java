// Stand-in for the AIR runtime's FREObject (the AIR runtime can't be had here): it wraps the
// String, int and double values passed between the runtime and the native functions.
package com.adobe.fre;

public class FREObject
{
	private final Object value;

	private FREObject(Object value)
	{
		this.value = value;
	}

	public static FREObject newObject(String value)
	{
		return new FREObject(value);
	}

	public static FREObject newObject(int value)
	{
		return new FREObject(value);
	}

	public static FREObject newObject(double value)
	{
		return new FREObject(value);
	}

	public String getAsString()
	{
		return (String) value;
	}

	public int getAsInt()
	{
		return (Integer) value;
	}

	public double getAsDouble()
	{
		return ((Number) value).doubleValue();
	}
}
