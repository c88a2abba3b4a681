/*
 * Reads the channels this app is subscribed to through Parse's PushService and returns them as a
 * JSON array string, e.g. ["news","kids"]; any exception is printed and gives null.
 */
package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.parse.PushService;

import org.json.JSONArray;

import java.util.Set;

public class ParsePushGetSubscribedChannelsFunction implements FREFunction
{
	private static String TAG = "ParsePushGetSubscribedChannelsFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args){
		Activity activity = context.getActivity();
		FREObject ret = null;
		Context cx = activity.getApplicationContext();
		try {
			Set<String> channels = PushService.getSubscriptions(cx);

			// JSONArray accepts the Set as a Collection, so the set's iteration order decides the
			// order in the string.
			JSONArray jsArray = new JSONArray(channels);
			ret = FREObject.newObject( jsArray.toString() );
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

}
