package g.main;

import android.content.Context;
import android.content.pm.PackageManager;

public class ban {
    /**
     * The app's version name.
     */
    public static String cS(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
