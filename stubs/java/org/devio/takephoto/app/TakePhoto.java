// Stand-in for the TakePhoto library's TakePhoto (camera and gallery, not rebuilt).
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    /** Picks an image from the gallery; the cropped image is written to outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Takes a photo with the camera; the cropped image is written to outPutUri. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
