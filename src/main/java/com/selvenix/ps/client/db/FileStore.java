package com.selvenix.ps.client.db;

import com.selvenix.ps.client.log.ILogger;
import com.selvenix.ps.client.util.StringUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Simple store based on file.
 */
public class FileStore implements ILogger
{
	/**
	 * Data file saved into.
	 */
	private File dbFile;
	
	/**
	 * Temporary data file.
	 */
	private File tmpFile;
	
	/**
	 * Multiple data files.
	 */
	private File[] dbFiles;
	
	/**
	 * Record count of the last full read.
	 */
	private int count = 0;
	
	/**
	 * Special char as seperator.
	 */
	public static final String SEPERATOR = "@@";
	
	/**
	 * Constructor, binding the data file and a temporary file.
	 */
	public FileStore( String fileName )
	{
		// A call with exactly one file name binds here, not to the varargs constructor, so this is
		// the only place dbFile and tmpFile are set. The temporary file is created here under a
		// unique name in the system temp folder, readable by this user alone, and goes at close or
		// exit. If it cannot be created, tmpFile stays null and queryToFile logs the failure.
		this.dbFile = new File( fileName );
		try
		{
			this.tmpFile = Files.createTempFile( null, ".db.tmp" ).toFile();
			this.tmpFile.deleteOnExit();
		}
		catch( IOException e )
		{
			logger.info( "[Exception FileStore]" + e.getMessage() );
		}
	}

	/**
	 * Constructor, binding multiple data files.
	 */
	public FileStore( String ... fileNames )
	{
		// Only dbFiles is set here. dbFile and tmpFile stay null until setDbFile or setTmpFile is
		// called, and every query reads dbFile.
		this.dbFiles = new File[fileNames.length];
		for ( int i = 0; i < fileNames.length; i++ )
		{
			this.dbFiles[i] = new File( fileNames[i] );
		}
	}
	
	/**
	 * Write to db file.
	 * 
	 * @param content
	 */
	protected void write( List<String> content )
	{
		try
		{
			// FileWriter truncates the file, so each call replaces the whole store with content.
			// Failures are only logged, and whatever was written before the failure stays in the
			// file.
			BufferedWriter out = new BufferedWriter( new FileWriter( dbFile ) );
			for ( int i = 0; i < content.size(); i++ )
			{
				out.write( content.get( i ) );
				out.newLine();
			}
			out.close();
		}
		catch( Exception e )
		{
			logger.info( "[Exception write]" + e.getMessage() ); 
		}
	}
	
	/**
	 * Query matching content to file.
	 * 
	 * @param key
	 */
	public List<String> queryToFile( String key )
	{
		List<String> list = new ArrayList<String>();
		try ( BufferedReader reader = new BufferedReader( new FileReader( dbFile ) );
			BufferedWriter out = new BufferedWriter( new FileWriter( tmpFile ) ) )
		{
			// The temporary file is rewritten on every call and holds only the lines matched by
			// the latest key.
			String line = null;
			while ( ( line = reader.readLine() ) != null )
			{
				// Matches anywhere in the raw line, separators included. An empty key matches
				// every line.
				if ( line.indexOf( key ) > -1 )
				{
					list.add( line );
					out.write( line );
					out.newLine();
				}
			}
		}
		catch( Exception e )
		{
			logger.info( "[Exception queryToFile]" + e.getMessage() ); 
		}
		
		return list;
	}
	
	/**
	 * Find the first record whose given column equals the key.
	 * 
	 * @param key
	 * @param column
	 * @return
	 */
	public List<String[]> exactQuery( String key, int column )
	{
		List<String[]> list = new ArrayList<String[]>();
		
		try ( BufferedReader reader = new BufferedReader( new FileReader( dbFile ) ) )
		{
			String line = null;
			while ( ( line = reader.readLine() ) != null )
			{
				// A line with no field at column throws out of the loop into the catch, so the
				// rows after it are not read.
				String[] tmp = StringUtils.split( line, SEPERATOR );
				if ( key.equals( tmp[column] ) )
				{
					list.add( tmp );
					// Stops at the first match, so the list holds at most one row.
					break;
				}
			}
		}
		catch( Exception e )
		{
			logger.info( "[Exception exactQuery]" + e.getMessage() ); 
		}
		
		return list;
	}
	
