package nl.torrirex.nativeExtensions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import nl.torrirex.util.Resources;

public class PushActivity extends Activity {

    private static String TAG = "PushActivity";

    public PushActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is looked up by name at runtime through Resources instead of through a
        // generated R constant.
        setContentView(Resources.getResourseIdByName(getPackageName(), "layout", "activity_push"));
        
        Bundle extras = getIntent().getExtras();
		String payload = "";

		try {
			// URL-encoding lets the raw payload text sit inside a URI; if encoding throws, payload
			// stays the empty string.
			payload = URLEncoder.encode(extras.getString("com.parse.Data"), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Log.i(TAG, "push message received with payload = " + payload);

		try {
			Intent i = Intent.parseUri("squla://" + payload,
					Intent.URI_INTENT_SCHEME);
			i.addCategory(Intent.CATEGORY_BROWSABLE);
			// Clearing the component and adding BROWSABLE make the intent resolve like a tapped
			// link; setFlags then replaces any parsed flags with one that excludes browsers as
			// handlers.
			i.setComponent(null);
			i.setFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
			startActivity(i);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}

    }

}
