/*
 * Tests the converters that flatten caller objects into ValueSets: pt.l for a location, b_2.l for
 * a controller, bk.bk for an ad slot and l_2.l for an ad config. It also tests xp, which turns a
 * controller into a Bridge and back. Keys fall in blocks: 2620xx for a location, 2621xx for a
 * controller, 2600xx for a slot and 2610xx for a config. Several tests change the sources after
 * converting, to pin down which entries are copied at once and which are read at every lookup.
 */
package com.bytedance.sdk.openadsdk.pt.l;

import static com.bytedance.sdk.openadsdk.Fakes.fake;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.Fakes.Controller;
import com.bytedance.sdk.openadsdk.Fakes.Place;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.pt.l.l.xp;
import com.bytedance.sdk.openadsdk.pt.l.pt.b_2;
import com.bytedance.sdk.openadsdk.pt.l.pt.bk;
import com.bytedance.sdk.openadsdk.pt.l.pt.l_2;
import com.bytedance.sdk.openadsdk.pt.l.pt.pt;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import valueset.ValueSetBuilder;

public class ConvertersTest {

    /**
     * Expected under 260001 plus the index, so this order must match the keys.
     */
    private static final String[] SLOT_GETTERS = {"getAdId", "getCreativeId", "getExt", "getCodeId", "isAutoPlay",
            "getImgAcceptedWidth", "getImgAcceptedHeight", "getExpressViewAcceptedWidth", "getExpressViewAcceptedHeight",
            "isSupportDeepLink", "isSupportRenderConrol", "getAdCount", "getMediaExtra", "getUserID", "getOrientation",
            "getNativeAdType", "getExternalABVid", "getAdloadSeq", "getPrimeRit", "getAdType", "getBidAdm", "getUserData",
            "getAdLoadType", "getRewardName", "getRewardAmount", "isSupportIconStyle", "getMediationAdSlot"};
    // null where the entry is checked on its own.
    private static final String[] CONFIG_GETTERS = {"getAppId", "getAppName", "isPaid", "getKeywords", "getData",
            "getTitleBarTheme", "isAllowShowNotify", "isDebug", "getDirectDownloadNetworkType", "isUseTextureView",
            "isSupportMultiProcess", null, "getPluginUpdateConfig", "getAgeGroup", "getThemeStatus", null, "isUseMediation"};

    private static Place place(double latitude, double longitude) {
        Place place = new Place();
        place.latitude = latitude;
        place.longitude = longitude;
        return place;
    }

    @Test
    public void locationIsCopiedAtTheCall() {
        Place place = place(1.5, 2.5);
        ValueSet values = pt.l(place);
        // Changed after pt.l, yet 262001 still gives 1.5, so the location is copied when it is
        // converted.
        place.latitude = 9;
        // A delta of 0 demands exact equality, which holds because 1.5 and 2.5 are exact in
        // binary.
        assertEquals(1.5, values.objectValue(262001, Double.class), 0);
        assertEquals(2.5, values.objectValue(262002, Double.class), 0);
    }

    @Test
    public void controllerFlattensUnderTheKeysXpAnswers() {
        Controller controller = new Controller();
        controller.location = place(1.5, 2.5);
        controller.privacy = new IMediationPrivacyConfig() {
        };
        ValueSet values = b_2.l(controller);
        // The cast picks xp's controller constructor, so call answers by the same key ids the flat
        // set uses.
        xp answers = new xp((TTCustomController) controller);
        // Compares keys 262101 to 262112 between the flat set and xp, skipping 262102, the
        // location, which is a nested ValueSet in the flat form.
        for (int key = 262101; key <= 262112; key++) {
            if (key != 262102) assertEquals("key " + key, answers.call(key, null, Object.class), values.objectValue(key, Object.class));
        }
        assertEquals(2.5, values.objectValue(262102, ValueSet.class).objectValue(262002, Double.class), 0);
        // 262113 holds the privacy config and is non-null here because the controller's privacy
        // was set.
        assertNotNull(values.objectValue(262113, ValueSet.class));
    }

    @Test
    public void adSlotFlattensUnder2600Keys() {
        Map<String, Object> state = new HashMap<>();
        // fake records each default it hands out in state, so state holds the expected values.
        ValueSet values = bk.bk(fake(AdSlot.class, state));
        for (int i = 0; i < SLOT_GETTERS.length; i++) {
            assertEquals(SLOT_GETTERS[i], state.get(SLOT_GETTERS[i]), values.objectValue(260001 + i, Object.class));
        }
    }

    @Test
    public void adConfigFlattensUnder2610Keys() {
        Map<String, Object> state = new HashMap<>();
        // TTCustomController is a class, not an interface, so fake could not build one; presetting
        // supplies a real Controller.
        state.put("getCustomController", new Controller());
        ValueSet values = l_2.l(fake(AdConfig.class, state));
        for (int i = 0; i < CONFIG_GETTERS.length; i++) {
            // The null slots, the controller at 261012 and the mediation config at 261016, hold
            // nested sets and are checked after the loop.
            if (CONFIG_GETTERS[i] != null) {
                assertEquals(CONFIG_GETTERS[i], state.get(CONFIG_GETTERS[i]), values.objectValue(261001 + i, Object.class));
            }
        }
        // The nested controller set answers 262105 with "imei-a", from Controller's default id.
        assertEquals("imei-a", values.objectValue(261012, ValueSet.class).objectValue(262105, String.class));
        // fake proxies the mediation config interface, so the nested set is non-null.
        assertNotNull(values.objectValue(261016, ValueSet.class));
    }

