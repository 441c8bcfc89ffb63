/*
 * Keeps the application context of whatever context Init receives in a static field.
 */
package com.unity3d.player;

import android.content.Context;

public class UnityUtils {
    private static Context mContext;

    public static void Init(Context context) {
        mContext = context.getApplicationContext();
    }
}
