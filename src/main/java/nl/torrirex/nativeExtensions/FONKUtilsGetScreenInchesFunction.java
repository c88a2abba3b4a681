/*
 * Computes the physical screen diagonal in inches from the default display's pixel size and
 * per-axis DPI and returns it as a number, or null if anything throws.
 */
package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class FONKUtilsGetScreenInchesFunction implements FREFunction
{
	private static String TAG = "FONKUtilsGetScreenInchesFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args){
		Activity activity = context.getActivity();
		FREObject ret = null;
		
		try {
			
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			  
			// Width and height are converted with their own densities because xdpi and ydpi can
			// differ; e.g. 1080 px and 1920 px at 480 dpi give 2.25 and 4 inches, so sqrt(5.0625 +
			// 16) is about 4.59 inches.
			float horizontalDpi = metrics.xdpi;
			float verticalDpi = metrics.ydpi;
			
			// diagonal of the screen in inches, from width and height in inches
			double screenSize = Math.sqrt(Math.pow(metrics.widthPixels / horizontalDpi, 2)
			    + Math.pow(metrics.heightPixels / verticalDpi, 2));

			ret = FREObject.newObject( screenSize );
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

}
