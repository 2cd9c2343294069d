// Stand-in for the TakePhoto library's TakePhotoImpl (camera and gallery are the device, not
// rebuilt): the gallery picks the first image file (by name) in the device's pictures folder and
// writes it, uncropped and uncompressed, to the file the caller names; with no image there it
// reports a cancelled pick. The camera takes no photo and reports a cancelled capture. Answers
// arrive on the main thread, as after the picker screen closes.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public class TakePhotoImpl implements TakePhoto {

    private final TakeResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        File picture = null;
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (picture == null && file.isFile() && file.getName().matches("(?i).+\\.(jpe?g|png|gif|webp|bmp)")) {
                    picture = file;
                }
            }
        }
        if (picture == null) {
            handler.post(listener::takeCancel);
            return;
        }
        File out = new File(outPutUri.getPath());
        TResult result = TResult.of(TImage.of(out.getPath()));
        try {
            Files.copy(picture.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            handler.post(() -> listener.takeSuccess(result));
        } catch (IOException e) {
            handler.post(() -> listener.takeFail(result, e.toString()));
        }
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        handler.post(listener::takeCancel);
    }

    /** Images are handed back as they are. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    /** No picker screen is started here, so no result of one comes back. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
