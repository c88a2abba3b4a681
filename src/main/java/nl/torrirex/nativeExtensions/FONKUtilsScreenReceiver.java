/*
 * Turns the system screen-off, screen-on and user-present broadcasts into status events with the
 * codes SCREEN_OFF, SCREEN_ON and USER_PRESENT on the extension's shared FREContext. getInstance
 * lazily creates one shared receiver, so the unregister function passes Android the same object
 * that the register call should have used.
 */
package nl.torrirex.nativeExtensions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;

/**
 * Define Broadcast receiver to detect screen off/on/user-present
 * 
 */
public class FONKUtilsScreenReceiver extends BroadcastReceiver {

    private static FONKUtilsScreenReceiver mInstance = null;

    public static FONKUtilsScreenReceiver getInstance() {

        if (mInstance == null) {
            mInstance = new FONKUtilsScreenReceiver(); // singleton
        }

        return mInstance;
    }

    public FONKUtilsScreenReceiver() {
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
	    // The static context is read on every broadcast because dispose can clear it at any time;
	    // when it is null the event is dropped.
	    FREContext freContext = FONKUtilsExtension.context;

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
	        if(freContext!=null){
		        freContext.dispatchStatusEventAsync("SCREEN_OFF", "");
	        }
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
	        if(freContext!=null){
		        freContext.dispatchStatusEventAsync("SCREEN_ON", "");
	        }
        } else if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
	        if(freContext!=null){
		        freContext.dispatchStatusEventAsync("USER_PRESENT", "");
	        }
        }

    }

}
