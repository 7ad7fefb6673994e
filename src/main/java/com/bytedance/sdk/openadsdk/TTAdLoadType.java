package com.bytedance.sdk.openadsdk;

/**
 * The load type of an AdSlot; it is passed on as is.
 */
public interface TTAdLoadType {
}
