/*
 * Wraps a DownloadEventConfig for the bridge protocol. values() copies its click labels, tags,
 * scene, flags and JSON fields into a ValueSet under keys 223500 to 223514. call() lets the other
 * side change the download scene or the refer value. All accessors accept a null config by
 * returning null, 0 or false and by ignoring writes, so a bridge around null still yields a full
 * ValueSet of defaults.
 */
package com.bytedance.sdk.openadsdk.api.download;

import bridge.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadEventConfig;

import org.json.JSONObject;

public class DownloadEventConfigBridge implements Bridge {

    /**
     * Only the constructor assigns it; it can be null, which every accessor checks before
     * delegating.
     */
    private DownloadEventConfig config;

    @Override
    public ValueSet values() {
        // String and JSONObject values are put directly into builder.map, and only the scene int
        // and the two boolean flags use typed putters.
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.map.put(223500, getRefer());
        builder.map.put(223501, getClickButtonTag());
        builder.map.put(223502, getClickItemTag());
        builder.map.put(223503, getClickLabel());
        builder.map.put(223504, getClickStartLabel());
        builder.map.put(223505, getClickPauseLabel());
        builder.map.put(223506, getClickContinueLabel());
        builder.map.put(223507, getClickInstallLabel());
        builder.map.put(223508, getStorageDenyLabel());
        builder.map.put(223509, getExtraEventObject());
        builder.putInt(223510, getDownloadScene());
        builder.putBoolean(223511, isEnableClickEvent());
        builder.putBoolean(223512, isEnableV3Event());
        builder.map.put(223513, getExtraJson());
        builder.map.put(223514, getParamsJson());
        return builder.build();
    }

    public DownloadEventConfigBridge(DownloadEventConfig config) {
        this.config = config;
    }

    public String getRefer() {
        return this.config != null ? this.config.getRefer() : null;
    }

    public String getClickButtonTag() {
        return this.config != null ? this.config.getClickButtonTag() : null;
    }

    public String getClickItemTag() {
        return this.config != null ? this.config.getClickItemTag() : null;
    }

    public String getClickLabel() {
        return this.config != null ? this.config.getClickLabel() : null;
    }

    public String getClickStartLabel() {
        return this.config != null ? this.config.getClickStartLabel() : null;
    }

    public String getClickPauseLabel() {
        return this.config != null ? this.config.getClickPauseLabel() : null;
    }

    public String getClickContinueLabel() {
        return this.config != null ? this.config.getClickContinueLabel() : null;
    }

    public String getClickInstallLabel() {
        return this.config != null ? this.config.getClickInstallLabel() : null;
    }

    public String getStorageDenyLabel() {
        return this.config != null ? this.config.getStorageDenyLabel() : null;
    }

    public Object getExtraEventObject() {
        return this.config != null ? this.config.getExtraEventObject() : null;
    }

    public int getDownloadScene() {
        return this.config != null ? this.config.getDownloadScene() : 0;
    }

    public boolean isEnableClickEvent() {
        return this.config != null ? this.config.isEnableClickEvent() : false;
    }

    public boolean isEnableV3Event() {
        return this.config != null ? this.config.isEnableV3Event() : false;
    }

    public JSONObject getExtraJson() {
        return this.config != null ? this.config.getExtraJson() : null;
    }

    public JSONObject getParamsJson() {
        return this.config != null ? this.config.getParamsJson() : null;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        switch (i) {
            case 223515:
                if (valueSet != null) {
                    // The Integer is unboxed for setDownloadScene(int), so a missing key 223516
                    // throws NullPointerException, whereas a missing 223518 below simply passes
                    // null to setRefer.
                    setDownloadScene(valueSet.objectValue(223516, Integer.class));
                }
                break;
            case 223517:
                if (valueSet != null) {
                    setRefer(valueSet.objectValue(223518, String.class));
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Changes land on the wrapped config, so the next values() call reports the new scene under
     * key 223510.
     */
    public void setDownloadScene(int scene) {
        if (this.config != null) {
            this.config.setDownloadScene(scene);
        }
    }

    public void setRefer(String refer) {
        if (this.config != null) {
            this.config.setRefer(refer);
        }
    }
}
