/*
 * Returns the default display's horizontal physical density in dots per inch, from
 * DisplayMetrics.xdpi, as a number; any exception is printed and gives null.
 */
package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class FONKUtilsGetXDPIFunction implements FREFunction
{
	private static String TAG = "FONKUtilsGetXDPIFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args){
		Activity activity = context.getActivity();
		FREObject ret = null;
		
		try {
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			  
			float horizontalDpi = metrics.xdpi;
			
			// The float widens to double for newObject, so ActionScript receives it as a Number.
			ret = FREObject.newObject( horizontalDpi );
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
}
