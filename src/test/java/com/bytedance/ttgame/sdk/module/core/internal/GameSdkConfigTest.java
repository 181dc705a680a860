/*
 * Robolectric tests of the session state in GameSdkConfig: setting the user, token, unique id and
 * adid, clearing them with resetUserInfo, and refusing an empty unique id. setUp inits SdkCoreData
 * with the test application, whose preferences the tests then read back.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.SharedPrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SdkCoreData.getInstance().init(context, new SdkConfig());
    }

    @Test
    public void sessionIsSavedAndReset() {
        GameSdkConfig.setsUserId(7L);
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setAccessToken("token-7");
        assertTrue(GameSdkConfig.setUniqueId("uid-7"));
        GameSdkConfig.setAdid("adid-7");
        // The unique id and adid are persisted under "unique_id_last" and "adid", not only held in
        // memory.
        assertEquals("uid-7", SharedPrefHelper.getString("unique_id_last", context, ""));
        assertEquals("adid-7", SharedPrefHelper.getString("adid", context, ""));

        // After the reset each field has its own empty value: "" for the unique id and token, 0
        // for the user id, and null for the login way.
        GameSdkConfig.resetUserInfo();
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
    }

    @Test
    public void emptyUniqueIdIsRefusedAndNotKept() {
        GameSdkConfig.setUniqueId("uid-8");
        // An empty id returns false and leaves both the last id and its stored copy at "uid-8".
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("uid-8", GameSdkConfig.getsUniqueIdLast());
        assertEquals("uid-8", SharedPrefHelper.getString("unique_id_last", context, ""));
    }
}
