/*
 * Wraps an ADO Command COM object through JACOB: the connection, command type and text are set as
 * COM properties, then Execute runs it and wraps the result as a Recordset.
 */
package com.britefen.ado;

import com.jacob.com.Dispatch;

public class Command extends Dispatch
	{
	public Command()
		{
		super("ADODB.Command");
		}

	public void setActiveConnection(Connection connection)
		{
		put(this,"ActiveConnection",connection);
		}

	public void setCommandType(int commandType)
		{
		put(this,"CommandType",commandType);
		}

	public void setCommandText(String commandText)
		{
		put(this,"CommandText",commandText);
		}

	public Recordset Execute()
		{
		return (new Recordset(call(this,"Execute").toDispatch()));
		}
	}
