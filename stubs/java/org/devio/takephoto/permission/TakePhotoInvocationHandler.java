// Stand-in for the TakePhoto library's TakePhotoInvocationHandler (not rebuilt): it puts a permission
// check before TakePhoto's calls; the stand-in camera and gallery need none, so bind hands back the
// TakePhoto itself.
package org.devio.takephoto.permission;

import org.devio.takephoto.app.TakePhoto;

public class TakePhotoInvocationHandler {

    private TakePhotoInvocationHandler() {
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler();
    }

    public Object bind(TakePhoto takePhoto) {
        return takePhoto;
    }
}
