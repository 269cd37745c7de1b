/*
 * Stand-in for JACOB's Dispatch and the COM objects the main code calls: ADSI's LDAP://dn and
 * ADSystemInfo, ADO's Connection, Command, Recordset, Fields and Field. The domain controller
 * is an in-memory LDAP directory read from the LDIF file that the property "directory" names.
 */
package com.jacob.com;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldif.LDIFReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class Dispatch
	{
	public static InMemoryDirectoryServer directory;
	String name;
	List<String[]> rows;
	int[] row;
	int column;

	/**
	 * Unlike JACOB, which creates the COM object for the ProgID, this stub only keeps the ProgID
	 * as a name and, while no directory exists yet, loads the shared in-memory directory.
	 */
	public Dispatch(String progId)
		{
		name=progId;
		if (directory != null) return;
		try
			{
			String file=System.getProperty("directory","stubs/directory.ldif");
			String domain=new LDIFReader(file).readEntry().getDN();
			InMemoryDirectoryServerConfig config=new InMemoryDirectoryServerConfig(domain);
			config.setSchema(null);
			config.setCustomRootDSEAttributes(List.of(new Attribute("configurationNamingContext","CN=Configuration," + domain),
				new Attribute("dnsHostName",InetAddress.getLocalHost().getHostName())));
			directory=new InMemoryDirectoryServer(config);
			directory.importFromLDIF(true,file);
			}
		catch (Exception e)
			{
			throw new ComFailException(e.getMessage());
			}
		}

	public Dispatch(Dispatch shared)
		{
		name=shared.name;
		rows=shared.rows;
		row=shared.row;
		column=shared.column;
		}

	/**
	 * Does nothing here, whereas JACOB's safeRelease releases the COM object.
	 */
	public void safeRelease()
		{
		}

	public static Variant call(Dispatch d,String member)
		{
		return (d.invoke(member,null,null));
		}

	public static Variant call(Dispatch d,String member,Object a)
		{
		return (d.invoke(member,a,null));
		}

	public static Variant call(Dispatch d,String member,Object a,Object b)
		{
		return (d.invoke(member,a,b));
		}

	public static Variant get(Dispatch d,String member)
		{
		return (d.invoke(member,null,null));
		}

	/**
	 * Only CommandText is stored, as the name; JACOB sets any named property, but this stub
	 * ignores every other member.
	 */
	public static void put(Dispatch d,String member,Object value)
		{
		if (member.equals("CommandText") == true) d.name=value.toString();
		}

	Variant invoke(String member,Object a,Object b)
		{
		String dn=name.replaceFirst("(?i)LDAP://(RootDSE)?","");
		String domain=directory.getBaseDNs().get(0).toString();
		try
			{
			switch (member)
				{
				case "SetPassword":
					directory.modify(dn,new Modification(ModificationType.REPLACE,"userPassword",a.toString()));
					return (null);
				case "MoveHere":
					directory.modifyDN(a.toString().substring(7),b.toString(),true,dn);
					return (null);
				case "UserName":
					return (new Variant(directory.search(domain,SearchScope.SUB,"(sAMAccountName=" + System.getProperty("user.name") + ")").getSearchEntries().get(0).getDN()));
				case "DomainDNSName":
					return (new Variant(domain.replaceAll("(?i)DC=","").replace(',','.')));
				case "Execute":
					String[] query=name.split("SELECT | FROM 'LDAP://|' WHERE ");
					Dispatch recordset=new Dispatch(this);
					recordset.rows=new ArrayList<>();
					recordset.rows.add(query[1].split(" *, *"));
					for (Entry entry : directory.search(query[2],SearchScope.SUB,"(" + query[3].replace("'","") + ")").getSearchEntries())
						{
						String[] values=recordset.rows.get(0).clone();
						for (int i=0;i < values.length;i++)
							values[i]=values[i].equalsIgnoreCase("ADsPath") ? "LDAP://" + entry.getDN() : entry.getAttributeValue(values[i]);
						recordset.rows.add(values);
						}
					recordset.row=new int[] {1};
					return (new Variant(recordset));
				case "EOF":
					return (new Variant(row[0] >= rows.size()));
				case "MoveFirst":
					row[0]=1;
					return (null);
				case "MoveNext":
					row[0]++;
					return (null);
				case "Fields":
					return (new Variant(new Dispatch(this)));
				case "Count":
					return (new Variant(rows.get(0).length));
				case "Item":
					Dispatch field=new Dispatch(this);
					field.column=(Integer)a;
					return (new Variant(field));
				case "Value":
					return (new Variant(rows.get(row[0])[column]));
				case "Open":
				case "Close":
					return (null);
				case "Get":
					member=a.toString();
				default:
					return (new Variant(directory.getEntry(dn).getAttributeValue(member)));
				}
			}
		catch (Exception e)
			{
			throw new ComFailException(e.getMessage());
			}
		}
	}
