// Replaces the push client's PushService (the served versions lack these static calls): it keeps
// the device's subscribed channels, each with the Activity a tapped push opens, in the app's
// SharedPreferences under the application id given to Parse.initialize. The push cloud itself is
// not rebuilt: nothing here sends or receives a push.
package com.parse;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PushService
{
	private static SharedPreferences channels(Context context)
	{
		if (Parse.applicationId == null) {
			throw new IllegalStateException("Parse.initialize was not called");
		}
		return context.getSharedPreferences("com.parse.push." + Parse.applicationId, Context.MODE_PRIVATE);
	}

	public static void subscribe(Context context, String channel, Class<? extends Activity> activityToOpen)
	{
		channels(context).edit().putString(channel, activityToOpen.getName()).commit();
	}

	public static void unsubscribe(Context context, String channel)
	{
		channels(context).edit().remove(channel).commit();
	}

	/**
	 * A new set each call, so a caller may unsubscribe while it iterates.
	 */
	public static Set<String> getSubscriptions(Context context)
	{
		return new HashSet<String>(channels(context).getAll().keySet());
	}
}
