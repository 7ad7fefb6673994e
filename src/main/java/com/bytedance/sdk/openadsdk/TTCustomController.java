/*
 * Declares the caller's privacy answers and device identifiers as abstract methods. b_2.l flattens
 * them under keys 262101 to 262113, and xp carries an instance through a Bridge and back, as
 * ConvertersTest checks.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

/**
 * The caller's answers to the SDK's privacy questions; the caller subclasses it.
 */
public abstract class TTCustomController {

    public abstract boolean isCanUseLocation();

    /**
     * May return null; the flattened entry at 262102 is then null rather than an empty set.
     */
    public abstract LocationProvider getTTLocation();

    public abstract boolean alist();

    public abstract boolean isCanUsePhoneState();

    public abstract String getDevImei();

    public abstract boolean isCanUseWifiState();

    public abstract String getMacAddress();

    public abstract boolean isCanUseWriteExternal();

    public abstract String getDevOaid();

    public abstract boolean isCanUseAndroidId();

    public abstract String getAndroidId();

    public abstract boolean isCanUsePermissionRecordAudio();

    public abstract IMediationPrivacyConfig getMediationPrivacyConfig();
}
