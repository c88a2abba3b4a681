/*
 * Drives both extensions the way the AIR runtime would: it starts each one, calls its functions by
 * key with FREObject arguments, and prints what comes back. It runs on a Robolectric activity, so
 * broadcasts, the display and SharedPreferences are the emulated ones. The screen broadcasts
 * appear as printed status events, and disposing at the end clears the static contexts the
 * extensions keep.
 */
package nl.torrirex.nativeExtensions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Example, not a test: does the AIR runtime's part for both extensions on the Android host
 * (Robolectric) and prints what comes back. Run it with: mvn -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample
{
	/**
	 * Wraps each String in an FREObject and calls the function stored under key; an unknown key
	 * gives null from the map and fails with a NullPointerException.
	 */
	private static FREObject call(FREContext context, String key, String... args)
	{
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		return context.getFunctions().get(key).call(context, objects);
	}

	/** Calls a function whose result is a String or null, and prints it. */
	private static void print(FREContext context, String key, String... args)
	{
		FREObject ret = call(context, key, args);
		// getAsString casts, so this helper suits only functions returning a String or null; ints
		// and doubles are read separately below.
		System.out.println(key + " -> " + (ret == null ? null : ret.getAsString()));
	}

	/**
	 * The order matters: the functions read the activity through context.getActivity(), so it must
	 * be set before any call, and the listener must be set before any status event, which is
	 * otherwise dropped.
	 */
	private static FREContext start(FREExtension extension, Activity activity)
	{
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		context.setStatusEventListener((code, level) -> System.out.println("status event " + code + " level \"" + level + "\""));
		return context;
	}

	@Test
	public void run()
	{
		// setup() takes the activity through create, start and resume, so its window manager and
		// display are ready.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		FONKUtilsExtension utils = new FONKUtilsExtension();
		FREContext utilsContext = start(utils, activity);
		print(utilsContext, "getSIMCountryCode");
		System.out.println("getNaturalRotation -> " + call(utilsContext, "getNaturalRotation").getAsInt());
		for (String key : new String[] {"getXDPI", "getYDPI", "getScreenInches"}) {
			System.out.println(key + " -> " + call(utilsContext, key).getAsDouble());
		}
		print(utilsContext, "registerScreenReceiverFunction");
		for (String action : new String[] {Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT}) {
			activity.sendBroadcast(new Intent(action));
		}
		// Robolectric queues broadcasts on the main looper; idling it delivers them here, so the
		// three status events print before the receiver is unregistered.
		shadowOf(Looper.getMainLooper()).idle();
		print(utilsContext, "unRegisterScreenReceiverFunction");

		ParsePushExtension push = new ParsePushExtension();
		FREContext pushContext = start(push, activity);
		// Arguments are the application id, the client key and then every channel name, here two
		// channels.
		print(pushContext, "registerPush", "exampleAppId", "exampleClientKey", "news", "grade3");
		print(pushContext, "getSubscribedChannels");
		// Reading the channels again after this shows the empty list.
		print(pushContext, "unsubscribeAllChannels");
		print(pushContext, "getSubscribedChannels");

		// The push payload travels as JSON in the com.parse.Data extra, as PushActivity expects.
		Intent tap = new Intent().putExtra("com.parse.Data", "{\"page\":\"results\"}");
		PushActivity pushActivity = Robolectric.buildActivity(PushActivity.class, tap).create().get();
		System.out.println("tapped push opens " + shadowOf(pushActivity).getNextStartedActivity().getDataString());

		// Each context is disposed before its extension, as the runtime does.
		utilsContext.dispose();
		utils.dispose();
		pushContext.dispose();
		push.dispose();
	}
}
