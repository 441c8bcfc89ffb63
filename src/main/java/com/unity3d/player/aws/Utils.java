package com.unity3d.player.aws;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Utils {
    /**
     * Returns the PackageInfo of an installed package, or null when there is none.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Copies the asset at path, a file or a folder with all it holds, to external storage under
     * the same relative path.
     */
    public static void CopyAssetsFileOrDir(Context context, String path) {
        try {
            String[] children = context.getAssets().list(path);
            File target = new File(Environment.getExternalStorageDirectory(), path);
            if (children == null || children.length == 0) {
                InputStream in = context.getAssets().open(path);
                FileOutputStream out = new FileOutputStream(target);
                out.write(ReadAll(in));
                out.close();
            } else {
                target.mkdirs();
                for (String child : children) {
                    CopyAssetsFileOrDir(context, path + "/" + child);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * GETs url, or POSTs the JSON body when there is one, and returns the response body; a failed
     * call or an answer other than 200 throws.
     */
    public static byte[] HttpRequest(String url, String jsonBody) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (jsonBody != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                OutputStream out = conn.getOutputStream();
                out.write(jsonBody.getBytes("UTF-8"));
                out.close();
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " answered " + conn.getResponseCode());
            }
            return ReadAll(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Reads the stream to its end and closes it.
     */
    public static byte[] ReadAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
