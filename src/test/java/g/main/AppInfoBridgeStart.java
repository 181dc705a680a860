/*
 * Runs as one Robolectric test so that Android classes work without a device. The SDK is inited
 * with a fixed config and user 10001 before the Activity and page context exist. -Dpage defaults
 * to the SDK server URL, so protected methods pass the host check, while a page on another host
 * gets noPrivilege. Results go to standard output, one line per call.
 */
package g.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.ttgame.core.BuildConfig;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the game's and Android's part, then makes the page's calls given in -Dcalls,
 * a JSON array of [name, params] pairs, from the page at -Dpage, in an Activity opened with -Dlink.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInfoBridgeStart {
    @Test
    public void run() throws Exception {
        // Sends Android log lines, the AppLog event lines among them, to standard output beside
        // the results.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Gives Robolectric's package info a version name, so the version lookup has a known
        // value.
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        SdkConfig config = new SdkConfig();
        config.channel = "gsdk";
        config.channel_data = "gsdk_data";
        config.appId = GameSdkConfig.OVERSEA_SDK_APP_ID;
        config.setChannelOp("op_gsdk");
        SdkCoreData.getInstance().init(app, config);

        GameSdkConfig.setsUserId(10001L);
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setAccessToken("token-10001");
        GameSdkConfig.setUniqueId("uid-10001");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (System.getProperty("link") != null) {
            intent.setData(Uri.parse(System.getProperty("link")));
        }
        Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        BridgeContext page = new BridgeContext(activity, System.getProperty("page", BuildConfig.SERVER_URL));

        // Constructed only for what its construction does; the calls below are dispatched through
        // BridgeManager.DEFAULT_CENTER.
        new AppInfoBridge();
        JSONArray calls = new JSONArray(System.getProperty("calls", "[]"));
        for (int i = 0; i < calls.length(); i++) {
            JSONArray call = calls.getJSONArray(i);
            // optJSONObject gives null for a missing or non-object second element, and call then
            // uses empty params; for example, -Dcalls='[["getAppInfo"]]' prints one getAppInfo
            // line.
            BridgeResult result = BridgeManager.DEFAULT_CENTER.call(call.getString(0), call.optJSONObject(1), page);
            System.out.println(call.getString(0) + " -> " + result.toJson());
        }
    }
}
