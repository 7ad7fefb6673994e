package com.bytedance.sdk.openadsdk.mediation.init.l.l.l;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

import valueset.ValueSetBuilder;

public class l_2 {
    /**
     * Flattens a mediation config into a ValueSet, and a null config gives null. The config has no
     * member to read, so the set holds no entries.
     */
    public static final ValueSet l(IMediationConfig config) {
        ValueSetBuilder builder = ValueSetBuilder.obtain();
        // Null maps to null rather than to an empty set, so callers can tell a missing config from
        // one with no entries.
        if (config == null) return null;
        return builder.build();
    }
}
