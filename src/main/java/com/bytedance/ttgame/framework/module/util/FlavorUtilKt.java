/*
 * True only when the build flavor equals "i18n" exactly; a null flavor gives false.
 */
package com.bytedance.ttgame.framework.module.util;

import com.bytedance.ttgame.core.BuildConfig;

public class FlavorUtilKt {
    public static boolean isI18nFlavor() {
        return "i18n".equals(BuildConfig.FLAVOR);
    }
}
