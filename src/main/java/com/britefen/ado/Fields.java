/*
 * Wraps an ADO Fields collection: Count gives the number of fields, and Item fetches one by index
 * as a Field.
 */
package com.britefen.ado;

import com.jacob.com.Dispatch;

public class Fields extends Dispatch
	{
	public Fields(Dispatch fields)
		{
		super(fields);
		}

	public int getCount()
		{
		return (get(this,"Count").getInt());
		}

	public Field getItem(int index)
		{
		return (new Field(call(this,"Item",index).toDispatch()));
		}
	}
