/*
 * Stand-in for JACOB's Variant: the value of a COM member that the stand-in Dispatch answers.
 */
package com.jacob.com;

public class Variant
	{
	Object value;

	public Variant(Object value)
		{
		this.value=value;
		}

	public boolean getBoolean()
		{
		return ((Boolean)value);
		}

	public int getInt()
		{
		return ((Integer)value);
		}

	public Dispatch toDispatch()
		{
		return ((Dispatch)value);
		}

	public String toString()
		{
		return (String.valueOf(value));
		}
	}
