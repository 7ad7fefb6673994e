/*
 * Flattens an AdConfig into a ValueSet under keys 261001 to 261017. The custom controller is
 * nested as its own ValueSet through b_2 at 261012, and the mediation config goes through a
 * converter at 261016; both keys hold null when the config has none. The plugin update config, age
 * group and theme status are ValueGetters that read the config whenever fetched, while the other
 * fields are read once here.
 */
package com.bytedance.sdk.openadsdk.pt.l.pt;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;

import valueset.ValueSetBuilder;

public class l_2 {
    public static final ValueSet l(final AdConfig config) {
        ValueSetBuilder builder = ValueSetBuilder.obtain();
        // A null config yields null rather than an empty set.
        if (config == null) return null;
        String appId = config.getAppId();
        builder.values.put(261001, appId);
        String appName = config.getAppName();
        builder.values.put(261002, appName);
        builder.putBoolean(261003, config.isPaid());
        String keywords = config.getKeywords();
        builder.values.put(261004, keywords);
        String data = config.getData();
        builder.values.put(261005, data);
        builder.putInt(261006, config.getTitleBarTheme());
        builder.putBoolean(261007, config.isAllowShowNotify());
        builder.putBoolean(261008, config.isDebug());
        int[] directDownloadNetworkType = config.getDirectDownloadNetworkType();
        builder.values.put(261009, directDownloadNetworkType);
        builder.putBoolean(261010, config.isUseTextureView());
        builder.putBoolean(261011, config.isSupportMultiProcess());
        // The null test keeps b_2.l from being called with null. getCustomController runs twice,
        // once for the test and once for the conversion.
        builder.values.put(261012, config.getCustomController() != null ? b_2.l(config.getCustomController()) : null);
        builder.values.put(261013, new ValueSet.ValueGetter() {
            public Integer value() {
                return config.getPluginUpdateConfig();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(261014, new ValueSet.ValueGetter() {
            public Integer value() {
                return config.getAgeGroup();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(261015, new ValueSet.ValueGetter() {
            public Integer value() {
                return config.getThemeStatus();
            }

            @Override
            public Object get() {
                return value();
            }
        });
        builder.values.put(261016, config.getMediationConfig() != null
                ? com.bytedance.sdk.openadsdk.mediation.init.l.l.l.l_2.l(config.getMediationConfig()) : null);
        // isUseMediation is stored as a plain boolean even when 261016 holds null.
        builder.putBoolean(261017, config.isUseMediation());
        return builder.build();
    }
}
