/*
 * Sets a view's top padding to the status bar height when the flag is true, or to zero when it is
 * false, and keeps its other three paddings.
 */
package com.branorio.octaboardapp.utils;

import android.view.View;

public class BindingUtils {

    public static void paddingTopStatusBar(View view, boolean isStatusPadding) {

        float padding= 0.0f;
        if(isStatusPadding)
            padding= ScreenUtils.getStatusBarHeight(view.getContext());

        view.setPadding(view.getPaddingLeft(),Math.round(padding),view.getPaddingRight(),view.getPaddingBottom());
    }
}
