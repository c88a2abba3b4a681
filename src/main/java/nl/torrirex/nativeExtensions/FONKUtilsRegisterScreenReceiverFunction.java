/*
 * Subscribes the receiver from FONKUtilsScreenReceiver.getInstance() on the context's activity for
 * screen off, screen on and user present broadcasts, and always returns null. The tests show each
 * such broadcast then reaching the context's status listener, until
 * unRegisterScreenReceiverFunction is called.
 */
package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Registers the shared screen receiver on the activity for screen off, screen on and user present.
 */
public class FONKUtilsRegisterScreenReceiverFunction implements FREFunction
{
	private static String TAG = "FONKUtilsRegisterScreenReceiverFunction";
	private BroadcastReceiver mReceiver;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		Activity activity = context.getActivity();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_USER_PRESENT);
        mReceiver = FONKUtilsScreenReceiver.getInstance();
		// Registered on the activity rather than the application context, so it lives only as long
		// as that activity.
		activity.registerReceiver(mReceiver, filter);
		return null;
	}

}
