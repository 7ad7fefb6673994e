/*
 * Declares an ad request supplied by a caller. ConvertersTest expects bk.bk to flatten these
 * getters, in the order listed, under keys 260001 upward, so getAdId lands at 260001 and
 * getRewardName, the twenty-fourth, at 260024.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

/**
 * An ad request, handed in by the caller.
 */
public interface AdSlot {

    String getAdId();

    String getCreativeId();

    String getExt();

    String getCodeId();

    boolean isAutoPlay();

    int getImgAcceptedWidth();

    int getImgAcceptedHeight();

    float getExpressViewAcceptedWidth();

    float getExpressViewAcceptedHeight();

    boolean isSupportDeepLink();

    boolean isSupportRenderConrol();

    int getAdCount();

    String getMediaExtra();

    String getUserID();

    int getOrientation();

    int getNativeAdType();

    int[] getExternalABVid();

    int getAdloadSeq();

    String getPrimeRit();

    int getAdType();

    String getBidAdm();

    String getUserData();

    TTAdLoadType getAdLoadType();

    /**
     * ConvertersTest expects this entry to be read afresh at every lookup, whereas getAdId is
     * fixed when the slot is flattened.
     */
    String getRewardName();

    int getRewardAmount();

    boolean isSupportIconStyle();

    IMediationAdSlot getMediationAdSlot();
}
