/*
 * Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: initialize only notes the
 * app id in the log, and no ads are loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
        Log.i("MobileAds", "initialize " + applicationCode);
    }
}
