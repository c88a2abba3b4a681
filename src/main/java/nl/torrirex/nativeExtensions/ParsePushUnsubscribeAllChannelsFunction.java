/*
 * Unsubscribes the app from every Parse push channel that getSubscriptions reports, logging each
 * step and channel at error level, and returns null to ActionScript.
 */
package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.parse.PushService;

import java.util.Iterator;
import java.util.Set;

public class ParsePushUnsubscribeAllChannelsFunction implements FREFunction
{
	private static String TAG = "ParsePushUnsubscribeAllChannelsFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args){
		Activity activity = context.getActivity();
		FREObject ret = null;
		Context cx = activity.getApplicationContext();
		
		Log.e(TAG, "UNSUBSCRIBE PUSH SERVICE!!!!! 1");
		try {
			Log.e(TAG, "UNSUBSCRIBE PUSH SERVICE!!!!! 2");
			Set<String> channels = PushService.getSubscriptions(cx);
			Log.e(TAG, "UNSUBSCRIBE PUSH SERVICE!!!!! 3");
			
			
			Iterator<String> iterator = channels.iterator();
			while (iterator.hasNext()) {
				String channel = iterator.next();
				Log.e(TAG, "UNSUBSCRIBE PUSH SERVICE!!!!! for channel "+channel);
				// This is one call per channel; an exception on any channel ends the loop, is only
				// printed, and leaves the later channels subscribed.
				PushService.unsubscribe(cx, channel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// ret is never assigned, so the result is null whether or not unsubscribing succeeded.
		return ret;
	}

}
