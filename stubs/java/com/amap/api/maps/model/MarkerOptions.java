// Stand-in for AMap's MarkerOptions (not rebuilt): where a marker goes and its texts.
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng position;
    private String title;
    private String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** The image; only a map renderer draws it. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    /** Where the image hangs on the point; only a map renderer uses it. */
    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    /** Near-large, far-small drawing; only a map renderer uses it. */
    public MarkerOptions perspective(boolean perspective) {
        return this;
    }

    /** No marker is dragged on this map. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
