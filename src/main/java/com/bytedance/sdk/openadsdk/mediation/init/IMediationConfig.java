/*
 * A memberless type; the mediation l_2.l turns any non-null instance into an empty set.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationConfig {
}
