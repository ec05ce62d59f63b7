/*
 * Holds a width, height, x/y offset, x/y source point and zoom factor, and converts them to and
 * from a map of string values. Its constructors fill any value not passed in from defaults.
 * getMapStream writes every value as decimal text, and setMapStream parses it back, replacing each
 * value that is absent or unparsable with the matching class constant.
 */
package br.melvetro.labma.enibam.util;

import java.util.HashMap;
import java.util.Map;

public final class GraphicAttribute
{
	/**
	 * These constants are the fallbacks in setMapStream; the default constructor uses the size,
	 * source and zoom constants but passes 0 for both offsets rather than XOFFSET and YOFFSET.
	 */
	public static final int WIDTH = 10000;
	public static final int HEIGHT = 10000;
	public static final int XSOURCE = 5000;
	public static final int YSOURCE = 5000;
	public static final int XOFFSET = 4700;
	public static final int YOFFSET = 4700;
	public static final double ZOOM	= 1.0;
	private int width;
	private int height;
	private int offsetX;
	private int offsetY;
	private int xsource;
	private int ysource;
	private double zoom;

	private final transient static String WIDTH_KEY					= "width";
	private final transient static String HEIGHT_KEY				= "height";	
	private final transient static String XOFFSET_KEY				= "xoffset";	
	private final transient static String YOFFSET_KEY				= "yoffset";	
	private final transient static String XSOURCE_KEY				= "xsource";	
	private final transient static String YSOURCE_KEY				= "ysource";
	private final transient static String ZOOM_KEY					= "zoom";

	public GraphicAttribute()
	{
		this(WIDTH,HEIGHT,0,0,XSOURCE,YSOURCE,ZOOM);
	}

	/**
	 * The source point defaults to the centre by integer division: width 801 and height 600 give a
	 * source of 400,300.
	 */
	public GraphicAttribute(int width,int height)
	{
		this(width,height,0,0,width/2,height/2,ZOOM);	
	}

	public GraphicAttribute(int width,int height,int offsetX,int offsetY)
	{
		this(width,height,offsetX,offsetY,width/2,height/2,ZOOM);	
	}

	public GraphicAttribute(int width,int height,int offsetX,int offsetY,int xsource,int ysource,double zoom)
	{
		this.width = width;
		this.height = height;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.xsource= xsource;
		this.ysource = ysource;
		this.zoom = zoom;
	}
	    	
	    public int getWidth() {
	        return width;
	    }

	    public int getHeight() {
	        return height;
	    }

	    public int getXOffset() {
	        return offsetX;
	    }
	    public int getYOffset() {
	        return offsetY;
	    }

	    public int getXSource() {
	        return xsource;
	    }
	    public int getYSource() {
	        return ysource;
	    }

	public double getZoom()
	{
		return zoom;
	}


	/**
	 * Every value is turned into a string so setMapStream can parse it back; a zoom of 1.0 is
	 * written as "1.0".
	 */
	public Map getMapStream()
	{
		Map map = new HashMap();	
		map.put( WIDTH_KEY,		""+width );
		map.put( HEIGHT_KEY,	""+height );
		map.put( XOFFSET_KEY,	""+offsetX );
		map.put( YOFFSET_KEY,	""+offsetY );
		map.put( XSOURCE_KEY,	""+xsource );
		map.put( YSOURCE_KEY, 	""+ysource );
		map.put( ZOOM_KEY,		""+zoom );
		return map;
	}
	
	
	
	public boolean setMapStream(Map map)
	{
		if( map == null ) return false;
		
		// A missing key passes null to parseInt, which throws NumberFormatException, and a
		// non-String value throws ClassCastException. Both fall back to the constant, so a partial
		// map is accepted and true is returned for any non-null map.
		try { width = Integer.parseInt( (String)map.get(WIDTH_KEY) ); }
		catch( Exception e ) { width = WIDTH; }
		try { height = Integer.parseInt( (String)map.get(HEIGHT_KEY) ); }
		catch( Exception e ) { height = HEIGHT; }
		try { offsetX = Integer.parseInt( (String)map.get(XOFFSET_KEY) ); }
		catch( Exception e ) { offsetX = XOFFSET; }
		try { offsetY = Integer.parseInt( (String)map.get(YOFFSET_KEY) ); }
		catch( Exception e ) { offsetY = YOFFSET; }
		try { xsource = Integer.parseInt( (String)map.get(XSOURCE_KEY) ); }
		catch( Exception e ) { xsource = XSOURCE; }
		try { ysource = Integer.parseInt( (String)map.get(YSOURCE_KEY) ); }
		catch( Exception e ) { ysource = YSOURCE; }
		// Double.parseDouble accepts text such as "1.5" or "2"; as with the integers, any failure
		// yields ZOOM, which is 1.0.
		try { zoom = Double.parseDouble( (String)map.get(ZOOM_KEY) ); }
		catch( Exception e ) { zoom = ZOOM; }

		return true;
	}








	/**
	 * Lists all seven fields, with the offsets shown under the names xoffset and yoffset used as
	 * map keys.
	 */
	public String toString()
	{
		return "GraphicAttribute [" 			
			+"width=" + width + ",height=" + height
			+",xoffset=" + offsetX + ",yoffset=" + offsetY
			+",xsource=" + xsource + ",ysource=" + ysource+", zoom="+zoom+"]";
	}


}
