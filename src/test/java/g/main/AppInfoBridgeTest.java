/*
 * Robolectric tests of the page calls answered through BridgeManager.DEFAULT_CENTER: getAppInfo's
 * fields, sendLogV3, experiments, trackHeader, refusals and errors, channel fallback and the
 * logged-out case. setUp inits the SDK with a config and user 42, and constructs AppInfoBridge
 * before any call. Pages at BuildConfig.SERVER_URL pass the host check and OTHER_PAGE does not.
 * Methods report their own status as data.code, separate from the outer bridge code.
 */
package g.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.ttgame.core.BuildConfig;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppInfoBridgeTest {
    /**
     * Its host differs from the SDK server's host, so non-public methods answer noPrivilege.
     */
    private static final String OTHER_PAGE = "https://other.example/page";

    /**
     * Kept because SdkCoreData holds this same object, so a test can edit it after init and the
     * next call sees the change.
     */
    private SdkConfig config;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        config = new SdkConfig();
        config.channel = "gsdk";
        config.channel_data = "gsdk_data";
        config.appId = GameSdkConfig.OVERSEA_SDK_APP_ID;
        config.setChannelOp("op");
        SdkCoreData.getInstance().init(app, config);
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setAccessToken("token-42");
        GameSdkConfig.setUniqueId("uid-42");
        new AppInfoBridge();
    }

    private static Activity activity(String link) {
        // A null link gives an intent without data, so no link channel is found.
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
        return Robolectric.buildActivity(Activity.class, intent).setup().get();
    }

    private static JSONObject call(String name, JSONObject params, Activity activity, String page) throws Exception {
        return BridgeManager.DEFAULT_CENTER.call(name, params, new BridgeContext(activity, page)).toJson();
    }

    /**
     * Fails at once unless the outer code is 1, meaning success, and then returns only the data
     * object.
     */
    private static JSONObject appInfo(Activity activity) throws Exception {
        JSONObject result = call("getAppInfo", null, activity, BuildConfig.SERVER_URL);
        assertEquals(1, result.getInt("code"));
        return result.getJSONObject("data");
    }

    @Test
    public void getAppInfoAnswersDeviceAppChannelAndUser() throws Exception {
        // The link's channel "spring" wins over the channel_data "gsdk_data" from setUp.
        JSONObject info = appInfo(activity("game://open?channel=spring"));
        assertEquals("robolectric", info.getString("device_type"));
        assertEquals("android", info.getString("device_platform"));
        // Compared with DeviceIdHelper itself, which keeps its first UUID, so both sides read the
        // same stored id.
        assertEquals(DeviceIdHelper.getDeviceId(), info.getString("device_id"));
        assertEquals(DeviceIdHelper.getInstallId(), info.getString("iid"));
        assertEquals("spring", info.getString("channel"));
        assertEquals("op", info.getString("channel_op"));
        assertEquals(2293, info.getInt("aid"));
        assertEquals(GameSdkConfig.GLOBAL_SDK_VERSION, info.getString("gsdk_version"));
        assertEquals("uid-42", info.getString("open_id"));
        assertEquals("token-42", info.getString("access_token"));
        assertEquals(42L, info.getLong("userid_b"));
        assertEquals("guest", info.getString("user_type"));
        assertEquals(24, info.getInt("status_bar_height"));
    }

    @Test
    public void sendLogV3HandsTheEventToTheEventLogWithTheUser() throws Exception {
        // The event params are a JSON string inside the object, and the log line shows them as
        // given.
        JSONObject params = new JSONObject().put("event", "page_open").put("params", "{\"from\":\"home\"}");
        JSONObject result = call("sendLogV3", params, activity(null), BuildConfig.SERVER_URL);
        assertEquals(1, result.getJSONObject("data").getInt("code"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppLog");
        // AppLogNewUtils writes each event as "event params user_unique_id=id" under the tag
        // AppLog; the last such line must carry setUp's unique id.
        assertEquals("page_open {\"from\":\"home\"} user_unique_id=uid-42", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void registeredExperimentAnswersItsDefault() throws Exception {
        call("registerExperiments", new JSONObject().put("key", "new_ui").put("owner", "web")
                .put("desc", "new ui").put("defaultValue", "on"), activity(null), BuildConfig.SERVER_URL);
        JSONObject result = call("getExperimentValue", new JSONObject().put("key", "new_ui").put("exposure", true),
                activity(null), BuildConfig.SERVER_URL);
        assertEquals("on", result.getJSONObject("data").getString("result"));
        call("registerExperiments", new JSONObject().put("key", "ratio").put("owner", "web")
                .put("desc", "ratio").put("defaultValue", 0.5), activity(null), BuildConfig.SERVER_URL);
        result = call("getExperimentValue", new JSONObject().put("key", "ratio"), activity(null), BuildConfig.SERVER_URL);
        // A numeric default comes back as the string "0.5".
        assertEquals("0.5", result.getJSONObject("data").getString("result"));
        result = call("getExperimentValue", new JSONObject().put("key", "unknown"), activity(null), BuildConfig.SERVER_URL);
        // An unregistered key reads as null, and the answer then has no result key at all.
        assertFalse(result.getJSONObject("data").has("result"));
    }

    @Test
    public void trackHeaderAnswersTheSecurityHeaders() throws Exception {
        JSONObject result = call("trackHeader", null, activity(null), BuildConfig.SERVER_URL);
        // Only checks that the header string parses to a non-empty JSON object.
        assertTrue(new JSONObject(result.getJSONObject("data").getString("data")).length() > 0);
    }

    @Test
    public void callsAreRefusedOrAnsweredWithErrors() throws Exception {
        // Refusal comes before any parameter is read, so null params are enough here.
        assertEquals("noPrivilege", call("getAppInfo", null, activity(null), OTHER_PAGE).getString("message"));
        JSONObject log = new JSONObject().put("event", "e").put("params", "{}");
        assertEquals("noPrivilege", call("sendLogV3", log, activity(null), OTHER_PAGE).getString("message"));
        // An unknown name is an outer error, with code 0.
        assertEquals(0, call("noSuchMethod", null, activity(null), BuildConfig.SERVER_URL).getInt("code"));
        // With no Activity the host check still passes, but sendLogV3 reports failure in its own
        // data.code 0.
        JSONObject withoutActivity = call("sendLogV3", log, null, BuildConfig.SERVER_URL);
        assertEquals(0, withoutActivity.getJSONObject("data").getInt("code"));
    }

    @Test
    public void channelFallsBackFromLinkToChannelDataToChannel() throws Exception {
        // There is no link channel, so channel_data is used.
        assertEquals("gsdk_data", appInfo(activity(null)).getString("channel"));
        // Edits the shared config; with a link that has no channel parameter and no channel_data,
        // the value "gsdk" from channel is left.
        config.channel_data = null;
        assertEquals("gsdk", appInfo(activity("game://open")).getString("channel"));
    }

    @Test
    public void nobodyLoggedInLeavesOutUserFields() throws Exception {
        // After the reset the user id is 0, and userid_b and user_type must then be absent, not
        // zero or null.
        GameSdkConfig.resetUserInfo();
        JSONObject info = appInfo(activity(null));
        assertFalse(info.has("userid_b"));
        assertFalse(info.has("user_type"));
    }
}
