/*
 * Every key shares one private preferences file; putString uses apply, so the value is readable
 * in-process at once while the disk write finishes later.
 */
package g.main;

import android.content.Context;

/**
 * The SDK's SharedPreferences.
 */
public class SharedPrefHelper {
    private static final String PREFS_NAME = "gsdk_prefs";

    public static void putString(String key, String value, Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(String key, Context context, String defaultValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
