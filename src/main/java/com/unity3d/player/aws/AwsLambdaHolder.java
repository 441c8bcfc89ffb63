package com.unity3d.player.aws;

import android.content.Context;

import org.json.JSONObject;

/**
 * Calls the config lambda.
 */
public class AwsLambdaHolder {
    private static AwsLambdaHolder mInstance;

    public static synchronized AwsLambdaHolder GetInstance() {
        if (mInstance == null) {
            mInstance = new AwsLambdaHolder();
        }
        return mInstance;
    }

    /**
     * POSTs the app's package name and lambda id to the lambda and returns the response body; a
     * failed call throws.
     */
    public String DoLambda(Context context) throws Exception {
        AwsHolder holder = AwsHolder.GetInstance();
        JSONObject request = new JSONObject();
        request.put("packageName", context.getPackageName());
        request.put("lambdaId", holder.GetLambdaId());

        byte[] body = Utils.HttpRequest(holder.GetLambdaUrl(), request.toString());
        return new String(body, "UTF-8");
    }
}
