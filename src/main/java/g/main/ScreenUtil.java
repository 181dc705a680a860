/*
 * Cutout detection needs an Activity whose window already has insets; any other Context, or
 * missing insets, reports false. The status-bar height is the platform dimen resource in pixels,
 * or 0 when that resource is absent.
 */
package g.main;

import android.app.Activity;
import android.content.Context;
import android.view.WindowInsets;

public class ScreenUtil {
    /**
     * The screen has a cutout.
     */
    public static boolean isConcaveScreen(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * The status bar's height in pixels.
     */
    public static float getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimension(id) : 0;
    }
}
