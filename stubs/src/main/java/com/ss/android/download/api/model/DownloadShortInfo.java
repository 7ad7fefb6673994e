// Stand-in for the download library (com.ss.android.download.api): only the members this project calls.
package com.ss.android.download.api.model;

public class DownloadShortInfo {

    public long id;
    public int status;
    public long totalBytes;
    public long currentBytes;
    public String fileName;
    public int failStatus;
    public boolean onlyWifi;
}
