package com.bytedance.sdk.openadsdk.api;

import bridge.ActionResult;

import com.bykv.vk.openvk.api.proto.EventListener;

/**
 * Base of the listeners that relay callbacks to an EventListener; without one, nothing is sent.
 */
public abstract class BaseBridgeListener {

    protected EventListener listener;

    protected boolean isListenerMissing() {
        return listener == null;
    }

    /**
     * A null result is what EventListener expects for events without a payload.
     */
    protected void sendEvent(int id) {
        sendEvent(id, null);
    }

    protected void sendEvent(int id, ActionResult result) {
        // With no listener the event is dropped, so subclasses run without one.
        if (listener != null) {
            listener.onEvent(id, result);
        }
    }
}
