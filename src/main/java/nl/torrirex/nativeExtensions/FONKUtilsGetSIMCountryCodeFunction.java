/*
 * Returns the SIM card's ISO country code from TelephonyManager as an ActionScript string, or null
 * when no code is reported or wrapping it fails.
 */
package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class FONKUtilsGetSIMCountryCodeFunction implements FREFunction
{
	private static String TAG = "FONKUtilsGetSIMCountryCodeFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		Activity activity = context.getActivity();
		FREObject ret = null;
		TelephonyManager tm = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
		
		Log.d("", "THE CARRIER COUNTRY CODE = " + tm.getSimCountryIso());
		
		
		// Null and empty codes both leave ret null, so the caller sees null rather than an empty
		// string.
		if(tm.getSimCountryIso() == null || tm.getSimCountryIso().equals("")){
			Log.d("", "THERE IS NO CARRIER COUNTRY CODE");
		}else{
			try {
				// A failure here is only printed, and null is returned.
				ret = FREObject.newObject( tm.getSimCountryIso() );
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		
		return ret;
	}

}
