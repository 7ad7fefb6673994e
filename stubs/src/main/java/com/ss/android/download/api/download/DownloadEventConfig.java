// Stand-in for the download library (com.ss.android.download.api): only the members this project calls.
package com.ss.android.download.api.download;

import org.json.JSONObject;

/**
 * Declares getters for click-event labels and tags, with setters for scene and refer.
 */
public interface DownloadEventConfig {

    String getRefer();

    String getClickButtonTag();

    String getClickItemTag();

    String getClickLabel();

    String getClickStartLabel();

    String getClickPauseLabel();

    String getClickContinueLabel();

    String getClickInstallLabel();

    String getStorageDenyLabel();

    Object getExtraEventObject();

    int getDownloadScene();

    boolean isEnableClickEvent();

    boolean isEnableV3Event();

    JSONObject getExtraJson();

    JSONObject getParamsJson();

    void setDownloadScene(int scene);

    void setRefer(String refer);
}
