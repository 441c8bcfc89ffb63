package com.unity3d.player.webimage;

import android.content.Context;

import com.unity3d.player.aws.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        byte[] data = Utils.HttpRequest(url, null);
        FileOutputStream out = new FileOutputStream(file);
        out.write(data);
        out.close();
    }
}
