/*
 * Maps the ActionScript-facing function names to their native FREFunction handlers for SIM
 * country, display density, screen size and screen-event registration. The runtime asks
 * getFunctions for the map, and dispose clears the shared static context in FONKUtilsExtension,
 * which stops the screen receiver from delivering events.
 */
package nl.torrirex.nativeExtensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class FONKUtilsExtensionContext extends FREContext {
	private static String TAG = "FONKUtilsExtensionContext";
	/**
	*	Interface public methods
	*/
	@Override
	public Map<String, FREFunction> getFunctions(){
		Log.d( TAG, "FONKUtilsExtensionContext.getFunctions" );
		// A new map is built on each call; the keys are the names used to look up each handler, so
		// renaming a key breaks callers that use the old name.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("getSIMCountryCode", new FONKUtilsGetSIMCountryCodeFunction());
		functions.put("getNaturalRotation", new FONKUtilsGetNaturalRotationFunction());
		functions.put("getXDPI", new FONKUtilsGetXDPIFunction());
		functions.put("getYDPI", new FONKUtilsGetYDPIFunction());
		functions.put("getScreenInches", new FONKUtilsGetScreenInchesFunction());
		functions.put("registerScreenReceiverFunction", new FONKUtilsRegisterScreenReceiverFunction());
		functions.put("unRegisterScreenReceiverFunction", new FONKUtilsUnRegisterScreenReceiverFunction());
		return functions;
	}
	
	
	@Override
	public void dispose()
	{
		Log.d( TAG, "FONKUtilsExtensionContext.dispose" );
		// Until createContext runs again, the receiver's null check drops every screen event.
		FONKUtilsExtension.context = null;
	}
	
	/**
	*	Constructor
	*/
	public FONKUtilsExtensionContext()
	{
		super();
		Log.d( TAG, "FONKUtilsExtensionContext.FONKUtilsExtensionContext" );
	}
}
