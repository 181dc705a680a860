/*
 * Process-wide holder for the Context and SdkConfig from the game's init; the getters return null
 * before init, and a later init replaces both.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;
    /**
     * This is the caller's object itself, so edits to its public fields after init reach every
     * later reader.
     */
    private SdkConfig config;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    /**
     * The game's one init call.
     */
    public void init(Context appContext, SdkConfig config) {
        this.appContext = appContext;
        this.config = config;
    }

    public Context getAppContext() {
        return appContext;
    }

    public SdkConfig getConfig() {
        return config;
    }
}
