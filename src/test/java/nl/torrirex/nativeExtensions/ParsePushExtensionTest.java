/*
 * Checks the push extension through its context: the three function keys, the static context being
 * set and then cleared by either dispose, and channel subscription. registerPush receives the app
 * id, client key and channels as String FREObjects. getSubscribedChannels returns a JSON array as
 * a String, which the tests parse or compare as text.
 */
package nl.torrirex.nativeExtensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push extension, driven as the AIR runtime drives it. */
@RunWith(RobolectricTestRunner.class)
public class ParsePushExtensionTest
{
	private final ParsePushExtension extension = new ParsePushExtension();
	private FREContext context;

	@Before
	public void createContext()
	{
		extension.initialize();
		context = extension.createContext("ParsePush");
		// The push functions take the application context from this activity, so it must be set
		// before any call.
		context.setActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get());
	}

	/**
	 * Returns the String result, or null when the function returns no object.
	 */
	private String call(String key, String... args)
	{
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		FREObject ret = context.getFunctions().get(key).call(context, objects);
		return ret == null ? null : ret.getAsString();
	}

	@Test
	public void createContextMapsTheThreeFunctionsAndDisposeClearsIt()
	{
		assertEquals(new HashSet<String>(Arrays.asList("registerPush", "getSubscribedChannels", "unsubscribeAllChannels")),
				context.getFunctions().keySet());
		assertEquals(context, ParsePushExtension.context);
		context.dispose();
		assertNull(ParsePushExtension.context);
		extension.createContext("ParsePush");
		extension.dispose();
		assertNull(ParsePushExtension.context);
	}

	@Test
	public void registerPushSubscribesEachChannel() throws Exception
	{
		// The channel "grade 3" with a space checks that names are kept exactly as given.
		assertNull(call("registerPush", "appId", "clientKey", "news", "grade 3"));
		// The channels come from a HashSet in PushService, so the array's order is not fixed and
		// the names are compared as sets.
		JSONArray channels = new JSONArray(call("getSubscribedChannels"));
		assertEquals(2, channels.length());
		assertEquals(new HashSet<String>(Arrays.asList("news", "grade 3")),
				new HashSet<String>(Arrays.asList(channels.getString(0), channels.getString(1))));
	}

	@Test
	public void unsubscribeAllChannelsLeavesNone()
	{
		call("registerPush", "appId", "clientKey", "news", "grade 3");
		assertNull(call("unsubscribeAllChannels"));
		// An empty subscription list comes back as the exact text "[]".
		assertEquals("[]", call("getSubscribedChannels"));
	}
}
