/*
 * Turns an item-click callback into event 223200 for the bridge EventListener, packaging the
 * model, event config and controller as bridge objects under keys 223201, 223202 and 223203.
 */
package com.bytedance.sdk.openadsdk.api.download;

import bridge.ActionResult;
import bridge.ValueSetBuilder;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.BaseBridgeListener;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

public class ItemClickListener extends BaseBridgeListener implements OnItemClickListener {

    public ItemClickListener(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(DownloadModel model, DownloadEventConfig config, DownloadController controller) {
        // Left null when isListenerMissing() is true, so the three bridges are created only when a
        // listener can receive them; sendEvent is invoked regardless.
        ActionResult result = null;
        if (!isListenerMissing()) {
            ValueSetBuilder builder = ValueSetBuilder.create();
            builder.map.put(223201, new DownloadModelBridge(model));
            builder.map.put(223202, new DownloadEventConfigBridge(config));
            builder.map.put(223203, new DownloadControllerBridge(controller));
            ValueSet values = builder.build();
            result = new ActionResult(false, -1, null, values, null);
        }
        sendEvent(223200, result);
    }
}
