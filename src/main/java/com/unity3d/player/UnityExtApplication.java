package com.unity3d.player;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityExtApplication extends UnityGuideApplication {
    static int sigHash() {
        int hash = 0;
        try {
            // Only the first signature is hashed; if the package lookup fails, 0 is returned.
            Signature[] sigs = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            hash = sigs[0].hashCode();
            Log.e("GBAEmuApplication", String.valueOf(hash));
        } catch(PackageManager.NameNotFoundException e) {

        }
        return hash;
    }

    /**
     * System.exit ends the process, so the return is never reached; it exists only to satisfy the
     * int return type.
     */
    static int sleeps() {
        System.exit(0);
        return 0;
    }

    private static List<String> mKeywords = null;

    /**
     * These getters return literals rather than UnityConfig fields, so edits to UnityConfig do not
     * reach them; keep both in step.
     */
    @Override
    public String GetFullAdsId() {
        return "YOUR_FULL_AD_UNIT_ID";
    }

    @Override
    public String GetBannerAdsId() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    @Override
    public String GetRewardAdsId() {
        return "YOUR_REWARD_AD_UNIT_ID";
    }

    @Override
    public String GetDbName() {
        return "2048-db";
    }

    @Override
    public String GetLambdaId() {
        return "YOUR_COGNITO_IDENTITY_POOL_ID";
    }

    @Override
    public String GetGcmSenderId() {
        return "YOUR_GCM_SENDER_ID";
    }

    @Override
    public String GetIAPKey() {
        return "";
    }

    @Override
    public int GetFreeTimes() {
        return 1;
    }

    @Override
    public int GetShareTimes() {
        return 2;
    }

    @Override
    public int GetRewardTimes() {
        return 1;
    }

    @Override
    public int GetFbTimes() {
        return 2;
    }

    @Override
    public int GetEmailTimes() {
        return 2;
    }

    @Override
    public int Get0dot99Times() {
        return 29;
    }

    @Override
    public int Get2dot99Times() {
        return 99;
    }

    @Override
    public int Get4dot99Times() {
        return 299;
    }

    /**
     * No UnityConfig constant corresponds to this value.
     */
    @Override
    public int Get4dot99RemoveAdsTimes() {
        return 100;
    }

    @Override
    public int Get9dot99Times() {
        return 999;
    }

    @Override
    public int Get19dot99Times() {
        return 2999;
    }

    @Override
    public int Get29dot99Times() {
        return 9999;
    }

    @Override
    public String GetUnityAdsId() {
        return "";
    }

    @Override
    public String GetStartAppAdsId() {
        return "";
    }

    @Override
    public boolean Is3rdAdFirst() {
        return false;
    }

    @Override
    public boolean IsDebug() {
        return false;
    }

    @Override
    public boolean IsMoneyFirst() {
        return true;
    }

    @Override
    public List<String> GetAdKeywords() {
        // Built once on the first call from the comma list, giving two entries here; later calls
        // return the same list, so changes a caller makes persist.
        if (mKeywords == null) {
            String keywords = "game,pokemon";
            mKeywords = new ArrayList<>();
            String[] key = keywords.split(",");
            for(int i = 0; i < key.length; i++) {
                mKeywords.add(key[i]);
            }
        }
        return mKeywords;
    }

    @Override
    public String GetFbBannerId() {
        return "";
    }

    @Override
    public String GetFbFullId() {
        return "";
    }

    @Override
    public String GetFbRewardId() {
        return "";
    }

    @Override
    public String GetFbNativeId() {
        return "";
    }

    @Override
    public String GetFbMidRectId() {
        return "";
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
        super.onCreate();
        // Set after super.onCreate, so code run inside it still sees the previous mGameType.
        mGameType = 1;
    }
}
