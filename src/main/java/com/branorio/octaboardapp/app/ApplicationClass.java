/*
 * Keeps a static reference to the running Application and creates a notification channel as the
 * app starts.
 */
package com.branorio.octaboardapp.app;

import android.app.Application;

import com.branorio.octaboardapp.utils.NotificationUtil;

public class ApplicationClass extends Application {

    private static ApplicationClass appInstance;

    public static ApplicationClass getAppInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line has run, getAppInstance returns null.
        appInstance = this;
        NotificationUtil.createNotificationChannel(this);
    }
}
