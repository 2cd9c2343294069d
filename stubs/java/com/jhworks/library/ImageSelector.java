// Stand-in for the ImageSelector library (the device's gallery, not rebuilt): start hands back to the
// activity's onActivityResult the image files in the device's pictures folder (by name, up to the
// count) as the "select_result" list with RESULT_OK, or RESULT_CANCELED when it holds none. The
// camera tile takes no photo. The result arrives on the main thread, as after the picker closes.
package com.jhworks.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    private int count = 9;

    public static ImageSelector create() {
        return new ImageSelector();
    }

    /** Several images may be chosen; count says how many. */
    public ImageSelector multi() {
        return this;
    }

    /** The images chosen before; the gallery shows them chosen, which changes nothing here. */
    public ImageSelector origin(ArrayList<String> images) {
        return this;
    }

    public ImageSelector showCamera(boolean show) {
        return this;
    }

    public ImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (paths.size() < count && file.isFile() && file.getName().matches("(?i).+\\.(jpe?g|png|gif|webp|bmp)")) {
                    paths.add(file.getPath());
                }
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paths.isEmpty()) {
                deliver(activity, requestCode, Activity.RESULT_CANCELED, null);
            } else {
                deliver(activity, requestCode, Activity.RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
            }
        });
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
