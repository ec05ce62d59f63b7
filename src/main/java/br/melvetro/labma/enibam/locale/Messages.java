package br.melvetro.labma.enibam.locale;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Controls the internationalization of known messages.
 */
public class Messages 
{
    private static final String BUNDLE_NAME = "br.melvetro.labma.enibam.locale.messages"; //$NON-NLS-1$

    /**
     * Loaded once at class initialisation; a missing bundle makes the class fail to load.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages() 
    {
    }

	/**
	 * Searches for a particular message or if not found returns the key between '!'.
	 */
	public static String getString( String key ) 
	{
		try 
		{
			return RESOURCE_BUNDLE.getString(key);
		} 
		catch (MissingResourceException e) 
		{
			// A missing key comes back wrapped, e.g. key "x" yields "!x!", instead of throwing.
			return '!' + key + '!';
		}
	}

}
