package com.unity3d.player.aws;

import android.util.Log;

/**
 * AWS analytics can't be reached here: each event is written to the app's log instead.
 */
public class AwsAnalyticsHolder {
    private static AwsAnalyticsHolder mInstance;

    public static synchronized AwsAnalyticsHolder GetInstance() {
        if (mInstance == null) {
            mInstance = new AwsAnalyticsHolder();
        }
        return mInstance;
    }

    public void LogEvent(String category, String name, String value) {
        Log.i("AwsAnalytics", category + " " + name + " " + value);
    }
}
