/*
 * Stand-in for JACOB's ComFailException: a failed COM call, here a directory error.
 */
package com.jacob.com;

public class ComFailException extends RuntimeException
	{
	public ComFailException(String message)
		{
		super(message);
		}
	}
