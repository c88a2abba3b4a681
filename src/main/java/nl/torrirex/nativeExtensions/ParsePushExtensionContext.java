/*
 * Exposes three push functions to ActionScript under the names registerPush, getSubscribedChannels
 * and unsubscribeAllChannels. dispose clears the static context in ParsePushExtension.
 */
package nl.torrirex.nativeExtensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class ParsePushExtensionContext extends FREContext {
	private static String TAG = "ParsePushExtensionContext";
	/**
	*	Interface public methods
	*/
	@Override
	public Map<String, FREFunction> getFunctions(){
		Log.d( TAG, "ParsePushExtensionContext.getFunctions" );
		// A new map is built on each call; the keys are the names ActionScript uses to invoke each
		// handler.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("registerPush", new ParsePushRegisterFunction());
		functions.put("getSubscribedChannels", new ParsePushGetSubscribedChannelsFunction());
		functions.put("unsubscribeAllChannels", new ParsePushUnsubscribeAllChannelsFunction());
		return functions;
	}
	
	
	@Override
	public void dispose()
	{
		Log.d( TAG, "ParsePushExtensionContext.dispose" );
		ParsePushExtension.context = null;
	}
	
	/**
	*	Constructor
	*/
	public ParsePushExtensionContext()
	{
		super();
		Log.d( TAG, "ParsePushExtensionContext.C2DMExtensionContext" );
	}
}
