/*
 * Turns a TTCustomController into a ValueSet keyed by the same numbers that xp's getters forward
 * and its call() answers, for example 262101 for isCanUseLocation and 262112 for getAndroidId.
 * Most entries are ValueGetter wrappers that call the controller each time get() runs, so they
 * report the controller's current answer rather than one taken at build time. Only 262113 is
 * converted once, here, and 262102 nests the location as its own ValueSet through pt.l.
 */
package com.bytedance.sdk.openadsdk.pt.l.pt;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTCustomController;

import valueset.ValueSetBuilder;

public class b_2 {
    public static final ValueSet l(final TTCustomController controller) {
        ValueSetBuilder builder = ValueSetBuilder.obtain();
        // A null controller yields null, not an empty set; l_2 checks for null before calling, so
        // in that case it stores null under 261012 itself.
        if (controller == null) return null;
        builder.values.put(262101, new ValueSet.ValueGetter() {
            // The primitive boolean from the controller is autoboxed to Boolean, and get() hands
            // back that same object typed as Object.
            public Boolean value() {
                return controller.isCanUseLocation();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262102, new ValueSet.ValueGetter() {
            public ValueSet value() {
                // pt.l returns null when getTTLocation does, so this entry then yields null
                // instead of a location ValueSet.
                return pt.l(controller.getTTLocation());
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262103, new ValueSet.ValueGetter() {
            public Boolean value() {
                return controller.alist();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262104, new ValueSet.ValueGetter() {
            public Boolean value() {
                return controller.isCanUsePhoneState();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262105, new ValueSet.ValueGetter() {
            public String value() {
                return controller.getDevImei();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262106, new ValueSet.ValueGetter() {
            public Boolean value() {
                return controller.isCanUseWifiState();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262107, new ValueSet.ValueGetter() {
            public String value() {
                return controller.getMacAddress();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262108, new ValueSet.ValueGetter() {
            public Boolean value() {
                return controller.isCanUseWriteExternal();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262109, new ValueSet.ValueGetter() {
            public String value() {
                return controller.getDevOaid();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262110, new ValueSet.ValueGetter() {
            public Boolean value() {
                return controller.isCanUseAndroidId();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        // Unlike the other entries, this one is read and converted now, with
        // getMediationPrivacyConfig called twice: once for the null test and once for conversion.
        // A missing config stores null. xp reads this key back through values().objectValue rather
        // than call(), which matches a stored value here.
        builder.values.put(262113, controller.getMediationPrivacyConfig() != null ?
                com.bytedance.sdk.openadsdk.mediation.init.l.l.l.bk.l(controller.getMediationPrivacyConfig()) : null);
        builder.values.put(262112, new ValueSet.ValueGetter() {
            public String value() {
                return controller.getAndroidId();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(262111, new ValueSet.ValueGetter() {
            public Boolean value() {
                return controller.isCanUsePermissionRecordAudio();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        return builder.build();
    }
}
