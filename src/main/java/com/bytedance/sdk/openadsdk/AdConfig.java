/*
 * Declares the settings a caller supplies. ConvertersTest expects l_2.l to flatten these getters,
 * in the order listed, under keys from 261001, with the custom controller as a nested set at
 * 261012 and the mediation config at 261016.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;

/**
 * The SDK settings, handed in by the caller.
 */
public interface AdConfig {

    String getAppId();

    String getAppName();

    boolean isPaid();

    String getKeywords();

    String getData();

    int getTitleBarTheme();

    boolean isAllowShowNotify();

    boolean isDebug();

    int[] getDirectDownloadNetworkType();

    boolean isUseTextureView();

    boolean isSupportMultiProcess();

    TTCustomController getCustomController();

    int getPluginUpdateConfig();

    int getAgeGroup();

    int getThemeStatus();

    IMediationConfig getMediationConfig();

    boolean isUseMediation();
}
