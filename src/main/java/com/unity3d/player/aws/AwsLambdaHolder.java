package com.unity3d.player.aws;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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
    public String Dolamda(Context context) throws Exception {
        AwsHolder holder = AwsHolder.GetInstance();
        JSONObject request = new JSONObject();
        request.put("packageName", context.getPackageName());
        request.put("lambdaId", holder.GetLambdaId());

        HttpURLConnection conn = (HttpURLConnection) new URL(holder.GetLambdaUrl()).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            OutputStream out = conn.getOutputStream();
            out.write(request.toString().getBytes("UTF-8"));
            out.close();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("lambda answered " + conn.getResponseCode());
            }
            return new String(Utils.ReadAll(conn.getInputStream()), "UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
