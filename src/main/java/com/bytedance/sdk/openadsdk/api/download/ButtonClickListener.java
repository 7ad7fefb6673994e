/*
 * Passes the download button's compliance-dialog callbacks to the bridge EventListener as numbered
 * events. The show flag goes in a ValueSet under key 223101 with event 223100, and the
 * market-failure callback sends event 223110 with no payload.
 */
package com.bytedance.sdk.openadsdk.api.download;

import bridge.ActionResult;
import bridge.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.BaseBridgeListener;
import com.ss.android.download.api.config.IDownloadButtonClickListener;

public class ButtonClickListener extends BaseBridgeListener implements IDownloadButtonClickListener {

    public ButtonClickListener(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleComplianceDialog(boolean show) {
        // Stays null when isListenerMissing() is true, so no ValueSet is built; sendEvent runs
        // either way.
        ActionResult result = null;
        if (!isListenerMissing()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.putBoolean(223101, show);
            ValueSet values = builder.build();
            result = new ActionResult(false, -1, null, values, null);
        }
        sendEvent(223100, result);
    }

    @Override
    public void handleMarketFailedComplianceDialog() {
        sendEvent(223110);
    }
}
