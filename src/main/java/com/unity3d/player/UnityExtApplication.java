/*
 * Answers its superclass's configuration getters: most return one UnityConfig constant, while the
 * AdMob app id, the sign-in flag and the remove-ads count are literals here. GetAdKeywords builds
 * its list on first call and caches it in a static field, so all later calls share one list. Two
 * static helpers read the hash of the first signing signature and end the process. onCreate runs
 * the superclass setup first, then sets the inherited mGameType.
 */
package com.unity3d.player;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityExtApplication extends UnityGuideApplication {
    /**
     * Returns the hashCode of the first signature in the package's signing info and logs it at
     * error level; if getPackageInfo throws NameNotFoundException, the result stays 0. The
     * inherited applicationContext is dereferenced directly, so it must be set before this is
     * called.
     */
    static int sigHash() {
        int hash = 0;
        try {
            Signature[] sigs = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            hash = sigs[0].hashCode();
            Log.e("GBAEmuApplication", String.valueOf(hash));
        } catch(PackageManager.NameNotFoundException e) {

        }
        return hash;
    }

    /**
     * System.exit(0) terminates the JVM, so the return is never reached and exists only to satisfy
     * the int return type.
     */
    static int sleeps() {
        System.exit(0);
        return 0;
    }

    /**
     * Null until the first GetAdKeywords call fills it.
     */
    private static List<String> mKeywords = null;

    /**
     * These getters return the UnityConfig fields, except for the AdMob app id, the sign-in flag and
     * the remove-ads count, which UnityConfig lacks.
     */
    @Override
    public String GetFullAdsId() {
        return UnityConfig.FULL_ADS_ID;
    }

    @Override
    public String GetBannerAdsId() {
        return UnityConfig.BANNER_ADS_ID;
    }

    @Override
    public String GetRewardAdsId() {
        return UnityConfig.REWARD_ADS_ID;
    }

    @Override
    public String GetDbName() {
        return UnityConfig.DB_NAME;
    }

    @Override
    public String GetLambdaId() {
        return UnityConfig.LAMBDA_ID;
    }

    @Override
    public String GetGcmSenderId() {
        return UnityConfig.GCM_SENDER_ID;
    }

    @Override
    public String GetIAPKey() {
        return UnityConfig.IAP_KEY;
    }

    @Override
    public int GetFreeTimes() {
        return UnityConfig.FREE_TIMES;
    }

    @Override
    public int GetShareTimes() {
        return UnityConfig.SHARE_TIMES;
    }

    @Override
    public int GetRewardTimes() {
        return UnityConfig.REWARD_TIMES;
    }

    @Override
    public int GetFbTimes() {
        return UnityConfig.FB_TIMES;
    }

    @Override
    public int GetEmailTimes() {
        return UnityConfig.EMAIL_TIMES;
    }

    @Override
    public int Get0dot99Times() {
        return UnityConfig.G_0_99_TIMES;
    }

    @Override
    public int Get2dot99Times() {
        return UnityConfig.G_2_99_TIMES;
    }

    @Override
    public int Get4dot99Times() {
        return UnityConfig.G_4_99_TIMES;
    }

    @Override
    public int Get4dot99RemoveAdsTimes() {
        return 100;
    }

    @Override
    public int Get9dot99Times() {
        return UnityConfig.G_9_99_TIMES;
    }

    @Override
    public int Get19dot99Times() {
        return UnityConfig.G_19_99_TIMES;
    }

    @Override
    public int Get29dot99Times() {
        return UnityConfig.G_29_99_TIMES;
    }

    @Override
    public String GetUnityAdsId() {
        return UnityConfig.UNITYADS_ID;
    }

    @Override
    public String GetStartAppAdsId() {
        return UnityConfig.STARTAPP_ID;
    }

    @Override
    public boolean Is3rdAdFirst() {
        return UnityConfig.IS_3RD_FIRST;
    }

    @Override
    public boolean IsDebug() {
        return UnityConfig.IS_DEBUG;
    }

    @Override
    public boolean IsMoneyFirst() {
        return UnityConfig.MONEY_FIRST;
    }

    @Override
    public List<String> GetAdKeywords() {
        // Because the list is built only once, every later call returns the same object, and a
        // caller that modifies it changes what all later callers see.
        if (mKeywords == null) {
            String keywords = UnityConfig.AD_KEYWORDS;
            mKeywords = new ArrayList<>();
            // String.split drops trailing empty strings, so "a,b," gives two keywords, but a
            // leading comma gives an empty first entry.
            String[] key = keywords.split(",");
            for(int i = 0; i < key.length; i++) {
                mKeywords.add(key[i]);
            }
        }
        return mKeywords;
    }

    @Override
    public String GetFbBannerId() {
        return UnityConfig.FB_BANNER_ADS_ID;
    }

    @Override
    public String GetFbFullId() {
        return UnityConfig.FB_FULL_ADS_ID;
    }

    @Override
    public String GetFbRewardId() {
        return UnityConfig.FB_REWARD_ADS_ID;
    }

    @Override
    public String GetFbNativeId() {
        return UnityConfig.FB_NATIVE_ADS_ID;
    }

    @Override
    public String GetFbMidRectId() {
        return UnityConfig.FB_RECT_ADS_ID;
    }

    @Override
    public String GetAdmobAppid() {
        return "YOUR_ADMOB_APP_ID";
    }

    @Override
    public boolean IsSignInGameService() {
        return false;
    }

    @Override
    public void onCreate() {
        // The superclass setup runs first; any value it gives mGameType during its own onCreate is
        // then replaced by 1.
        super.onCreate();
        mGameType = 1;
    }
}
