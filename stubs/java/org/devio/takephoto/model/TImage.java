// Stand-in for the TakePhoto library's TImage (not rebuilt): one picked image file.
package org.devio.takephoto.model;

public class TImage {

    private final String path;

    private TImage(String path) {
        this.path = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    /** Not compressed here: the picked file itself. */
    public String getCompressPath() {
        return path;
    }
}
