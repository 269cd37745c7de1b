package com.britefen.jacob;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComFailException;
import com.jacob.com.Dispatch;
import com.jacob.com.Variant;
import com.britefen.ado.Command;
import com.britefen.ado.CommandTypeEnum;
import com.britefen.ado.Connection;
import com.britefen.ado.Field;
import com.britefen.ado.Fields;
import com.britefen.ado.Recordset;

import java.util.ArrayList;

public class WinFunctions 
	{
  	public static void createPassword(String userDn,String password) throws Exception
  		{
  		ActiveXComponent ax=new ActiveXComponent("LDAP://" + userDn);
  		Dispatch.call(ax,"SetPassword",password);
  		}
  		
  	public static String getUserFullDNOfLoggedInUser() throws com.jacob.com.ComFailException, Exception 
    		{
            // On a host that is not Windows this returns null instead of throwing, so callers must
            // handle a null name.
            if (windowsOperatingSystem() == false) return (null);
            String fullUserName=null;
            Variant value=null;
            ActiveXComponent objSysInfo=null;
            try
    			  {
    			  objSysInfo = new ActiveXComponent("ADSystemInfo");
    			  // ADSystemInfo's UserName gives the logged-on user's distinguished name, turned
    			  // into text by Variant.toString.
    			  value=Dispatch.call(objSysInfo,"UserName");
    			  fullUserName=value.toString();
    			  }// try block end 
    		catch (com.jacob.com.ComFailException cf) 
    			  {
    			  throw cf;
    			  }// com.jacob.com.ComFailException cf 
    		catch (Exception ce) 
    		{
    		throw ce;
    		}
            return (fullUserName);
    		}// end of getUserFullDNOfLoggedInUser
    		

        public static String getDomainName() throws com.jacob.com.ComFailException, Exception 
        		{
                if (windowsOperatingSystem() == false) return (null);
                String domainName=null;
                Variant value=null;
                ActiveXComponent objSysInfo=null;
                try
        			  {
        			  objSysInfo = new ActiveXComponent("ADSystemInfo");
        			  // DomainDNSName gives the dotted DNS form of the domain, such as
        			  // corp.example, not a distinguished name.
        			  value=Dispatch.call(objSysInfo,"DomainDNSName");
        			  domainName=value.toString();
        			  }// try block end 
        		catch (com.jacob.com.ComFailException cf) 
        			  {
        			  throw cf;
        			  }// com.jacob.com.ComFailException cf 
        		catch (Exception ce) 
        		{
        		throw ce;
        		}
                return (domainName);
        		}// end of getDomainName
        		
  	public static boolean windowsOperatingSystem() 		
  	{
  	String osName= System.getProperty("os.name");
  	// The test ignores case, so an os.name of "Windows Server" becomes "windows server" and
  	// passes.
  	if (osName.toLowerCase().startsWith("win") == true) return (true);
  	return (false);
  	}

  	public static void moveEntry(String moveTo,String moveThisEntry,String newName) throws Exception
  		{  		
  		ActiveXComponent ax=new ActiveXComponent("LDAP://" + moveTo);
  		Dispatch.call(ax,"MoveHere","LDAP://"+moveThisEntry,newName);
  		}
  		
  	/**
  	 * Returns one String array for each row, holding the row's column values in field order, and
  	 * an empty list when nothing matches.
  	 */
  	public static ArrayList getLDAPDC(String ldapQuery) 
  	{
  	ArrayList list=new ArrayList();
    Connection conn = null;
    ActiveXComponent ax=null;
    Variant value=null;
    try 
    		{
    		conn=new Connection();
            // ADsDSOObject is the ADSI OLE DB provider, which lets ADO run SQL-style queries
            // against the directory.
            conn.setProvider("ADsDSOObject");
            conn.Open();
    		Command command=new Command();
    		command.setActiveConnection(conn);
    		command.setCommandType(CommandTypeEnum.adCmdText);
    		ax=new ActiveXComponent("LDAP://RootDSE");
    		// The configuration naming context is read from RootDSE, so the caller passes no
    		// domain name.
    		value=Dispatch.call(ax,"Get","configurationNamingContext");
    		String dnc=value.toString();
            // Each nTDSDSA object is a domain controller's directory service agent, and only its
            // ADsPath is selected.
            String ldapStr = "SELECT ADsPath FROM 'LDAP://" + dnc + "' WHERE objectClass='nTDSDSA'";
            command.setCommandText(ldapStr);
            Recordset rs=command.Execute();
            Fields fs=null;
            try
    			  { 
    			  fs=rs.getFields();
    			  int columns=fs.getCount();
    			  // Returning here still runs both finally blocks, so the fields, recordset and
    			  // connection are released.
    			  if (rs.getEOF() == true) return (list);
    			  rs.MoveFirst();
    			  while (rs.getEOF() == false) 
    				  {
    				  String row[] = new String[columns];
    				  for (int i=0;i < fs.getCount();i++) 
              			 	{
              				Field f = fs.getItem(i);
              				try 
              					{
              					// The finally releases each Field right after its value is copied,
              					// even when toString throws.
              					row[i] = f.getValue().toString();
              					}// try block end 
              				finally 
              					{
              					f.safeRelease();
              					}
              					}// for loop ends here 
    				  list.add(row);
              			  rs.MoveNext();
              			  }// end of records while loop 
    			  return (list); 
              	}  // try block end 
            finally 
            	{
            	if (fs != null) fs.safeRelease();
            	// The recordset is closed before it is released; the outer finally then closes and
            	// releases the connection.
            	rs.Close();
            	rs.safeRelease();
            	}
    		} //  try block end 
    finally 
    	{
    	if (ax != null) ax.safeRelease();
		if (conn != null)
			{
			conn.Close();
			conn.safeRelease();
			}
    	} 		
  	} 		

  	public static String getLoggedOnDomainController() throws Exception
  		{
        if (windowsOperatingSystem() == false) return (null);
        String dcName=null;
        Variant value=null;
        ActiveXComponent rootDse=null;
        try 
        	{
			rootDse = new ActiveXComponent("LDAP://rootDse");
			// dnsHostName gives the DNS name of the domain controller that serves this RootDSE
			// binding.
			value=Dispatch.call(rootDse,"dnsHostName");
			dcName=value.toString();
        	}// try block end 
        catch (com.jacob.com.ComFailException cf) 
        			  {
        			  throw cf;
        			  }// com.jacob.com.ComFailException cf 
        		catch (Exception ce) 
        		{
        		throw ce;
        		}
            return (dcName);
        		}  		
	}
