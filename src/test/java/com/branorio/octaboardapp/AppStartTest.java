/*
 * Checks the whole startup path. The Application registers itself and creates the notification
 * channel. The package's launcher intent points at MainActivity. After setup, the loader's
 * rotation animator targets the loader's image and is running.
 */
package com.branorio.octaboardapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Intent;

import com.branorio.octaboardapp.app.ApplicationClass;
import com.branorio.octaboardapp.utils.Global;
import com.branorio.octaboardapp.views.widget.Loader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsAppAndShowsSpinningLoader() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        assertSame(app, ApplicationClass.getAppInstance());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("nOcta_CHANNEL_ID"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage reads the manifest's launcher entry, so this fails if another
        // activity is made the launcher.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // Paused, frames follow the clock instead of running the animation to its end at once.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Loader loader = activity.findViewById(R.id.loader);
        // Global.animRotationY is static and shared across Loaders and tests, so it holds whatever
        // the most recent startAnimation call stored.
        assertSame(loader.findViewById(R.id.ivLoader), Global.animRotationY.getTarget());
        assertTrue(Global.animRotationY.isRunning());
    }
}
