/*
 * Wraps one ADO Field dispatch, reading its Value property as a JACOB Variant.
 */
package com.britefen.ado;

import com.jacob.com.Dispatch;
import com.jacob.com.Variant;

public class Field extends Dispatch
	{
	public Field(Dispatch field)
		{
		super(field);
		}

	public Variant getValue()
		{
		return (get(this,"Value"));
		}
	}
