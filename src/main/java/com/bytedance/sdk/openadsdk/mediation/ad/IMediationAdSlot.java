/*
 * A marker type with no members, returned by AdSlot.getMediationAdSlot.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationAdSlot {
}
