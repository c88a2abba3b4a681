// Stand-in for the AIR runtime's FREContext (the AIR runtime can't be had here): the members
// that this project's code calls, plus setActivity and setStatusEventListener, with which a host
// hands in the app's Activity and receives the status events.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext
{
	private Activity activity;
	private BiConsumer<String, String> statusEventListener;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	/**
	 * Hands the event to the host's listener (code, level); dropped when the host set none.
	 */
	public void dispatchStatusEventAsync(String code, String level)
	{
		if (statusEventListener != null) {
			statusEventListener.accept(code, level);
		}
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public void setStatusEventListener(BiConsumer<String, String> listener)
	{
		this.statusEventListener = listener;
	}
}
