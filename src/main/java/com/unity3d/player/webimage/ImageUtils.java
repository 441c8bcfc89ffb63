package com.unity3d.player.webimage;

import android.content.Context;

import com.unity3d.player.aws.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUtils {
    /**
     * Saves the image at url into the app's cache folder, once; a failed download throws.
     */
    public static void downloadImage(Context context, String url) throws IOException {
        File dir = new File(context.getCacheDir(), "images");
        File file = new File(dir, Integer.toHexString(url.hashCode()));
        if (file.exists()) {
            return;
        }
        dir.mkdirs();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("image answered " + conn.getResponseCode() + ": " + url);
            }
            byte[] data = Utils.ReadAll(conn.getInputStream());
            FileOutputStream out = new FileOutputStream(file);
            out.write(data);
            out.close();
        } finally {
            conn.disconnect();
        }
    }
}
