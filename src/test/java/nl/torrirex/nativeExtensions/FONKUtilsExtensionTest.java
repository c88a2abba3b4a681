/*
 * Exercises the utility extension's seven functions through a context created as the runtime would
 * create it, on a Robolectric activity. The telephony manager and display are set through shadows
 * before each call, and the screen broadcasts are followed into the listener, which records each
 * status event as "code/level". The static context the extension keeps is checked on create, and
 * after disposal of the context and of the extension.
 */
package nl.torrirex.nativeExtensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Surface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The utility extension, driven as the AIR runtime drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FONKUtilsExtensionTest
{
	/**
	 * JUnit makes a new test object per method, so each test starts with its own extension and an
	 * empty event list.
	 */
	private final FONKUtilsExtension extension = new FONKUtilsExtension();
	private final List<String> events = new ArrayList<String>();
	private Activity activity;
	private FREContext context;

	@Before
	public void createContext()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		extension.initialize();
		context = extension.createContext("FONKUtils");
		context.setActivity(activity);
		context.setStatusEventListener((code, level) -> events.add(code + "/" + level));
	}

	private FREObject call(String key)
	{
		return context.getFunctions().get(key).call(context, new FREObject[0]);
	}

	private Display display()
	{
		return activity.getWindowManager().getDefaultDisplay();
	}

	/**
	 * Sent broadcasts stay queued until the main looper is idled, so events is only filled after
	 * this helper returns.
	 */
	private void broadcast(String... actions)
	{
		for (String action : actions) {
			activity.sendBroadcast(new Intent(action));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void createContextMapsTheSevenFunctions()
	{
		assertEquals(new HashSet<String>(Arrays.asList("getSIMCountryCode", "getNaturalRotation", "getXDPI",
				"getYDPI", "getScreenInches", "registerScreenReceiverFunction", "unRegisterScreenReceiverFunction")),
				context.getFunctions().keySet());
		// The static field is what the receiver's events rely on, so it must be the context just
		// created.
		assertEquals(context, FONKUtilsExtension.context);
	}

	@Test
	public void simCountryCodeIsTheSimsOrNullWhenEmpty()
	{
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSimCountryIso("nl");
		assertEquals("nl", call("getSIMCountryCode").getAsString());
		// An empty country ISO gives a null FREObject, not an empty String.
		shadowOf(tm).setSimCountryIso("");
		assertNull(call("getSIMCountryCode"));
	}

	@Test
	public void naturalRotationIsInDegrees()
	{
		shadowOf(display()).setRotation(Surface.ROTATION_270);
		assertEquals(270, call("getNaturalRotation").getAsInt());
	}

	@Test
	public void dpiAndScreenInchesComeFromTheDisplay()
	{
		// 720 x 1280 px at 240 x 320 dpi: 3 by 4 inches, a diagonal of 5
		shadowOf(display()).setXdpi(240f);
		// The xhdpi qualifier doubles the dp sizes, which gives the 720 by 1280 pixels the
		// screen-inches result is based on.
		shadowOf(display()).setYdpi(320f);
		assertEquals(240.0, call("getXDPI").getAsDouble(), 0.001);
		assertEquals(320.0, call("getYDPI").getAsDouble(), 0.001);
		assertEquals(5.0, call("getScreenInches").getAsDouble(), 0.001);
	}

	@Test
	public void registeredReceiverForwardsScreenEventsUntilUnregistered()
	{
		assertNull(call("registerScreenReceiverFunction"));
		broadcast(Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT);
		// The listener receives an empty level, so each entry ends with a slash.
		assertEquals(Arrays.asList("SCREEN_OFF/", "SCREEN_ON/", "USER_PRESENT/"), events);

		call("unRegisterScreenReceiverFunction");
		broadcast(Intent.ACTION_SCREEN_OFF);
		// Still three: the SCREEN_OFF sent after unregistering reached nobody.
		assertEquals(3, events.size());
		// Android throws IllegalArgumentException when a receiver that is no longer registered is
		// unregistered.
		assertThrows(IllegalArgumentException.class, () -> call("unRegisterScreenReceiverFunction"));
	}

	@Test
	public void disposeClearsTheContextAndDropsEvents()
	{
		call("registerScreenReceiverFunction");
		// The receiver is not unregistered here, yet the broadcast below adds no event once the
		// static context is null.
		context.dispose();
		assertNull(FONKUtilsExtension.context);
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertEquals(0, events.size());

		// Disposing the extension itself must also clear a context that was never disposed.
		extension.createContext("FONKUtils");
		extension.dispose();
		assertNull(FONKUtilsExtension.context);
	}
}
