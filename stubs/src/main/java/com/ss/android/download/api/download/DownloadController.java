// Stand-in for the download library (com.ss.android.download.api): only the members this project calls.
package com.ss.android.download.api.download;

import org.json.JSONObject;

/**
 * Declares getters for download settings and flags, plus setters for both modes and two flags.
 */
public interface DownloadController {

    int getLinkMode();

    int getDownloadMode();

    boolean isEnableBackDialog();

    boolean isAddToDownloadManage();

    boolean isEnableMultipleDownload();

    int getDowloadChunkCount();

    Object getExtraClickOperation();

    boolean shouldUseNewWebView();

    int getInterceptFlag();

    JSONObject getExtraJson();

    Object getExtraObject();

    boolean enableShowComplianceDialog();

    boolean isAutoDownloadOnCardShow();

    boolean enableNewActivity();

    boolean enableAH();

    boolean enableAM();

    void setDownloadMode(int mode);

    void setLinkMode(int mode);

    void setEnableShowComplianceDialog(boolean enable);

    void setEnableNewActivity(boolean enable);
}
