// Stand-in for the download library (com.ss.android.download.api): only the members this project calls.
package com.ss.android.download.api.download;

public interface DownloadModel {
}
