/*
 * Runs moveEntry once with fixed directory paths and prints the stack trace of any failure.
 */
package com.britefen.jacob;

public class TestCom {



	public static void main(String[] args) {

		String moveThisEntry="CN=test21,CN=alabama,DC=corp,DC=example";
		String moveTo="CN=Users,DC=corp,DC=example";

		try {
			WinFunctions.moveEntry(moveTo,moveThisEntry,"CN=user12");

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
