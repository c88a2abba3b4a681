// Replaces the push client's Parse class (the served versions lack the calls this project
// makes): only initialize, which keeps the application id that PushService files channels under.
package com.parse;

import android.content.Context;

public class Parse
{
	static String applicationId;

	public static void initialize(Context context, String applicationId, String clientKey)
	{
		// the client key only signs requests to the push cloud, which is not rebuilt
		Parse.applicationId = applicationId;
	}
}
