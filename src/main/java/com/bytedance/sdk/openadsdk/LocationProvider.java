/*
 * A position given as latitude and longitude; pt.l copies both at call time.
 */
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {

    double getLatitude();

    double getLongitude();
}
