/*
 * Reads the system status bar height by looking up the platform's dimension resource by its name.
 */
package com.branorio.octaboardapp.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * The platform's status bar height in pixels, or 0 where the platform defines none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no resource matches, which is what the 0 fallback covers.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
