/*
 * Native extension entry point: createContext builds a FONKUtilsExtensionContext and stores it in
 * the static context field, where FONKUtilsScreenReceiver reads it to send events to ActionScript;
 * dispose sets the field back to null.
 */
package nl.torrirex.nativeExtensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class FONKUtilsExtension implements FREExtension
{
	/**
	*	Variables
	*/
	private static String TAG = "FONKUtilsExtension";
	public static boolean isInForeground = false;
	public static FREContext context;
		
	/**
	*	Interface public methods
	*/
	@Override
	public FREContext createContext( String extId )
	{
		Log.d( TAG, "FONKUtilsExtension.createContext extId: "+extId );
		// Each call replaces whatever context the static field held before.
		context = new FONKUtilsExtensionContext();
		return context;
	}
	
	
	@Override
	public void dispose()
	{
		Log.d( TAG, "FONKUtilsExtension.dispose" );
		context = null;
	}
	
	@Override
	public void initialize()
	{
		Log.d( TAG, "FONKUtilsExtension.initialize" );
	}
}
