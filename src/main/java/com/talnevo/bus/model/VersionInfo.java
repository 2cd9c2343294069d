package com.talnevo.bus.model;

/**
 * The app's newest version as the server reports it; length is the size of the downloaded file,
 * kept on the client.
 */
public class VersionInfo {
    private int versionCode;
    private String versionName;
    private boolean isForce;
    private String updateContent;
    private String releaseTime;
    private String updateUrl;
    private long length;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isForce() {
        return isForce;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
