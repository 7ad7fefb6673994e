package com.bykv.vk.openvk.api.proto;

import bridge.ActionResult;

/**
 * Receives each bridged event with its id and its result, which is null for events without a
 * payload.
 */
public interface EventListener {

    /**
     * result may be null, so check it before calling values().
     */
    void onEvent(int id, ActionResult result);
}
