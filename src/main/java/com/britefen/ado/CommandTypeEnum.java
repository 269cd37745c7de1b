/*
 * ADO command-type codes as int constants; WinFunctions passes adCmdText so the command text runs
 * as a query.
 */
package com.britefen.ado;

public interface CommandTypeEnum
    {
    static final int adCmdUnspecified = -1;
	static final int adCmdUnknown = 8;
	static final int adCmdText = 1;
	static final int adCmdTable = 2;
	static final int adCmdStoredProc = 4;
	static final int adCmdFile = 256;
	static final int adCmdTableDirect = 512;
	}
