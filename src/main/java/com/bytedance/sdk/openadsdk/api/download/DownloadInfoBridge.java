/*
 * Presents a DownloadShortInfo to the bridge protocol, reading its public fields into a ValueSet
 * under keys 223702 to 223708. call() also exposes equality (action 223700) and hash code (action
 * 223701), both delegated to the wrapped info.
 */
package com.bytedance.sdk.openadsdk.api.download;

import bridge.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

public class DownloadInfoBridge implements Bridge {

    private DownloadShortInfo info;

    @Override
    public ValueSet values() {
        ValueSetBuilder builder = ValueSetBuilder.create();
        builder.putLong(223702, getId());
        builder.putInt(223703, getStatus());
        builder.putLong(223704, getTotalBytes());
        builder.putLong(223705, getCurrentBytes());
        builder.map.put(223706, getFileName());
        builder.putInt(223707, getFailStatus());
        builder.putBoolean(223708, isOnlyWifi());
        return builder.build();
    }

    public DownloadInfoBridge(DownloadShortInfo info) {
        this.info = info;
    }

    /**
     * Without info, id, status and both byte counts read as -1, the file name as "", failStatus as
     * 0 and onlyWifi as false.
     */
    public long getId() {
        return this.info != null ? this.info.id : -1;
    }

    public int getStatus() {
        return this.info != null ? this.info.status : -1;
    }

    public long getTotalBytes() {
        return this.info != null ? this.info.totalBytes : -1;
    }

    public long getCurrentBytes() {
        return this.info != null ? this.info.currentBytes : -1;
    }

    public String getFileName() {
        return this.info != null ? this.info.fileName : "";
    }

    public int getFailStatus() {
        return this.info != null ? this.info.failStatus : 0;
    }

    public boolean isOnlyWifi() {
        return this.info != null ? this.info.onlyWifi : false;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        switch (i) {
            case 223700:
                // Compares the wrapped info with whatever object sits under key 223709 and returns
                // the result boxed as Boolean.
                return (T) Boolean.valueOf(equals(valueSet.objectValue(223709, Object.class)));
            case 223701:
                return (T) Integer.valueOf(hashCode());
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Delegates to the info's own equals, so the argument is compared against the
        // DownloadShortInfo rather than against this bridge; with no info the answer is false.
        return this.info != null ? this.info.equals(o) : false;
    }

    @Override
    public int hashCode() {
        return this.info != null ? this.info.hashCode() : 0;
    }
}
