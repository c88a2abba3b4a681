/*
 * Reports how far the default display is turned from the device's natural orientation, as an int
 * number of degrees for the AIR side. It reads Display.getRotation(), maps each Surface constant
 * to 0, 90, 180 or 270, and wraps the result in an FREObject; any failure is printed and yields
 * null instead.
 */
package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.util.Log;
import android.view.Surface;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns the current display rotation in degrees: 0, 90, 180 or 270.
 */
public class FONKUtilsGetNaturalRotationFunction implements FREFunction
{
	private static String TAG = "FONKUtilsGetNaturalRotationFunction";
	
	@Override
	public FREObject call(FREContext context, FREObject[] args){
		Activity activity = context.getActivity();
		// Stays null unless every step succeeds, so a caller must be ready for null as well as an
		// int.
		FREObject ret = null;
		
		// A null activity makes the getWindowManager() call below throw inside this try, so it too
		// ends in a null return.
		try {
				
			
			/**
			*	Current display rotation in degrees
			*/
			int orientation = 0;
	        // The rotation is measured from the device's natural orientation, not from portrait.
	        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
	        Log.d("", "rotation = " + rotation);
	        // Surface gives a step code, not an angle: ROTATION_270 is turned into 270 here, and
	        // any unlisted code leaves orientation at 0.
	        switch(rotation) {
	            case Surface.ROTATION_90: {
		            Log.d("", "rot = 90");
	                orientation = 90;
	                break;
	            }
	            case Surface.ROTATION_180: {
		            Log.d("", "rot = 180");
	                orientation = 180;
	                break;
	            }
	            case Surface.ROTATION_270: {
		            Log.d("", "rot = 270");
	                orientation = 270;
	                break;
	            }
	            case Surface.ROTATION_0:{
		            Log.d("", "rot = 0");
	                orientation = 0;
	            }
	        }

			ret = FREObject.newObject( orientation );
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

}
