/*
 * Keeps error records in the file error.tbl, one line each: code, prompt and detail joined by
 * FileStore.SEPERATOR, with prompt and detail passed through Base64Utils. queryCode reads them
 * back through the inherited substring query on column 0 and rebuilds Error objects, while main
 * writes eight initial records and then looks one up from the file it just wrote.
 */
package com.selvenix.ps.client.error;

import com.selvenix.ps.client.db.FileStore;
import com.selvenix.ps.client.util.Base64Utils;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Error store.
 */
public class ErrorStore extends FileStore
{
	/**
	 * Constructor.
	 */
	public ErrorStore()
	{
		super( "error.tbl" );
	}

	/**
	 * Query error based on error code.
	 * 
	 * @param code
	 * @return
	 */
	public List<Error> queryCode( String code )
	{
		List<Error> list = new ArrayList<Error>();
		
		// A record matches when its code column contains the text, so "PIS_00" would return all
		// four PIS codes; an unreadable file gives an empty list.
		List<String[]> items = query( code, 0 );
		for ( int i = 0; i < items.size(); i++ )
		{
			Error e = new Error();
			e.setCode( items.get( i )[0] );
			// Column 1 holds the prompt and column 2 the detail; this new String and the getBytes
			// in main both use the platform default charset.
			e.setPrompt( new String ( Base64Utils.decode( items.get( i )[1] ) ) );
			e.setDetail( new String ( Base64Utils.decode( items.get( i )[2] ) ) );
			list.add( e );
		}
		
		return list;
	}
	
	/**
	 * Initialize error store, and import records for the table maintained by file system.
	 * 
	 * @param args
	 */
	public static void main( String[] args )
	{
		try
		{
			// This is the same relative name the constructor binds, so the lookup below reads this
			// file.
			String file = "error.tbl";
			// Write initial records
			BufferedWriter out = new BufferedWriter( new FileWriter( file ) );
			Error[] e = new Error[8];
			e[0] = new Error( "PIS_001", "Parameter is invalid", "" );
			e[1] = new Error( "PIS_002", "No data can be found", "" );
			e[2] = new Error( "PIS_003", "Exception is thown out", "" );
			e[3] = new Error( "PIS_004", "Server error", "" );
			e[4] = new Error( "PQS-4001", "列表或综合屏请求的start,end数值错", "" );
			e[5] = new Error( "PQS-4002", "股票代码错", "" );
			e[6] = new Error( "PQS-5001", "找不到对应的市场代码", "" );
			e[7] = new Error( "PQS-5002", "连接服务端超时", "" );
			
			for ( int i = 0; i < e.length; i++ )
			{
				out.write( e[i].getCode() + FileStore.SEPERATOR + Base64Utils.encode( e[i].getPrompt().getBytes() ) + FileStore.SEPERATOR 
					+ Base64Utils.encode( e[i].getDetail().getBytes() ) );
				out.newLine();
			}
			// Closing flushes the records before the ErrorStore below opens the file; if writing
			// fails, the lookup still runs on whatever the file holds.
			out.close();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		
		ErrorStore es = new ErrorStore();
		List<Error> errors = es.queryCode( "PIS_002" );
		for ( int i = 0; i < errors.size(); i++ )
		{
			System.out.println( errors.get( i ) );
		}
	}
}
