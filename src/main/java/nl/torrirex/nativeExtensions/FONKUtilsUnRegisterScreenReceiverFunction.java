/*
 * Unregisters the shared screen receiver from the calling activity, counterpart of the
 * registerScreenReceiverFunction entry, and returns null to ActionScript.
 */
package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.content.BroadcastReceiver;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class FONKUtilsUnRegisterScreenReceiverFunction implements FREFunction
{
	private static String TAG = "FONKUtilsUnRegisterScreenReceiverFunction";
	private BroadcastReceiver mReceiver;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		Activity activity = context.getActivity();
        mReceiver = FONKUtilsScreenReceiver.getInstance();
		// Android throws IllegalArgumentException if this receiver is not currently registered,
		// and this method does not catch it.
		activity.unregisterReceiver(mReceiver);
		return null;
	}

}
