/*
 * Relays each DownloadStatusChangeListener callback to the EventListener held by
 * BaseBridgeListener as a numbered event: start 223601, active 223602, paused 223603, failed
 * 223604, installed 223605, finished 223606, and idle 223600 with no payload. Download state
 * travels wrapped in a DownloadInfoBridge under key 223607, with the progress percent under
 * 223608. The start event carries model and controller bridges instead.
 */
package com.bytedance.sdk.openadsdk.api.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bridge.ActionResult;
import bridge.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.BaseBridgeListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

public class DownloadStatusListener extends BaseBridgeListener implements DownloadStatusChangeListener {

    public DownloadStatusListener(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onIdle() {
        sendEvent(223600);
    }

    @Override
    public void onDownloadActive(DownloadShortInfo info, int percent) {
        // Null when isListenerMissing() is true, which skips building the bridge and ValueSet;
        // sendEvent is called in both cases.
        ActionResult result = null;
        if (!isListenerMissing()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            // DownloadInfoBridge reads the info's fields each time its values() runs, so it
            // reflects the info object at read time, not at event time.
            builder.map.put(223607, new DownloadInfoBridge(info));
            // Only the active and paused events add the percent; failed, finished and installed
            // send the info alone.
            builder.putInt(223608, percent);
            ValueSet values = builder.build();
            result = new ActionResult(false, -1, null, values, null);
        }
        sendEvent(223602, result);
    }

    @Override
    public void onDownloadFailed(DownloadShortInfo info) {
        ActionResult result = null;
        if (!isListenerMissing()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.map.put(223607, new DownloadInfoBridge(info));
            ValueSet values = builder.build();
            result = new ActionResult(false, -1, null, values, null);
        }
        sendEvent(223604, result);
    }

    @Override
    public void onDownloadFinished(DownloadShortInfo info) {
        ActionResult result = null;
        if (!isListenerMissing()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.map.put(223607, new DownloadInfoBridge(info));
            ValueSet values = builder.build();
            result = new ActionResult(false, -1, null, values, null);
        }
        sendEvent(223606, result);
    }

    @Override
    public void onDownloadPaused(DownloadShortInfo info, int percent) {
        ActionResult result = null;
        if (!isListenerMissing()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.map.put(223607, new DownloadInfoBridge(info));
            builder.putInt(223608, percent);
            ValueSet values = builder.build();
            result = new ActionResult(false, -1, null, values, null);
        }
        sendEvent(223603, result);
    }

    @Override
    public void onDownloadStart(@NonNull DownloadModel model, @Nullable DownloadController controller) {
        ActionResult result = null;
        if (!isListenerMissing()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            // Uses the same keys 223201 and 223203 as ItemClickListener for the model and
            // controller bridges; the controller may be null, which DownloadControllerBridge turns
            // into default values.
            builder.map.put(223201, new DownloadModelBridge(model));
            builder.map.put(223203, new DownloadControllerBridge(controller));
            ValueSet values = builder.build();
            result = new ActionResult(false, -1, null, values, null);
        }
        sendEvent(223601, result);
    }

    @Override
    public void onInstalled(DownloadShortInfo info) {
        ActionResult result = null;
        if (!isListenerMissing()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            // Builds the same single-key payload as the failed and finished events; only the event
            // id 223605 tells them apart.
            builder.map.put(223607, new DownloadInfoBridge(info));
            ValueSet values = builder.build();
            result = new ActionResult(false, -1, null, values, null);
        }
        sendEvent(223605, result);
    }
}
