package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.parse.Parse;
import com.parse.PushService;

/**
 * Sets the push client up and subscribes to channels. Its args are the application id, the client
 * key, then the channel names. A tapped push opens PushActivity. It always returns null.
 */
public class ParsePushRegisterFunction implements FREFunction
{
	private static String TAG = "ParsePushRegisterFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args){
		Activity activity = context.getActivity();
		FREObject ret = null;
		Context cx = activity.getApplicationContext();
		try {
			Parse.initialize(cx, args[0].getAsString(), args[1].getAsString());
			for (int i = 2; i < args.length; i++) {
				PushService.subscribe(cx, args[i].getAsString(), PushActivity.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

}
