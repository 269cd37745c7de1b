/*
 * Wraps the Recordset dispatch that Command.Execute returns: a caller steps with MoveFirst and
 * MoveNext until EOF is true, reads each row through Fields, then calls Close.
 */
package com.britefen.ado;

import com.jacob.com.Dispatch;

public class Recordset extends Dispatch
	{
	public Recordset(Dispatch recordset)
		{
		super(recordset);
		}

	public Fields getFields()
		{
		return (new Fields(get(this,"Fields").toDispatch()));
		}

	public boolean getEOF()
		{
		return (get(this,"EOF").getBoolean());
		}

	public void MoveFirst()
		{
		call(this,"MoveFirst");
		}

	public void MoveNext()
		{
		call(this,"MoveNext");
		}

	public void Close()
		{
		call(this,"Close");
		}
	}
