/*
 * Tests the download listeners and the Bridge wrappers around download objects. It records every
 * event sent to an EventListener and reads the wrappers' ValueSets under numeric keys. Fake
 * controllers and configs share a state map with the test, so getter answers can be compared with
 * what the bridges expose, and setter calls routed through Bridge.call can be read back by method
 * name. Each test builds its own listener, and the ids and results lists fill in send order, so
 * their indices match the calls made.
 */
package com.bytedance.sdk.openadsdk.api.download;

import static com.bytedance.sdk.openadsdk.Fakes.fake;
import static com.bytedance.sdk.openadsdk.Fakes.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bridge.ActionResult;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DownloadShortInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadBridgesTest {

    /**
     * Paired by index with CONTROLLER_KEYS, so both arrays must change together. Keys 223311 to
     * 223313 and 223317 are left out because the tests below use them as setter call ids.
     */
    private static final String[] CONTROLLER_GETTERS = {"getLinkMode", "getDownloadMode", "isEnableBackDialog",
            "isAddToDownloadManage", "isEnableMultipleDownload", "getDowloadChunkCount", "getExtraClickOperation",
            "shouldUseNewWebView", "getInterceptFlag", "getExtraJson", "getExtraObject", "enableShowComplianceDialog",
            "isAutoDownloadOnCardShow", "enableNewActivity", "enableAH", "enableAM"};
    private static final int[] CONTROLLER_KEYS = {223300, 223301, 223302, 223303, 223304, 223305, 223306, 223307,
            223308, 223309, 223310, 223314, 223315, 223316, 223318, 223319};
    /**
     * Expected under 223500 plus the index, so getRefer sits at 223500 and getParamsJson, the
     * fifteenth, at 223514; 223515 and 223517 are setter call ids.
     */
    private static final String[] CONFIG_GETTERS = {"getRefer", "getClickButtonTag", "getClickItemTag", "getClickLabel",
            "getClickStartLabel", "getClickPauseLabel", "getClickContinueLabel", "getClickInstallLabel",
            "getStorageDenyLabel", "getExtraEventObject", "getDownloadScene", "isEnableClickEvent", "isEnableV3Event",
            "getExtraJson", "getParamsJson"};

    /**
     * ids and results grow together, so ids.get(i) and results.get(i) describe the same send, and
     * a null result is kept as is.
     */
    private final List<Integer> ids = new ArrayList<>();
    private final List<ActionResult> results = new ArrayList<>();
    private final EventListener recorder = (id, result) -> {
        ids.add(id);
        results.add(result);
    };

    /**
     * Reads the Bridge stored under key and returns its values; a key holding nothing throws a
     * NullPointerException here.
     */
    private static ValueSet payload(ValueSet values, int key) {
        return values.objectValue(key, Bridge.class).values();
    }

    @Test
    public void buttonClickListenerSendsComplianceEvents() {
        ButtonClickListener listener = new ButtonClickListener(recorder);
        listener.handleComplianceDialog(true);
        listener.handleMarketFailedComplianceDialog();
        // handleComplianceDialog(true) is expected as 223100 with the flag under 223101, and the
        // market-failed call as 223110 with no result at all.
        assertEquals(Arrays.asList(223100, 223110), ids);
        assertEquals(true, results.get(0).values().objectValue(223101, Boolean.class));
        assertNull(results.get(1));
    }

    @Test
    public void itemClickListenerSendsBridgesAroundTheObjects() {
        Map<String, Object> config = new HashMap<>();
        Map<String, Object> controller = new HashMap<>();
        // The model is expected under 223201 as a DownloadModelBridge, the config as a bridge at
        // 223202 and the controller as a bridge at 223203.
        new ItemClickListener(recorder).onItemClick(fake(DownloadModel.class, new HashMap<>()),
                fake(DownloadEventConfig.class, config), fake(DownloadController.class, controller));
        assertEquals(Arrays.asList(223200), ids);
        ValueSet values = results.get(0).values();
        assertTrue(values.objectValue(223201, Object.class) instanceof DownloadModelBridge);
        // fake filled getRefer with its own name, so both sides should be "getRefer", and the link
        // mode should be the number fake chose.
        assertEquals(config.get("getRefer"), payload(values, 223202).objectValue(223500, String.class));
        assertEquals(controller.get("getLinkMode"), payload(values, 223203).objectValue(223300, Integer.class));
    }

    @Test
    public void downloadStatusListenerRelaysEachStatus() {
        DownloadStatusListener listener = new DownloadStatusListener(recorder);
        DownloadShortInfo info = new DownloadShortInfo();
        info.id = 7;
        // onIdle carries no payload, so its result should be null.
        listener.onIdle();
        listener.onDownloadStart(fake(DownloadModel.class, new HashMap<>()), null);
        listener.onDownloadActive(info, 40);
        listener.onDownloadPaused(info, 60);
        listener.onDownloadFailed(info);
        listener.onInstalled(info);
        listener.onDownloadFinished(info);
        // Each status has its own id, from 223600 for idle to 223606 for finished, recorded in the
        // order called.
        assertEquals(Arrays.asList(223600, 223601, 223602, 223603, 223604, 223605, 223606), ids);
        assertNull(results.get(0));
        assertTrue(results.get(1).values().objectValue(223201, Object.class) instanceof DownloadModelBridge);
        assertTrue(results.get(1).values().objectValue(223203, Object.class) instanceof DownloadControllerBridge);
        // Active, paused, failed, installed and finished each wrap the info as a bridge at 223607,
        // whose 223702 gives the id as a long, so 7 becomes 7L.
        for (ActionResult result : results.subList(2, 7)) {
            assertEquals(7L, (long) payload(result.values(), 223607).objectValue(223702, Long.class));
        }
        // Only active and paused carry a percent at 223608; a failed download has none.
        assertEquals(40, (int) results.get(2).values().objectValue(223608, Integer.class));
        assertEquals(60, (int) results.get(3).values().objectValue(223608, Integer.class));
        assertNull(results.get(4).values().objectValue(223608, Integer.class));
    }

    @Test
    public void controllerBridgeReadsAndWritesTheController() {
        Map<String, Object> state = new HashMap<>();
        DownloadControllerBridge bridge = new DownloadControllerBridge(fake(DownloadController.class, state));
        ValueSet values = bridge.values();
        for (int i = 0; i < CONTROLLER_KEYS.length; i++) {
            // The getter name is the failure message, so a mismatch names the key that differs.
            assertEquals(CONTROLLER_GETTERS[i], state.get(CONTROLLER_GETTERS[i]), values.objectValue(CONTROLLER_KEYS[i], Object.class));
        }
        // Each call id routes its value key to a setter: 223311 with 223320 goes to
        // setDownloadMode, 223312 with 223321 to setLinkMode, 223313 with 223322 to
        // setEnableShowComplianceDialog, and 223317 with 223323 to setEnableNewActivity.
        bridge.call(223311, set(223320, 5), Void.class);
        bridge.call(223312, set(223321, 6), Void.class);
        bridge.call(223313, set(223322, false), Void.class);
        bridge.call(223317, set(223323, true), Void.class);
        // fake stores setter arguments under the setter's name, so state shows what reached the
        // controller.
        assertEquals(5, state.get("setDownloadMode"));
        assertEquals(6, state.get("setLinkMode"));
        assertEquals(false, state.get("setEnableShowComplianceDialog"));
        assertEquals(true, state.get("setEnableNewActivity"));
    }

    @Test
    public void eventConfigBridgeReadsAndWritesTheConfig() {
        Map<String, Object> state = new HashMap<>();
        DownloadEventConfigBridge bridge = new DownloadEventConfigBridge(fake(DownloadEventConfig.class, state));
        ValueSet values = bridge.values();
        for (int i = 0; i < CONFIG_GETTERS.length; i++) {
            assertEquals(CONFIG_GETTERS[i], state.get(CONFIG_GETTERS[i]), values.objectValue(223500 + i, Object.class));
        }
        // 223515 carries the scene from 223516 to setDownloadScene, and 223517 carries the refer
        // from 223518 to setRefer.
        bridge.call(223515, set(223516, 3), Void.class);
        bridge.call(223517, set(223518, "feed"), Void.class);
        assertEquals(3, state.get("setDownloadScene"));
        assertEquals("feed", state.get("setRefer"));
    }

    @Test
    public void infoBridgeReadsAfreshAndAnswersEqualsAndHash() {
        DownloadShortInfo info = new DownloadShortInfo();
        DownloadInfoBridge bridge = new DownloadInfoBridge(info);
        // The fields are set after the bridge is built, and the bridge still reports them, so it
        // reads the info when values() is called rather than at construction.
        info.id = 1;
        info.status = 2;
        info.totalBytes = 300;
        info.currentBytes = 100;
        info.fileName = "app.apk";
        info.failStatus = 4;
        info.onlyWifi = true;
        ValueSet values = bridge.values();
        // Changed after values() was taken: the earlier set still reports 100 while a fresh
        // values() reports 200, so each values() call captures the fields as they are at that
        // moment.
        info.currentBytes = 200;
        // Key order: 223702 id, 223703 status, 223704 total bytes, 223705 current bytes, 223706
        // file name, 223707 fail status, 223708 only-Wi-Fi.
        assertEquals(Arrays.asList(1L, 2, 300L, 100L, "app.apk", 4, true), Arrays.asList(
                values.objectValue(223702, Long.class), values.objectValue(223703, Integer.class),
                values.objectValue(223704, Long.class), values.objectValue(223705, Long.class),
                values.objectValue(223706, String.class), values.objectValue(223707, Integer.class),
                values.objectValue(223708, Boolean.class)));
        assertEquals(200L, (long) bridge.values().objectValue(223705, Long.class));
        // Call 223700 compares the info with the one at 223709, giving true for the same object
        // and false for a fresh DownloadShortInfo. 223701 returns the info's hashCode and accepts
        // a null ValueSet.
        assertEquals(true, bridge.call(223700, set(223709, info), Boolean.class));
        assertEquals(false, bridge.call(223700, set(223709, new DownloadShortInfo()), Boolean.class));
        assertEquals(info.hashCode(), (int) bridge.call(223701, null, Integer.class));
    }

    @Test
    public void listenersWithoutAnEventListenerRunAndSendNothing() {
        // There are no asserts: the test passes when these calls, even onItemClick with all nulls,
        // throw nothing while no EventListener is set.
        new ButtonClickListener(null).handleComplianceDialog(true);
        new ButtonClickListener(null).handleMarketFailedComplianceDialog();
        new ItemClickListener(null).onItemClick(null, null, null);
        new DownloadStatusListener(null).onDownloadActive(new DownloadShortInfo(), 10);
    }

    @Test
    public void nullWrappedObjectsGiveFallbacks() {
        // A null controller should give 0 for ints, false for booleans and null for objects.
        ValueSet controller = new DownloadControllerBridge(null).values();
        assertEquals(Arrays.asList(0, false, null), Arrays.asList(controller.objectValue(223300, Integer.class),
                controller.objectValue(223302, Boolean.class), controller.objectValue(223310, Object.class)));
        // A null config likewise gives null for strings, 0 for ints and false for booleans.
        ValueSet config = new DownloadEventConfigBridge(null).values();
        assertEquals(Arrays.asList(null, 0, false), Arrays.asList(config.objectValue(223500, String.class),
                config.objectValue(223510, Integer.class), config.objectValue(223511, Boolean.class)));
        DownloadInfoBridge infoBridge = new DownloadInfoBridge(null);
        ValueSet info = infoBridge.values();
        // A null info gives its own fallbacks: -1 for the id and status, an empty name, 0 for the
        // fail status and false for only-Wi-Fi.
        assertEquals(Arrays.asList(-1L, -1, "", 0, false), Arrays.asList(info.objectValue(223702, Long.class),
                info.objectValue(223703, Integer.class), info.objectValue(223706, String.class),
                info.objectValue(223707, Integer.class), info.objectValue(223708, Boolean.class)));
        // A null info equals nothing, not even a null at 223709, and hashes to 0.
        assertEquals(false, infoBridge.call(223700, set(223709, null), Boolean.class));
        assertEquals(0, (int) infoBridge.call(223701, null, Integer.class));
        // Setter calls on a null wrapped object must return without throwing.
        new DownloadControllerBridge(null).call(223311, set(223320, 1), Void.class);
        new DownloadEventConfigBridge(null).call(223517, set(223518, "feed"), Void.class);
    }

    @Test
    public void callWithAnUnknownIdOrANullValueSetChangesNothing() {
        Map<String, Object> state = new HashMap<>();
        Bridge controller = new DownloadControllerBridge(fake(DownloadController.class, state));
        Bridge config = new DownloadEventConfigBridge(fake(DownloadEventConfig.class, state));
        // The controller and config fakes share one state map, so a stray setter call on either
        // would show in the final check; each bridge also receives the other's setter ids.
        for (Bridge bridge : Arrays.asList(controller, config)) {
            // 223399 is not a call id, and 223311 and 223515 come without a ValueSet; each call
            // should answer null.
            assertNull(bridge.call(223399, set(223320, 1), Object.class));
            assertNull(bridge.call(223311, null, Object.class));
            assertNull(bridge.call(223515, null, Object.class));
        }
        // fake seeds defaults only for parameterless getters, so any key starting with set could
        // only come from a setter call.
        assertFalse(state.keySet().stream().anyMatch(name -> name.startsWith("set")));
    }
}
