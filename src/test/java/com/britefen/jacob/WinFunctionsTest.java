/*
 * Exercises WinFunctions and TestCom against the stub Dispatch, whose in-memory LDAP directory,
 * the static Dispatch.directory, is read from an LDIF file; each test starts from a freshly loaded
 * directory with os.name set to Windows.
 */
package com.britefen.jacob;

import static org.junit.Assert.*;

import com.jacob.com.Dispatch;
import java.net.InetAddress;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;

public class WinFunctionsTest
	{
	static final String TEST21="CN=test21,CN=alabama,DC=corp,DC=example";

	@Before
	public void startAgain()
		{
		System.setProperty("os.name","Windows 10");
		// A null directory makes the next Dispatch constructor reload the LDIF, so no test sees
		// another test's changes.
		Dispatch.directory=null;
		}

	@Test
	public void testComMovesTheEntry() throws Exception
		{
		TestCom.main(null);
		assertNotNull(Dispatch.directory.getEntry("CN=user12,CN=Users,DC=corp,DC=example"));
		assertNull(Dispatch.directory.getEntry(TEST21));
		}

	@Test
	public void createPasswordSetsUserPassword() throws Exception
		{
		WinFunctions.createPassword(TEST21,"Secret1");
		assertEquals("Secret1",Dispatch.directory.getEntry(TEST21).getAttributeValue("userPassword"));
		}

	@Test
	public void systemInfoOnlyOnWindows() throws Exception
		{
		System.setProperty("user.name","test21");
		assertEquals(TEST21,WinFunctions.getUserFullDNOfLoggedInUser());
		// The base DN DC=corp,DC=example becomes corp.example once DC= is dropped and commas
		// become dots.
		assertEquals("corp.example",WinFunctions.getDomainName());
		// The stub sets the root DSE dnsHostName to the local host name.
		assertEquals(InetAddress.getLocalHost().getHostName(),WinFunctions.getLoggedOnDomainController());
		System.setProperty("os.name","Linux");
		assertNull(WinFunctions.getUserFullDNOfLoggedInUser());
		assertNull(WinFunctions.getDomainName());
		assertNull(WinFunctions.getLoggedOnDomainController());
		}

	@Test
	public void getLDAPDCListsTheDomainControllers() throws Exception
		{
		String ntds="CN=NTDS Settings,CN=DC1,CN=Configuration,DC=corp,DC=example";
		ArrayList list=WinFunctions.getLDAPDC(null);
		assertEquals(1,list.size());
		assertArrayEquals(new String[] {"LDAP://" + ntds},(String[])list.get(0));
		// The listed path is built from this entry's DN, so deleting the entry leaves the search
		// with nothing to return.
		Dispatch.directory.delete(ntds);
		assertTrue(WinFunctions.getLDAPDC(null).isEmpty());
		}
	}
