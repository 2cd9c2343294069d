// Stand-in for the TakePhoto library's CompressConfig (not rebuilt): no image is compressed here, so
// the config holds nothing.
package org.devio.takephoto.compress;

public class CompressConfig {

    public static class Builder {
        public Builder setMaxSize(int maxSize) {
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig();
        }
    }
}
