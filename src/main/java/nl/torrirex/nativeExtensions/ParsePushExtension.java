/*
 * Push extension entry point: createContext builds a ParsePushExtensionContext and keeps it in the
 * static context field, and dispose sets that field back to null.
 */
package nl.torrirex.nativeExtensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ParsePushExtension implements FREExtension
{
	/**
	*	Variables
	*/
	private static String TAG = "ParsePushExtension";
	public static boolean isInForeground = false;
	public static FREContext context;
		
	/**
	*	Interface public methods
	*/
	@Override
	public FREContext createContext( String extId )
	{
		Log.d( TAG, "ParsePushExtension.createContext extId: "+extId );
		// Each call replaces whatever context the static field held before.
		context = new ParsePushExtensionContext();
		return context;
	}
	
	
	@Override
	public void dispose()
	{
		Log.d( TAG, "ParsePushExtension.dispose" );
		context = null;
	}
	
	@Override
	public void initialize()
	{
		Log.d( TAG, "ParsePushExtension.initialize" );
	}
}
