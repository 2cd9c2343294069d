// Replacement for the framework library's BitmapUtil (com.cr.framework), written from the app's calls.
package com.cr.framework.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /** Longest side of a compressed image, in pixels. */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the image at srcPath scaled down to at most MAX_SIDE pixels on its longest side, and
     * writes it as a JPEG (quality 80) into the temporary directory. Returns the new file's path,
     * or srcPath when the file can't be decoded or written.
     */
    public static String compressImage(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        File out = new File(System.getProperty("java.io.tmpdir"),
                "compress_" + System.currentTimeMillis() + "_" + new File(srcPath).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return srcPath;
        } finally {
            bitmap.recycle();
        }
        return out.getPath();
    }
}
