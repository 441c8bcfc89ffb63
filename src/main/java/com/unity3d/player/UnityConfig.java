/*
 * Holds static final settings that UnityExtApplication passes to its superclass through getter
 * overrides: ad unit ids for several networks, identity, messaging and billing keys, the database
 * name, feature flags and integer counts. Because each field is a compile-time constant, Java
 * inlines its value into every class that reads it, so changing one requires recompiling those
 * readers too.
 */
package com.unity3d.player;

public class UnityConfig {
    public static final String LAMBDA_ID = "YOUR_COGNITO_IDENTITY_POOL_ID", FULL_ADS_ID = "YOUR_FULL_AD_UNIT_ID";
    public static final String UNITYADS_ID = "";
    public static final String STARTAPP_ID = "";
    public static final String BANNER_ADS_ID = "YOUR_BANNER_AD_UNIT_ID", REWARD_ADS_ID = "YOUR_REWARD_AD_UNIT_ID";
    public static final String FB_BANNER_ADS_ID = "";
    public static final String FB_REWARD_ADS_ID = "";
    public static final String FB_FULL_ADS_ID = "";
    public static final String FB_RECT_ADS_ID = "";
    public static final String FB_NATIVE_ADS_ID = "";
    public static final String IAP_KEY = "";
    /**
     * GetAdKeywords splits this on each comma, so "game,pokemon" yields the two keywords "game"
     * and "pokemon".
     */
    public static final String AD_KEYWORDS = "game,pokemon";
    public static final String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
    public static final String DB_NAME = "2048-db";
    public static final boolean IS_DEBUG = false;
    /**
     * Returned unchanged by Is3rdAdFirst; nothing in this class acts on it.
     */
    public static final boolean IS_3RD_FIRST = false;
    public static final int FREE_TIMES = 1, FB_TIMES = 2;

    public static final int REWARD_TIMES = 1;
    public static final int SHARE_TIMES = 2;
    public static final int EMAIL_TIMES = 2;
    /**
     * Each G_ count is returned by its getter in UnityExtApplication, e.g. G_0_99_TIMES by
     * Get0dot99Times.
     */
    public static final int G_0_99_TIMES = 29;
    public static final int G_2_99_TIMES = 99;
    public static final int G_4_99_TIMES = 299;
    public static final int G_9_99_TIMES = 999;
    public static final int G_19_99_TIMES = 2999;
    public static final int G_29_99_TIMES = 9999;

    public static final boolean MONEY_FIRST = true;

}
