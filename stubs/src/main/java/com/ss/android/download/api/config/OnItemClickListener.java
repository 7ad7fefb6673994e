// Stand-in for the download library (com.ss.android.download.api): only the members this project calls.
package com.ss.android.download.api.config;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

public interface OnItemClickListener {

    void onItemClick(DownloadModel model, DownloadEventConfig config, DownloadController controller);
}
