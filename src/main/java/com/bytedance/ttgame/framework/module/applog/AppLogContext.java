package com.bytedance.ttgame.framework.module.applog;

import android.app.Activity;
import android.net.Uri;

public class AppLogContext {
    private static final AppLogContext INSTANCE = new AppLogContext();

    public static AppLogContext getInstance() {
        return INSTANCE;
    }

    /**
     * The channel of the link that opened the game, or null.
     */
    public String getPangoLinkChannel(Activity activity) {
        Uri link = activity.getIntent().getData();
        return link == null ? null : link.getQueryParameter("channel");
    }
}
