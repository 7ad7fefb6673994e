/*
 * Converts a LocationProvider into a two-entry ValueSet, with latitude under 262001 and longitude
 * under 262002, both read once as doubles; a null provider yields null. b_2 stores the result
 * under 262102.
 */
package com.bytedance.sdk.openadsdk.pt.l.pt;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;

import valueset.ValueSetBuilder;

public class pt {
    public static final ValueSet l(LocationProvider provider) {
        ValueSetBuilder builder = ValueSetBuilder.obtain();
        if (provider == null) return null;
        double latitude = provider.getLatitude();
        builder.values.put(262001, latitude);
        double longitude = provider.getLongitude();
        builder.values.put(262002, longitude);
        return builder.build();
    }
}
