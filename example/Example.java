/*
 * Drives a DownloadStatusListener through start, active, paused and finished events and prints
 * what each relayed result carries. It then round-trips a fixed TTCustomController through two xp
 * wrappers and prints the answers that come back. The download part shows how payloads are read by
 * numeric key from a result's ValueSet, and the controller part shows a controller being exposed
 * as a Bridge and read back.
 */
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.api.download.DownloadStatusListener;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.pt.l.l.xp;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DownloadShortInfo;

/** Relays download events to a printing EventListener, then carries a controller through xp and back. */
public class Example {

    /**
     * Builds an info with a fixed id, name and 1000 total bytes, so only the progress changes
     * between events; for example, info(250) later prints as 250/1000 bytes.
     */
    static DownloadShortInfo info(long currentBytes) {
        DownloadShortInfo info = new DownloadShortInfo();
        info.id = 42;
        info.fileName = "game.apk";
        info.totalBytes = 1000;
        info.currentBytes = currentBytes;
        return info;
    }

    public static void main(String[] args) {
        // The lambda dereferences result at once, so it suits only events that carry a payload.
        // The download-info bridge sits under 223607, and when that entry is empty the lambda
        // prints the model wrapper's class from 223201 instead.
        DownloadStatusListener listener = new DownloadStatusListener((id, result) -> {
            ValueSet values = result.values();
            Bridge info = values.objectValue(223607, Bridge.class);
            // Inside the info bridge, 223706 is the file name, 223705 the current bytes and 223704
            // the total, as the listener test checks; 223608 is the percent on the outer set.
            System.out.println("event " + id + (info == null
                    ? ": model " + values.objectValue(223201, Object.class).getClass().getSimpleName()
                    : ": " + info.values().objectValue(223706, String.class) + " " + info.values().objectValue(223705, Long.class)
                    + "/" + info.values().objectValue(223704, Long.class) + " bytes, percent " + values.objectValue(223608, Integer.class)));
        });
        listener.onDownloadStart(new DownloadModel() {
        }, null);
        // Expected to print event 223602: game.apk 250/1000 bytes, percent 25, where 223602 is the
        // id the listener test gives an active download.
        listener.onDownloadActive(info(250), 25);
        listener.onDownloadPaused(info(600), 60);
        listener.onDownloadFinished(info(1000));

        TTCustomController controller = new TTCustomController() {
            public boolean isCanUseLocation() { return true; }
            public LocationProvider getTTLocation() { return null; }
            public boolean alist() { return false; }
            public boolean isCanUsePhoneState() { return false; }
            public String getDevImei() { return "imei-123"; }
            public boolean isCanUseWifiState() { return true; }
            public String getMacAddress() { return null; }
            public boolean isCanUseWriteExternal() { return false; }
            public String getDevOaid() { return "oaid-456"; }
            public boolean isCanUseAndroidId() { return true; }
            public String getAndroidId() { return "android-789"; }
            public boolean isCanUsePermissionRecordAudio() { return false; }
            public IMediationPrivacyConfig getMediationPrivacyConfig() { return null; }
        };
        // The cast selects xp's Bridge constructor, so the outer xp reads the inner one through
        // its Bridge side; the printed line should show true, false, imei-123, oaid-456 and
        // android-789.
        xp back = new xp((Bridge) new xp(controller));
        System.out.println("through xp: location " + back.isCanUseLocation() + ", phone state " + back.isCanUsePhoneState()
                + ", imei " + back.getDevImei() + ", oaid " + back.getDevOaid() + ", android id " + back.getAndroidId());
    }
}
