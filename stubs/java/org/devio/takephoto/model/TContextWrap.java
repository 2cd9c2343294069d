// Stand-in for the TakePhoto library's TContextWrap (not rebuilt): the activity TakePhoto works for;
// no permission is checked for it here, so it holds nothing.
package org.devio.takephoto.model;

import android.app.Activity;

public class TContextWrap {

    private TContextWrap() {
    }

    public static TContextWrap of(Activity activity) {
        return new TContextWrap();
    }
}
