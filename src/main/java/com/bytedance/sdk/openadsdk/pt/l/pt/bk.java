/*
 * Flattens an AdSlot into a ValueSet, with one key from 260001 to 260027 per slot getter. Ints and
 * booleans go through putInt and putBoolean, while strings, floats, the int array, the load type
 * and the mediation slot are put as objects. Most values are read once here; only the reward name,
 * reward amount and icon-style flag at 260024 to 260026 are ValueGetters that read the slot when
 * fetched.
 */
package com.bytedance.sdk.openadsdk.pt.l.pt;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import valueset.ValueSetBuilder;

public class bk {
    public static final ValueSet bk(final AdSlot slot) {
        ValueSetBuilder builder = ValueSetBuilder.obtain();
        // A null slot yields null rather than an empty set.
        if (slot == null) return null;
        String adId = slot.getAdId();
        builder.values.put(260001, adId);
        String creativeId = slot.getCreativeId();
        builder.values.put(260002, creativeId);
        String ext = slot.getExt();
        builder.values.put(260003, ext);
        String codeId = slot.getCodeId();
        builder.values.put(260004, codeId);
        builder.putBoolean(260005, slot.isAutoPlay());
        builder.putInt(260006, slot.getImgAcceptedWidth());
        builder.putInt(260007, slot.getImgAcceptedHeight());
        float expressViewAcceptedWidth = slot.getExpressViewAcceptedWidth();
        // No typed helper is used for floats, so the width is autoboxed to Float before it is
        // stored.
        builder.values.put(260008, expressViewAcceptedWidth);
        float expressViewAcceptedHeight = slot.getExpressViewAcceptedHeight();
        builder.values.put(260009, expressViewAcceptedHeight);
        builder.putBoolean(260010, slot.isSupportDeepLink());
        builder.putBoolean(260011, slot.isSupportRenderConrol());
        builder.putInt(260012, slot.getAdCount());
        String mediaExtra = slot.getMediaExtra();
        builder.values.put(260013, mediaExtra);
        String userID = slot.getUserID();
        builder.values.put(260014, userID);
        builder.putInt(260015, slot.getOrientation());
        builder.putInt(260016, slot.getNativeAdType());
        int[] externalABVid = slot.getExternalABVid();
        builder.values.put(260017, externalABVid);
        builder.putInt(260018, slot.getAdloadSeq());
        String primeRit = slot.getPrimeRit();
        builder.values.put(260019, primeRit);
        builder.putInt(260020, slot.getAdType());
        String bidAdm = slot.getBidAdm();
        builder.values.put(260021, bidAdm);
        String userData = slot.getUserData();
        builder.values.put(260022, userData);
        TTAdLoadType adLoadType = slot.getAdLoadType();
        builder.values.put(260023, adLoadType);
        // The anonymous getter captures the slot, so a reward name changed on the slot after
        // building is still seen when get() runs.
        builder.values.put(260024, new ValueSet.ValueGetter() {
            public String value() {
                return slot.getRewardName();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(260025, new ValueSet.ValueGetter() {
            public Integer value() {
                return slot.getRewardAmount();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(260026, new ValueSet.ValueGetter() {
            public Boolean value() {
                return slot.isSupportIconStyle();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        IMediationAdSlot mediationAdSlot = slot.getMediationAdSlot();
        // The mediation slot is stored as the object itself, unlike l_2, which passes its
        // mediation config through a converter first.
        builder.values.put(260027, mediationAdSlot);
        return builder.build();
    }
}
