/*
 * Wraps an ADO Connection COM object: the provider is set as a COM property before Open, and Close
 * ends the connection.
 */
package com.britefen.ado;

import com.jacob.com.Dispatch;

public class Connection extends Dispatch
	{
	public Connection()
		{
		super("ADODB.Connection");
		}

	public void setProvider(String provider)
		{
		put(this,"Provider",provider);
		}

	public void Open()
		{
		call(this,"Open");
		}

	public void Close()
		{
		call(this,"Close");
		}
	}