	/**
	 * Find one record per key whose given column equals that key.
	 * 
	 * @param key
	 * @param column
	 * @return
	 */
	public List<String[]> exactQuery( String[] key, int column )
	{
		List<String[]> list = new ArrayList<String[]>();
		List<String> keys = new ArrayList<String>();
		for ( int i = 0; i < key.length; i++ )
		{
			// Keys are copied into a list so each one can be dropped once matched. A key given
			// twice needs two matching rows.
			keys.add( key[i] );
		}
		
		try ( BufferedReader reader = new BufferedReader( new FileReader( dbFile ) ) )
		{
			String line = null;
			while ( ( line = reader.readLine() ) != null )
			{
				String[] tmp = StringUtils.split( line, SEPERATOR );
				for ( int i = 0; i < keys.size(); i++ )
				{
					// Each row satisfies at most one key, and rows come back in file order, not
					// key order.
					if ( keys.get( i ).equals( tmp[column] ) && tmp[column] != null )
					{
						list.add( tmp );
						keys.remove( i );
						break;
					}
				}
				// Reading stops once every key is matched. With an empty key array only the first
				// line is read and the list is empty.
				if ( keys.size() <= 0 )
				{
					break;
				}
			}
		}
		catch( Exception e )
		{
			logger.info( "[Exception exactQuery]" + e.getMessage() ); 
		}
		
		return list;
	}
	
	/**
	 * Find all records whose given column contains the key.
	 * 
	 * @param key
	 * @param column
	 * @return
	 */
	public List<String[]> query( String key, int column )
	{
		List<String[]> list = new ArrayList<String[]>();
		
		try ( BufferedReader reader = new BufferedReader( new FileReader( dbFile ) ) )
		{
			String line = null;
			while ( ( line = reader.readLine() ) != null )
			{
				String[] tmp = StringUtils.split( line, SEPERATOR );
				// Substring match within one field. An empty key matches every row.
				if ( tmp[column].indexOf( key ) > -1 )
				{
					list.add( tmp );
				}
			}
		}
		catch( Exception e )
		{
			logger.info( "[Exception query]" + e.getMessage() ); 
		}
		
		return list;
	}
	
	/**
	 * Detect if key is an element of this db, if yes, then return true, otherwise return false;
	 * 
	 * @param key
	 * @param fieldId
	 * @return
	 */
	public boolean contains( String key, int fieldId )
	{
		// Read errors are logged by exactQuery and show up here as false.
		List<String[]> items = exactQuery( key, fieldId );
		if ( items.size() > 0 )
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Get all records of the given file, using line as granular unit.
	 * 
	 * @return
	 */
	protected List<String> getLines( File file )
	{
		List<String> list = new ArrayList<String>();
		try ( BufferedReader reader = new BufferedReader( new FileReader( file ) ) )
		{
			String line = null;
			while ( ( line = reader.readLine() ) != null )
			{
				list.add( line );
			}
		}
		catch( Exception e )
		{
			logger.info( "[Exception getLines]" + e.getMessage() ); 
		}
		// Set even after a failed read, so count is the number of lines read before the failure.
		// Both getLines overloads share this field.
		count = list.size();
		
		return list;
	}
	
	/**
	 * Get all records of the data file, split into fields.
	 * 
	 * @return
	 */
	protected List<String[]> getLines()
	{
		List<String[]> list = new ArrayList<String[]>();
		try ( BufferedReader reader = new BufferedReader( new FileReader( dbFile ) ) )
		{
			String line = null;
			while ( ( line = reader.readLine() ) != null )
			{
				list.add( StringUtils.split( line, SEPERATOR ) );
			}
		}
		catch( Exception e )
		{
			logger.info( "[Exception getLines]" + e.getMessage() ); 
		}
		count = list.size();
		
		return list;
	}

	/**
	 * Delete the temporary file.
	 */
	public void close()
	{
		// Only the temporary file is released. Readers and writers are already closed inside each
		// call.
		if ( tmpFile != null && tmpFile.exists() )
		{
			tmpFile.delete();
		}
	}
	
	/*
	 * ------------------- GETTER/SETTER BEGIN ------------------
	 */
	public File getDbFile()
	{
		return dbFile;
	}

	public void setDbFile( File dbFile )
	{
		this.dbFile = dbFile;
	}

	public File getTmpFile()
	{
		return tmpFile;
	}

	public void setTmpFile( File tmpFile )
	{
		this.tmpFile = tmpFile;
	}
	
	public int getCount()
	{
		return count;
	}

	/*
	 * ------------------- GETTER/SETTER END --------------------
	 */
}
