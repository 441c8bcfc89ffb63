/*
 * One process-wide instance, filled by Init with the lambda id from the application, which must be
 * a UnityApplication, and the lambda URL from string resources. Both getters return null until
 * Init has run.
 */
package com.unity3d.player.aws;

import android.content.Context;

import com.unity3d.player.UnityApplication;

/**
 * Keeps what the config lambda call needs: the app's lambda id and the lambda's address.
 */
public class AwsHolder {
    private static AwsHolder mInstance;

    private String mLambdaId;
    private String mLambdaUrl;

    public static synchronized AwsHolder GetInstance() {
        if (mInstance == null) {
            mInstance = new AwsHolder();
        }
        return mInstance;
    }

    public void Init(Context context) {
        mLambdaId = ((UnityApplication) context.getApplicationContext()).GetLambdaId();
        mLambdaUrl = context.getString(unity.template.R.string.lambda_url);
    }

    public String GetLambdaId() {
        return mLambdaId;
    }

    public String GetLambdaUrl() {
        return mLambdaUrl;
    }
}
