package nl.torrirex.nativeExtensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest
{
	@Test
	public void tappedPushShowsItsLayoutAndForwardsTheEncodedPayload()
	{
		// The space and the # in the payload show how it gets encoded.
		Intent push = new Intent().putExtra("com.parse.Data", "{\"page\":\"a b#1\"}");
		PushActivity activity = Robolectric.buildActivity(PushActivity.class, push).create().get();

		assertTrue(shadowOf(activity).getContentView() instanceof FrameLayout);
		Intent forwarded = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, forwarded.getAction());
		// Form-style encoding: { becomes %7B, " becomes %22, : becomes %3A, # becomes %23 and the
		// space becomes +, not %20.
		assertEquals("squla://%7B%22page%22%3A%22a+b%231%22%7D", forwarded.getDataString());
		assertTrue(forwarded.hasCategory(Intent.CATEGORY_BROWSABLE));
		// No component, so the system chooses the app that handles the squla scheme.
		assertNull(forwarded.getComponent());
		// This is the only flag; it makes the start succeed only when an app other than a browser
		// handles the address.
		assertEquals(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER, forwarded.getFlags());
	}
}
