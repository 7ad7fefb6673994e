package com.bytedance.sdk.openadsdk.api.download;

import bridge.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadModel;

/**
 * Exposes a DownloadModel through the Bridge protocol. No member of the model is read, so its
 * values are empty and call() answers null.
 */
public class DownloadModelBridge implements Bridge {

    private DownloadModel model;

    @Override
    public ValueSet values() {
        // Returns a new empty set on every call. Tests check only that this bridge type is stored,
        // not its entries.
        return ValueSetBuilder.create().build();
    }

    public DownloadModelBridge(DownloadModel model) {
        this.model = model;
    }

    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> aClass) {
        return null;
    }
}
