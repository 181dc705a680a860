/*
 * Holds the SDK's process-wide login and identity state in static fields, so every caller shares
 * one copy and the last write wins. Most fields are plain getters and setters kept only in memory.
 * The advertising id and the last successful unique id are also written to shared preferences
 * through SdkCoreData's app context, and their getters fall back to the stored value when the
 * in-memory one is null or empty. A non-empty unique id also triggers an app-log update.
 * resetUserInfo clears the per-login fields and leaves the persisted values and several other
 * fields in place.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.AppLogHelper;
import g.main.SharedPrefHelper;

import java.util.UUID;

public class GameSdkConfig {

    // 国内aid
    public static final int DOMESTIC_AID = 1781;

    // 海外aid
    public static final int OVERSEA_AID = 1782;

    // 国内appId
    public static final int DOMESTIC_SDK_APP_ID = 2292;

    // 海外appId
    public static final int OVERSEA_SDK_APP_ID = 2293;

    /**
     * 国内区域版本号
     */
    public static final String SDK_VERSION = "2.7.0-alpha10";

    /**
     * 国际化区域版本号
     */
    public static final String GLOBAL_SDK_VERSION = "2.7.0-alpha10";

    // 当前用户唯一id
    private static String uniqueId = "";

    // 当前用户唯一accessToken
    private static String accessToken = "";

    // adid
    private static String adid = "";

    // 上次登录成功的uniqueId
    private static String lastUniqueId;

    // 当前登陆用户id
    private static long userId = 0L;

    // 游戏服id
    public static String serverID = "";

    // 角色id
    public static String roleId = "";

    // 角色名称
    public static String roleName = "";

    //本次登录方式
    private static String loginWay;

    //抖音名称
    private static String awemeName;

    //用户创建时间
    private static String userCreateTime = "";

    //是否实名
    private static boolean isVerify = false;

    /**
     * Patch version string set by callers; it starts empty and is held only in memory.
     */
    private static String gmPatchVersion = "";

    /**
     * Per-login random id; it stays empty until setLoginId is called, and resetUserInfo does not
     * clear it.
     */
    private static String loginId = "";

    //进入SDK方式
    private static int uiFlag;

    /**
     * Returns true only for a non-empty id. In that case the id is stored, saved as the last
     * unique id, and then the app log is asked to refresh its user unique id.
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(uniqueId);
            AppLogHelper.updateUserUniqueId();
            return true;
        } else {
            // A null or empty id still overwrites the current one, but the persisted last unique
            // id keeps its previous value, e.g. setUniqueId("") leaves getsUniqueIdLast()
            // unchanged.
            GameSdkConfig.uniqueId = uniqueId;
            return false;
        }
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        // Persisted under the key "adid" so getAdid can recover it after a restart; this needs
        // SdkCoreData to already hold an app context.
        SharedPrefHelper.putString("adid", GameSdkConfig.adid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid() {
        // The in-memory value wins. If it is null or empty, the stored preference is read instead,
        // defaulting to an empty string.
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return SharedPrefHelper.getString("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(lastUniqueId)) {
            return lastUniqueId;
        }
        // Falls back to the "unique_id_last" preference, so the value survives restarts and
        // resetUserInfo; it is an empty string if nothing was ever saved.
        return SharedPrefHelper.getString("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    private static void saveUniqueIdLast(String uniqueId) {
        lastUniqueId = uniqueId;
        SharedPrefHelper.putString("unique_id_last", lastUniqueId, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String gmPatchVersion) {
        GameSdkConfig.gmPatchVersion = gmPatchVersion;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Each call replaces the login id with a fresh random UUID string; no setter takes a
     * caller-supplied value.
     */
    public static void setLoginId() {
        GameSdkConfig.loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    /**
     * Clears only the unique id, user id, token, login way and verification flag. The adid, last
     * unique id, server and role fields, create time, login id and ui flag keep their values.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0L;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }

}
