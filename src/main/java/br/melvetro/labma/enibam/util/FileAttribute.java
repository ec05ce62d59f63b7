/*
 * Holds version, date, time, author and description metadata and converts it to and from a
 * string-keyed map. Every constructor ends in the three-argument one. That constructor stamps the
 * instance with the current date and time: it first refreshes the static DATE and TIME fields
 * through formatTimestamp and then copies them. Those two static fields are shared by all
 * instances and are overwritten on each construction and each setMapStream call, so they hold the
 * latest stamp rather than any particular object's.
 */
package br.melvetro.labma.enibam.util;

import br.melvetro.labma.enibam.history.Version;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class FileAttribute 
{
	public static final String VERSION	= "";
	/**
	 * Non-final because formatTimestamp rewrites DATE and TIME; both stay empty until the first
	 * instance is built or a map is loaded.
	 */
	public static String DATE			= "";
	public static String TIME			= "";	
	public static final String AUTHOR	= "";	
	public static final String DESCRIPTION	= "";	
	
	/**
	 * Substituted when a version is null or empty in the constructor, or missing or not a String
	 * in setMapStream.
	 */
	public static final String UNDEFINED = "under version 57 DEV" ;
	
	private String version;
	private String date;
	private String time;
	private String author;
	private String description = DESCRIPTION;

	private static final String VERSION_KEY					= "version";
	private static final String DATE_KEY					= "date";	
	private static final String TIME_KEY					= "time";
	private static final String AUTHOR_KEY					= "author";	
	private static final String DESCRIPTION_KEY				= "description";	

	public FileAttribute()
	{
		this(Version.getBuild());
	}
		
	public FileAttribute(String version)
	{
		this(version,DATE,AUTHOR);
	}
	
	/**
	 * The copy keeps fa's author and description but takes the current build as its version and a
	 * fresh timestamp instead of fa's date and time.
	 */
	public FileAttribute(FileAttribute fa)
	{
		this(Version.getBuild(),fa.getDate(),fa.getAuthor());
		this.setDescription(fa.getDescription());
	}

	// The date argument is not used: date and time always take the current timestamp.
	public FileAttribute(String version,String date,String author)
	{
		if( version == null || version.equals("") )
			this.version= UNDEFINED;
		else
			this.version= version;
		// formatTimestamp must run before the copies below, otherwise date and time would receive
		// the previous stamp or empty strings.
		formatTimestamp();
		this.date	= DATE;
		this.time	= TIME;
		this.author	= author;
	}
	
	/**
	 * Leaves out time and description.
	 */
	@Override
	public String toString() {
		return "FileAttribute [version=" + version + ","
				+ "date=" + date + ","
				+ "author=" + author + "]";
	}

	public String getVersion() {
		return version;
	}

	public String getDate() {
		return date;
	}

	public String getTime() {
		return time;
	}

	public String getAuthor() {
		return author;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Values are stored as they are, so a null passed to setDescription becomes a null map value.
	 */
	public Map getMapStream()
	{
		Map map = new HashMap();
		map.put(VERSION_KEY,version);
		map.put(DATE_KEY,date);
		map.put(TIME_KEY,time);
		map.put(AUTHOR_KEY,author);
		map.put(DESCRIPTION_KEY,description);		
		
		return map;
	}
	
	public boolean setMapStream(Map map)
	{
		if( map == null ) return false;
		
		// Refreshing first makes the DATE and TIME fallbacks the current moment rather than an
		// older stamp.
		formatTimestamp();
		
		// Each field is read on its own. A missing key gives null and then the default; a
		// non-String value throws ClassCastException, which is caught and gives the same default.
		// So any non-null map returns true, even a partial one.
		try { version = (String)map.get(VERSION_KEY); if( version == null ) version = UNDEFINED; }
		catch( Exception e ) { version = UNDEFINED; }
		try { date = (String)map.get(DATE_KEY); if( date == null ) date = DATE; }
		catch( Exception e ) { date = DATE; }
		try { time = (String)map.get(TIME_KEY); if( time == null ) time = TIME; }
		catch( Exception e ) { time = TIME; }
		try { author = (String)map.get(AUTHOR_KEY); if( author == null ) author = AUTHOR; }
		catch( Exception e ) { author = AUTHOR; }
		try { description = (String)map.get(DESCRIPTION_KEY); if( description == null ) description = DESCRIPTION; }
		catch( Exception e ) { description = DESCRIPTION; }
		
		return true;
	}

	
	// Refreshes the static DATE (dd/MM/yyyy) and TIME (HH:mm:ss) with the current moment.
	private void formatTimestamp()
	{
		DATE 	= "";
		Calendar now = Calendar.getInstance();
		int temp= now.get(Calendar.DAY_OF_MONTH);
		DATE 	+= ((temp<10)?"0"+temp:""+temp);
		DATE 	+= "/";
		// Calendar.MONTH counts from 0, so it is incremented: index 2 becomes 3 and is padded to
		// "03".
		temp	= now.get(Calendar.MONTH);
		temp++;
		DATE 	+= ((temp<10)?"0"+temp:""+temp);
		DATE 	+= "/";
		temp	= now.get(Calendar.YEAR);
		// Only years below 10 get a leading zero; a four-digit year passes unchanged.
		DATE 	+= ((temp<10)?"0"+temp:""+temp);
		
		
		TIME 	= "";
		temp	= now.get(Calendar.HOUR_OF_DAY);
		TIME 	+= ((temp<10)?"0"+temp:""+temp);
		TIME 	+= ":";
		temp	= now.get(Calendar.MINUTE);
		TIME 	+= ((temp<10)?"0"+temp:""+temp);
		TIME 	+= ":";
		temp	= now.get(Calendar.SECOND);
		TIME 	+= ((temp<10)?"0"+temp:""+temp);
	
	}
	
	
}
