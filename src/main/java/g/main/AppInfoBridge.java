/*
 * Exposes app, device and user information to a bridge, along with event logging, A/B experiment
 * calls and secure headers. Each handler is registered by name through @BridgeMethod, runs
 * synchronously, and wraps a JSONObject in a BridgeResult. getAppInfo is the only handler that
 * checks the caller's privilege first. It fills its payload through putCommonParams, which reads
 * shared login state from GameSdkConfig, the SDK config from SdkCoreData and the current user from
 * UserInfoManager. The experiment and header handlers look up their service from ServiceManager on
 * every call.
 */
package g.main;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.applog.AppLogContext;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.module.abtest.api.IABTestService;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.common.lib.AppLogNewUtils;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoBridge extends BaseBridgeModule {
    private static final String TAG = AppInfoBridge.class.getSimpleName();

    protected AppInfoBridge(@NotNull BridgeCenter bridgeCenter) {
        super(bridgeCenter);
    }

    public AppInfoBridge() {
        this(BridgeManager.DEFAULT_CENTER);
    }

    @BridgeMethod(value = "getAppInfo", privilege = "public", sync = "SYNC")
    public @NotNull BridgeResult getAppInfo(@BridgeContextParam @NotNull BridgeContext bridgeContext) {
        // Callers without privilege get a noPrivilege result, and no data is collected.
        if (!bridgeCenter.hasPrivilege(bridgeContext)) {
            return BridgeResultUtils.noPrivilege("noPrivilege");
        }
        JSONObject jSONObject = new JSONObject();
        try {
            putCommonParams(bridgeContext, jSONObject,
                    bridgeCenter.hasPrivilege(bridgeContext), bridgeContext.getActivity());
            return BridgeResultUtils.success(jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception escaping putCommonParams, such as one from its unguarded fields, turns
            // the whole reply into an error rather than a partial payload.
            return BridgeResultUtils.error("get app info error");
        }
    }

    @BridgeMethod(value = "sendLogV3", sync = "SYNC")
    public BridgeResult sendLogV3(@BridgeContextParam BridgeContext bridgeContext, @NotNull @BridgeParam("__all_params__") JSONObject info) {
        JSONObject jSONObject = new JSONObject();
        try {
            // code is 1 whenever the activity is non-null, even if no event was sent because
            // params was empty or did not parse; it is 0 only for a missing activity.
            if (this.trackEvent(bridgeContext.getActivity(), info)) {
                jSONObject.put("code", 1);
            } else {
                jSONObject.put("code", 0);
            }
        } catch (Exception e) {
            // Reached when reading the activity or writing code throws; trackEvent handles its own
            // parse and logging errors.
            return BridgeResult.FACTORY.createErrorResult("error", jSONObject);
        }
        return BridgeResult.FACTORY.createSuccessResult(jSONObject, "success");
    }

    @BridgeMethod(value = "registerExperiments", sync = "SYNC")
    public BridgeResult registerExperiments(@NotNull @BridgeParam("key") String key, @NotNull @BridgeParam("owner") String owner, @NotNull @BridgeParam("desc") String desc, @NotNull @BridgeParam("defaultValue") Object defaultValue) {
        String defaultValueString = "";
        // Both Java null and JSON null map to an empty default. Anything else is stringified, e.g.
        // 3 becomes "3" and true becomes "true".
        if (defaultValue != null && defaultValue != JSONObject.NULL) {
            defaultValueString = String.valueOf(defaultValue);
        }

        IABTestService abTestService = ServiceManager.get().getService(IABTestService.class);
        // The service takes the description before the owner, the reverse of the bridge parameter
        // order.
        abTestService.registerExperiment(key, desc, owner, defaultValueString);
        return BridgeResultUtils.success(new JSONObject());
    }

    @BridgeMethod(value = "getExperimentValue", sync = "SYNC")
    public BridgeResult getExperimentValue(@NotNull @BridgeParam("key") String key, @NotNull @BridgeParam("exposure") String exposure) {
        IABTestService abTestService = ServiceManager.get().getService(IABTestService.class);
        String experimentValue = abTestService.getExperimentValue(key);
        JSONObject jSONObject = new JSONObject();
        try {
            // If the service returns null, org.json's put leaves "result" absent. A JSON failure
            // is only printed, and success is still returned.
            jSONObject.put("result", experimentValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return BridgeResultUtils.success(jSONObject);
    }

    @BridgeMethod(value = "trackHeader", sync = "SYNC")
    public BridgeResult trackHeader() {
        ISecureService secureService = ServiceManager.get().getService(ISecureService.class);
        String headersJsonString = secureService.getSecureHeaders();
        JSONObject jSONObject = new JSONObject();
        try {
            // The headers arrive as one JSON string and are passed on unparsed under "data", so
            // the receiver gets a string, not an object.
            jSONObject.put("data", headersJsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return BridgeResultUtils.success(jSONObject);
    }

    protected void putCommonParams(BridgeContext bridgeContext, JSONObject jSONObject, boolean hasPrivilege, Context context) throws Exception {

        // Guarded by an empty catch: if anything in this block throws, the fields already added
        // stay, the rest of the block is skipped, and the fields after it are still attempted.
        try {
            String os_version = Build.VERSION.RELEASE;
            // Release strings longer than 10 characters are cut, e.g. "12.1.0-beta-x" (13
            // characters) becomes "12.1.0-bet".
            if (os_version != null && os_version.length() > 10) {
                os_version = os_version.substring(0, 10);
            }
            jSONObject.put("os_version", os_version);
            jSONObject.put("sdk_language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
            jSONObject.put("app_region", Locale.getDefault().getCountry());
            jSONObject.put("device_type", Build.MODEL);
            // The channel is reported only when an activity is available, since the link-channel
            // lookup takes the activity.
            if (bridgeContext != null && bridgeContext.getActivity() != null) {
                String channel_data = AppLogContext.getInstance().getPangoLinkChannel(bridgeContext.getActivity());
                if (TextUtils.isEmpty(channel_data)) {
                    // Fallback order when the link channel is empty: "bsdk" if there is no config;
                    // otherwise channel_data, or channel when channel_data is null.
                    channel_data = SdkCoreData.getInstance().getConfig() == null ? "bsdk" : SdkCoreData.getInstance().getConfig().channel_data == null ? SdkCoreData.getInstance().getConfig().channel : SdkCoreData.getInstance().getConfig().channel_data;
                }
                jSONObject.put("channel", channel_data);
            }
        } catch (Exception e) {
        }

        // Fields from here on are outside the guard, so a throw propagates to getAppInfo.
        jSONObject.put("platform", "0");
        // install_id and iid carry the same install id, and open_id and openudid carry the same
        // unique id, each under two key names.
        jSONObject.put("install_id", DeviceIdHelper.getInstallId());
        jSONObject.put("req_id", String.valueOf(System.currentTimeMillis()));
        jSONObject.put("open_id", GameSdkConfig.getUniqueId());
        jSONObject.put("openudid", GameSdkConfig.getUniqueId());
        jSONObject.put("version_name", PackageUtil.getVersionName(SdkCoreData.getInstance().getAppContext()));
        jSONObject.put("language", Locale.getDefault().getLanguage());
        jSONObject.put("device_id", DeviceIdHelper.getDeviceId());
        jSONObject.put("iid", DeviceIdHelper.getInstallId());
        jSONObject.put("device_platform", "android");
        jSONObject.put("access_token", GameSdkConfig.getAccessToken());
        // Picks the version constant by flavor; both constants in GameSdkConfig hold the same
        // string.
        if (FlavorUtilKt.isI18nFlavor()) {
            jSONObject.put("gsdk_version", GameSdkConfig.GLOBAL_SDK_VERSION);
        } else {
            jSONObject.put("gsdk_version", GameSdkConfig.SDK_VERSION);
        }

        // channel_op and aid are left out entirely, rather than set to null, when the SDK config
        // is missing.
        if (SdkCoreData.getInstance().getConfig() != null) {
            jSONObject.put("channel_op", SdkCoreData.getInstance().getConfig().getChannelOp());
        }
        if (SdkCoreData.getInstance().getConfig() != null) {
            jSONObject.put("aid", SdkCoreData.getInstance().getConfig().appId);
        }

        // User id and user type are added only when UserInfoManager has a current user.
        UserInfo userInfo = UserInfoManager.INSTANCE.getCurrentUser();
        if (userInfo != null) {
            jSONObject.put("userid_b", userInfo.getUserId());
            jSONObject.put("user_type", userInfo.getUserType());
        }

        // The status bar height is truncated to an int before it is stored.
        jSONObject.put("status_bar_height", (int) ScreenUtil.getStatusBarHeight(context));
        jSONObject.put("is_concave_screen", ScreenUtil.isConcaveScreen(context));
    }

    /**
     * Returns false only for a null context; otherwise it returns true. The event is logged
     * through AppLogNewUtils only when params is a non-empty string that parses as a JSON object,
     * and any parse or logging error is just printed.
     */
    private boolean trackEvent(Context context, JSONObject jSONObject) {
        if (context == null) {
            return false;
        } else {
            // optString yields an empty string for a missing key, so an absent event name is
            // passed on as an empty name.
            String event = jSONObject.optString("event");
            String params = jSONObject.optString("params");
            if (!TextUtils.isEmpty(params)) {
                try {
                    AppLogNewUtils.onEventV3(event, new JSONObject(params));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return true;
        }
    }
}
