/*
 * Keeps one shared Y-axis spin animation for a loading view and checks whether the device has a
 * working network connection.
 */
package com.branorio.octaboardapp.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class Global {

    /**
     * One shared animator. initAnimRotationY cancels the previous one before replacing it, so
     * only one runs at a time and stopLoader stops it.
     */
    public static  ObjectAnimator animRotationY;

    //Time
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;

    /**
     * Cancels any running spin first, then builds a 0 to 360 degree turn on the given view and
     * starts it: one full turn every 1000 ms, restarting from 0 on each of endless repeats.
     */
    public static void initAnimRotationY(View view) {
        stopLoader();
        animRotationY= ObjectAnimator.ofFloat(view, View.ROTATION_Y,
                0f, 360f);

        setAnimValues(SECOND_MILLIS, ObjectAnimator.RESTART);
    }

    /**
     * Needs animRotationY already set by initAnimRotationY, or it throws NullPointerException; it
     * also starts the animation, so the new settings apply at once.
     */
    public static void setAnimValues(int duration, int repeatMode) {
        animRotationY.setDuration(duration);
        animRotationY.setRepeatCount(ObjectAnimator.INFINITE);
        animRotationY.setRepeatMode(repeatMode);
        animRotationY.setInterpolator(new LinearInterpolator());
        animRotationY.start();
    }

    public static void stopLoader(){
        if(animRotationY != null)
            animRotationY.cancel();
    }

    public static boolean isNetworkAvailable( Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager)  context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports both available and connected; with
        // no active network the null check gives false.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                && activeNetworkInfo.isConnected();
    }

}
