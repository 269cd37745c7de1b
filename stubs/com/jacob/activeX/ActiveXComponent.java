/*
 * Stand-in for JACOB's ActiveXComponent: the COM object of a ProgID, answered by the stand-in Dispatch.
 */
package com.jacob.activeX;

import com.jacob.com.Dispatch;

public class ActiveXComponent extends Dispatch
	{
	public ActiveXComponent(String progId)
		{
		super(progId);
		}
	}
