/*
 * Each id lives in the SDK preferences under its own key; the first read, or a read that finds it
 * empty, stores a random UUID, so later reads return that UUID. SdkCoreData.init must run first to
 * supply the context.
 */
package g.main;

import android.content.Context;

import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import java.util.UUID;

/**
 * This device's and this installation's ids, made once and kept.
 */
public class DeviceIdHelper {
    public static String getDeviceId() {
        return keptId("device_id");
    }

    public static String getInstallId() {
        return keptId("install_id");
    }

    private static String keptId(String key) {
        Context context = SdkCoreData.getInstance().getAppContext();
        String id = SharedPrefHelper.getString(key, context, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SharedPrefHelper.putString(key, id, context);
        }
        return id;
    }
}
