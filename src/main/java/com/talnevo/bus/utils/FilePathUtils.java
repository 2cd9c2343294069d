/*
 * Builds paths under the app's external cache directory and maps an image file path to its
 * media-store content Uri. initAppPath must run before any getter, since every path starts from
 * APP_PATH. Each folder getter appends its own subfolder name, creates it with any missing parents
 * when absent, and returns the path string whatever mkdirs reports.
 */
package com.talnevo.bus.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.cr.framework.utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FilePathUtils
{
    /**
     * Set once by initAppPath; the getters never re-read the cache directory.
     */
    private static String APP_PATH;

    public static void initAppPath(Context context) {
        APP_PATH = context.getExternalCacheDir().getPath();
    }

    public static String getApkFolder() {
        String pathString = APP_PATH + File.separator+"apk";
        if (!FileUtils.fileIsExist(pathString)) {
            File file=new File(pathString);
            file.mkdirs();
        }
        return pathString;
    }

    public static String getQrcodeFolder() {
        String pathString = APP_PATH + File.separator+"qrcode";
        if (!FileUtils.fileIsExist(pathString)) {
            File file=new File(pathString);
            file.mkdirs();
        }
        return pathString;
    }

    public static String getImageFolder() {
        String pathString = APP_PATH + File.separator+"image";
        if (!FileUtils.fileIsExist(pathString)) {
            File file=new File(pathString);
            file.mkdirs();
        }
        return pathString;
    }

    public static String getCropImagePath() {
        // The name has second resolution, so two calls within the same second return the same file
        // path.
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return getImageFolder() + File.separator + fileName+"CROP_JPEG.jpg";
    }

    public static String getCachePath() {
        String pathString = APP_PATH + File.separator+"cache";
        if (!FileUtils.fileIsExist(pathString)) {
            File file=new File(pathString);
            file.mkdirs();
        }
        return pathString;
    }

    public static String getCrashPath() {
        String pathString = APP_PATH + File.separator+"crash";
        if (!FileUtils.fileIsExist(pathString)) {
            File file=new File(pathString);
            file.mkdirs();
        }
        return pathString;
    }

    /**
     * 从本地文件路径得到Uri格式
     */
    public static Uri FilePathToUri(Context context, String filePath) {
        Uri uri = null;
        // A null path skips the query and returns null.
        if (filePath != null) {
            // Decoding turns escapes such as "%20" into a space so the path can match the stored
            // DATA column text.
            filePath = Uri.decode(filePath);
            ContentResolver cr = context.getContentResolver();
            StringBuffer buff = new StringBuffer();
            // Builds the selection "(DATA=?)" with the path passed as a bound argument, so no
            // quoting of the path is needed.
            buff.append("(")
                    .append(MediaStore.Images.ImageColumns.DATA).append("=")
                    .append("?").append(")");
            Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.ImageColumns._ID},
                    buff.toString(), new String[]{filePath}, null);
            int index = 0;
            // If several rows match, the id of the last one is kept.
            for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
            }
            cur.close();
            // 没有找到对应记录时返回空
            if (index == 0) {
                uri = null;
            } else {
                // The media id is appended to the external images base, so id 42 yields a Uri
                // ending in "/42".
                Uri uri_temp = Uri
                        .parse("content://media/external/images/media/" + index);
                if (uri_temp != null) {
                    uri = uri_temp;
                }
            }
        }
        return uri;
    }


}
