/*
 * Exposes a DownloadController to the bridge protocol. values() takes every getter's result into a
 * ValueSet keyed by numbers in the 2233xx range, and call() applies one of four setters chosen by
 * an action id. Every getter and setter checks the wrapped controller for null, so a bridge built
 * around null returns 0, false or null and ignores writes. Reads are taken fresh on each values()
 * call, so a change made through call() shows up in the next snapshot.
 */
package com.bytedance.sdk.openadsdk.api.download;

import bridge.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;

import org.json.JSONObject;

public class DownloadControllerBridge implements Bridge {

    /**
     * May be null; only the constructor assigns it and nothing reassigns it, so each method's null
     * check decides between delegating and the default.
     */
    private DownloadController controller;

    @Override
    public ValueSet values() {
        // Object-typed results (extra click operation, extra JSON, extra object) go straight into
        // builder.map, while the int and boolean results use putInt and putBoolean.
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.putInt(223300, getLinkMode());
        builder.putInt(223301, getDownloadMode());
        builder.putBoolean(223302, isEnableBackDialog());
        builder.putBoolean(223303, isAddToDownloadManage());
        builder.putBoolean(223304, isEnableMultipleDownload());
        builder.putInt(223305, getDownloadChunkCount());
        builder.map.put(223306, getExtraClickOperation());
        builder.putBoolean(223307, shouldUseNewWebView());
        builder.putInt(223308, getInterceptFlag());
        builder.map.put(223309, getExtraJson());
        builder.map.put(223310, getExtraObject());
        builder.map.put(223309, getExtraJson());
        builder.putBoolean(223314, isEnableShowComplianceDialog());
        builder.putBoolean(223315, isAutoDownloadOnCardShow());
        builder.putBoolean(223316, isEnableNewActivity());
        builder.putBoolean(223318, isEnableAH());
        builder.putBoolean(223319, isEnableAM());
        return builder.build();
    }

    /**
     * The controller is held by reference, so writes made through call() land on the same object
     * the caller passed in.
     */
    public DownloadControllerBridge(DownloadController controller) {
        this.controller = controller;
    }

    public int getLinkMode() {
        return this.controller != null ? this.controller.getLinkMode() : 0;
    }

    public int getDownloadMode() {
        return this.controller != null ? this.controller.getDownloadMode() : 0;
    }

    public boolean isEnableBackDialog() {
        return this.controller != null ? this.controller.isEnableBackDialog() : false;
    }

    public boolean isAddToDownloadManage() {
        return this.controller != null ? this.controller.isAddToDownloadManage() : false;
    }

    public boolean isEnableMultipleDownload() {
        return this.controller != null ? this.controller.isEnableMultipleDownload() : false;
    }

    public int getDownloadChunkCount() {
        return this.controller != null ? this.controller.getDowloadChunkCount() : 0;
    }

    public Object getExtraClickOperation() {
        return this.controller != null ? this.controller.getExtraClickOperation() : null;
    }

    public boolean shouldUseNewWebView() {
        return this.controller != null ? this.controller.shouldUseNewWebView() : false;
    }

    public int getInterceptFlag() {
        return this.controller != null ? this.controller.getInterceptFlag() : 0;
    }

    public JSONObject getExtraJson() {
        return this.controller != null ? this.controller.getExtraJson() : null;
    }

    public Object getExtraObject() {
        return this.controller != null ? this.controller.getExtraObject() : null;
    }

    public boolean isEnableShowComplianceDialog() {
        return this.controller != null ? this.controller.enableShowComplianceDialog() : false;
    }

    public boolean isAutoDownloadOnCardShow() {
        return this.controller != null ? this.controller.isAutoDownloadOnCardShow() : false;
    }

    public boolean isEnableNewActivity() {
        return this.controller != null ? this.controller.enableNewActivity() : false;
    }

    public boolean isEnableAH() {
        return this.controller != null ? this.controller.enableAH() : false;
    }

    public boolean isEnableAM() {
        return this.controller != null ? this.controller.enableAM() : false;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        switch (i) {
            case 223311:
                if (valueSet != null) {
                    // objectValue yields an Integer that is unboxed into setDownloadMode's int
                    // parameter, so a valueSet without key 223320 throws NullPointerException
                    // here; the same unboxing applies in the other three cases.
                    setDownloadMode(valueSet.objectValue(223320, Integer.class));
                }
                break;
            case 223312:
                if (valueSet != null) {
                    setLinkMode(valueSet.objectValue(223321, Integer.class));
                }
                break;
            case 223313:
                if (valueSet != null) {
                    setEnableShowComplianceDialog(valueSet.objectValue(223322, Boolean.class));
                }
                break;
            case 223317:
                if (valueSet != null) {
                    setEnableNewActivity(valueSet.objectValue(223323, Boolean.class));
                }
                break;
            default:
        }
        return null;
    }

    /**
     * Write-through to the controller; with no controller the mode is dropped and a later
     * getDownloadMode() still returns 0.
     */
    public void setDownloadMode(int mode) {
        if (this.controller != null) {
            this.controller.setDownloadMode(mode);
        }
    }

    public void setLinkMode(int mode) {
        if (this.controller != null) {
            this.controller.setLinkMode(mode);
        }
    }

    public void setEnableShowComplianceDialog(boolean enable) {
        if (this.controller != null) {
            this.controller.setEnableShowComplianceDialog(enable);
        }
    }

    public void setEnableNewActivity(boolean enable) {
        if (this.controller != null) {
            this.controller.setEnableNewActivity(enable);
        }
    }
}