    @Test
    public void xpCarriesAControllerThroughABridgeAndBack() throws Exception {
        Controller controller = new Controller();
        controller.location = place(1.5, 2.5);
        // The inner xp exposes the controller as a Bridge, and the outer xp reads it back as a
        // controller.
        xp back = new xp((Bridge) new xp(controller));
        // Place keeps Object's identity equals, so for getTTLocation the round trip must hand back
        // the very same Place instance.
        for (Method getter : TTCustomController.class.getDeclaredMethods()) {
            if (!getter.getName().equals("getMediationPrivacyConfig")) {
                assertEquals(getter.getName(), getter.invoke(controller), getter.invoke(back));
            }
        }
        // An xp built on a Bridge answers null to call even for a known key, and an unknown id
        // such as 262199 gives null too.
        assertNull(back.call(262105, null, String.class));
        assertNull(new xp(controller).call(262199, null, Object.class));

        IMediationPrivacyConfig privacy = new IMediationPrivacyConfig() {
        };
        // A hand-made bridge that puts the privacy config object itself, not a flattened set,
        // under 262113; xp should return that same object.
        Bridge holder = new Bridge() {
            public ValueSet values() {
                ValueSetBuilder builder = ValueSetBuilder.create(1);
                builder.values.put(262113, privacy);
                return builder.build();
            }

            public <T> T call(int id, ValueSet valueSet, Class<T> aClass) {
                return null;
            }
        };
        assertSame(privacy, new xp(holder).getMediationPrivacyConfig());
    }

    @Test
    public void nullInputsGiveNull() {
        assertNull(pt.l(null));
        assertNull(b_2.l(null));
        assertNull(bk.bk(null));
        assertNull(l_2.l(null));
        // A Controller with no location or privacy leaves 262102 and 262113 null rather than empty
        // sets.
        ValueSet controller = b_2.l(new Controller());
        assertNull(controller.objectValue(262102, ValueSet.class));
        assertNull(controller.objectValue(262113, ValueSet.class));
        Map<String, Object> state = new HashMap<>();
        // The preset nulls stop fake from filling in defaults, because it checks containsKey and
        // not the value.
        state.put("getCustomController", null);
        state.put("getMediationConfig", null);
        ValueSet config = l_2.l(fake(AdConfig.class, state));
        assertNull(config.objectValue(261012, ValueSet.class));
        assertNull(config.objectValue(261016, ValueSet.class));
    }

    @Test
    public void valueGettersReadAtEachReadPlainEntriesOnce() {
        Controller controller = new Controller();
        ValueSet flatController = b_2.l(controller);
        Map<String, Object> slotState = new HashMap<>();
        ValueSet slot = bk.bk(fake(AdSlot.class, slotState));
        Map<String, Object> configState = new HashMap<>();
        configState.put("getCustomController", controller);
        ValueSet config = l_2.l(fake(AdConfig.class, configState));

        // These changes come after converting; the asserts below show which entries follow them.
        controller.id = "b";
        controller.allowed = false;
        controller.location = place(3, 4);
        slotState.put("getRewardName", "coins");
        slotState.put("getAdId", "changed");
        configState.put("getAgeGroup", 99);
        configState.put("getAppId", "changed");

        // The controller entries read afresh. The location was null when flattened, yet 262102 now
        // yields a set with 4.0, so that nested set is built at read time.
        assertEquals(Arrays.asList("imei-b", false, 4.0), Arrays.asList(flatController.objectValue(262105, String.class),
                flatController.objectValue(262101, Boolean.class),
                flatController.objectValue(262102, ValueSet.class).objectValue(262002, Double.class)));
        // getRewardName is read at each lookup, but getAdId was read once at conversion and keeps
        // fake's default "getAdId".
        assertEquals("coins", slot.objectValue(260024, String.class));
        assertEquals("getAdId", slot.objectValue(260001, String.class));
        // Likewise getAgeGroup at 261014 follows the change, while getAppId at 261001 keeps its
        // old value.
        assertEquals(99, (int) config.objectValue(261014, Integer.class));
        assertEquals("getAppId", config.objectValue(261001, String.class));
        // The nested controller set at 261012 also reads afresh, so 262112 gives android-b.
        assertEquals("android-b", config.objectValue(261012, ValueSet.class).objectValue(262112, String.class));
    }

    @Test
    public void aNullBridgeFallsBackToTheDefaultBridge() {
        // The cast selects the Bridge constructor; with null, xp is expected to behave like
        // DEFAULT_BRIDGE, so booleans are false and objects null.
        xp none = new xp((Bridge) null);
        assertFalse(none.alist());
        assertFalse(none.isCanUseLocation());
        assertNull(none.getDevImei());
        assertNull(none.getTTLocation());
        assertNull(none.getMediationPrivacyConfig());
    }
}
