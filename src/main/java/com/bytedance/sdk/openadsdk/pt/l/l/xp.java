package com.bytedance.sdk.openadsdk.pt.l.l;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import valueset.ValueSetBuilder;

/**
 * Adapts between TTCustomController and Bridge both ways. Each TTCustomController getter forwards
 * a key to bridge, and call() answers those same keys from customController.
 */
@SuppressWarnings("unchecked")
public final class xp extends TTCustomController implements Bridge {

    private final Bridge bridge;
    private TTCustomController customController;

    /**
     * Built around a bridge, customController stays null, so call() on this object always returns
     * null. A null bridge falls back to DEFAULT_BRIDGE.
     */
    public xp(Bridge bridge) {
        if (bridge != null) {
            this.bridge = bridge;
        } else {
            this.bridge = ValueSetBuilder.DEFAULT_BRIDGE;
        }
    }

    /**
     * call() reads customController here, while the getters still forward to DEFAULT_BRIDGE, not to
     * customController.
     */
    public xp(TTCustomController customController) {
        this.customController = customController;
        this.bridge = ValueSetBuilder.DEFAULT_BRIDGE;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY_SET;
    }

    @Override
    public String getDevOaid() {
        // Each getter sends an empty argument set, so the key alone selects the answer. This is
        // the key that call() maps to getDevOaid().
        return bridge.call(262109, ValueSetBuilder.EMPTY_SET, String.class);
    }

    @Override
    public String getDevImei() {
        return bridge.call(262105, ValueSetBuilder.EMPTY_SET, String.class);
    }

    @Override
    public String getAndroidId() {
        return bridge.call(262112, ValueSetBuilder.EMPTY_SET, String.class);
    }

    @Override
    public String getMacAddress() {
        return bridge.call(262107, ValueSetBuilder.EMPTY_SET, String.class);
    }

    @Override
    public LocationProvider getTTLocation() {
        return bridge.call(262102, ValueSetBuilder.EMPTY_SET, LocationProvider.class);
    }

    @Override
    public boolean alist() {
        // The reply is unboxed to boolean, so the bridge must answer this and the other boolean
        // keys with a non-null Boolean.
        return bridge.call(262103, ValueSetBuilder.EMPTY_SET, boolean.class);
    }

    @Override
    public boolean isCanUseLocation() {
        return bridge.call(262101, ValueSetBuilder.EMPTY_SET, boolean.class);
    }

    @Override
    public boolean isCanUsePhoneState() {
        return bridge.call(262104, ValueSetBuilder.EMPTY_SET, boolean.class);
    }

    @Override
    public boolean isCanUseWifiState() {
        return bridge.call(262106, ValueSetBuilder.EMPTY_SET, boolean.class);
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return bridge.call(262108, ValueSetBuilder.EMPTY_SET, boolean.class);
    }

    @Override
    public boolean isCanUseAndroidId() {
        return bridge.call(262110, ValueSetBuilder.EMPTY_SET, boolean.class);
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        return bridge.call(262111, ValueSetBuilder.EMPTY_SET, boolean.class);
    }

    @Override
    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        // Unlike the other getters, this reads a stored value from bridge.values() instead of
        // calling bridge. 262113 has no case in call().
        return bridge.values().objectValue(262113, IMediationPrivacyConfig.class);
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> tClass) {
        // With no wrapped controller, every key, known or not, yields null, and the hook l() is
        // never reached.
        if (customController == null) return null;
        switch (type) {
            case 262101:
                // Boolean.valueOf boxes the primitive result. The unchecked cast to T assumes
                // tClass asks for a Boolean, as the getters above do.
                return (T) Boolean.valueOf(customController.isCanUseLocation());
            case 262102:
                return (T) customController.getTTLocation();
            case 262103:
                return (T) Boolean.valueOf(customController.alist());
            case 262104:
                return (T) Boolean.valueOf(customController.isCanUsePhoneState());
            case 262105:
                return (T) customController.getDevImei();
            case 262106:
                return (T) Boolean.valueOf(customController.isCanUseWifiState());
            case 262107:
                return (T) customController.getMacAddress();
            case 262108:
                return (T) Boolean.valueOf(customController.isCanUseWriteExternal());
            case 262109:
                return (T) customController.getDevOaid();
            case 262110:
                return (T) Boolean.valueOf(customController.isCanUseAndroidId());
            case 262111:
                return (T) Boolean.valueOf(customController.isCanUsePermissionRecordAudio());
            case 262112:
                return (T) customController.getAndroidId();
            default:
                // Unknown keys go to the hook, and null is returned whatever the hook does.
                l(type, valueSet, tClass);
                return null;
        }
    }

    // Hook for call types this controller does not handle; does nothing here.
    public void l(int type, ValueSet valueSet, Class tClass) {

    }
}
