/*
 * Holds test helpers: a reflective proxy that fakes any interface from a map keyed by method name,
 * a one-entry ValueSet maker, a mutable location, and a TTCustomController whose answers follow
 * two public fields. Tests share the state map with a fake, both to seed getter answers and to
 * read back setter arguments, and they change Controller's fields after converting to tell fresh
 * reads from stale ones.
 */
package com.bytedance.sdk.openadsdk;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/** Small implementations of the interfaces that callers hand in, for the tests. */
public final class Fakes {

    /**
     * Implements an interface from state: each getter answers its entry (filled in with a value of
     * its return type where absent), and each setter stores its argument under its own name.
     */
    public static <T> T fake(Class<T> type, Map<String, Object> state) {
        // n counts methods in getMethods order, which Java leaves unspecified, so the numeric
        // defaults differ per getter but are not tied to any one position.
        int n = 0;
        for (Method m : type.getMethods()) {
            Class<?> r = m.getReturnType();
            n++;
            // Defaults by return type: int gives n, float gives n plus 0.5, boolean gives true,
            // int[] gives {n}, JSONObject gives an empty one, and an interface gives a nested
            // fake. Anything else gets the method's name, so a String getter such as getAdId
            // answers "getAdId".
            Object value = r == int.class ? (Object) n : r == float.class ? (Object) (n + 0.5f)
                    : r == boolean.class ? (Object) true : r == int[].class ? new int[] {n}
                    : r == JSONObject.class ? new JSONObject() : r.isInterface() ? fake(r, new HashMap<>()) : m.getName();
            // Only parameterless methods get defaults, and keys already present win, so a test can
            // preset an answer, even null, because containsKey is checked rather than the value.
            if (m.getParameterCount() == 0 && !state.containsKey(m.getName())) state.put(m.getName(), value);
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
            // equals and hashCode work by identity, so the proxy behaves sensibly in comparisons
            // and hash-based collections.
            if (m.getName().equals("equals")) return proxy == args[0];
            if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
            // A call without arguments reads the entry, and any other call stores its first
            // argument under the method's own name; for example, setLinkMode(6) leaves 6 under
            // "setLinkMode".
            return args == null ? state.get(m.getName()) : state.put(m.getName(), args[0]);
        }));
    }

    /**
     * Puts straight into the public map, bypassing the typed puts, so any Object, including null
     * or a DownloadShortInfo, can be stored.
     */
    public static ValueSet set(int key, Object value) {
        bridge.ValueSetBuilder builder = bridge.ValueSetBuilder.create();
        builder.map.put(key, value);
        return builder.build();
    }

    public static class Place implements LocationProvider {
        public double latitude;
        public double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /** Answers with id and allowed, so changes to them show in later reads. */
    public static class Controller extends TTCustomController {
        /**
         * Flipping allowed flips every boolean answer, some of them inverted, so a test can see
         * whether a converted value was read before or after the change.
         */
        public boolean allowed = true;
        /**
         * Suffixes every identifier string; the default "a" makes getDevImei() answer "imei-a".
         */
        public String id = "a";
        public LocationProvider location;
        public IMediationPrivacyConfig privacy;

        public boolean isCanUseLocation() {
            return allowed;
        }

        public LocationProvider getTTLocation() {
            return location;
        }

        public boolean alist() {
            return !allowed;
        }

        public boolean isCanUsePhoneState() {
            return allowed;
        }

        public String getDevImei() {
            return "imei-" + id;
        }

        public boolean isCanUseWifiState() {
            return !allowed;
        }

        public String getMacAddress() {
            return "mac-" + id;
        }

        public boolean isCanUseWriteExternal() {
            return allowed;
        }

        public String getDevOaid() {
            return "oaid-" + id;
        }

        public boolean isCanUseAndroidId() {
            return !allowed;
        }

        public String getAndroidId() {
            return "android-" + id;
        }

        public boolean isCanUsePermissionRecordAudio() {
            return allowed;
        }

        public IMediationPrivacyConfig getMediationPrivacyConfig() {
            return privacy;
        }
    }
}
