package g.main;

import android.app.Activity;

/**
 * One bridge call's context: the Activity showing the page and the page's URL.
 */
public class BridgeContext {
    private final Activity activity;
    private final String url;

    public BridgeContext(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getUrl() {
        return url;
    }
}
