/*
 * Covers small helpers in the utils package. Global.isNetworkAvailable is checked against
 * connected, disconnected and missing network info. BindingUtils.paddingTopStatusBar is checked on
 * a padded view. The test also covers SharedPrefUtils' static per-file accessors and the launch
 * and purchase flags of its shared instance.
 */
package com.branorio.octaboardapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void networkIsAvailableOnlyWhenConnected() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Shadow network info lets the test set the state directly; only the connected state is
        // expected to count as available.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Global.isNetworkAvailable(app));

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(Global.isNetworkAvailable(app));

        // With no active network at all, the check must give false rather than throw.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Global.isNetworkAvailable(app));
    }

    @Test
    public void statusBarPaddingReplacesOnlyTheTop() {
        View view = new View(app);
        // Each side gets a different value, so a swap or reset of any side would show.
        view.setPadding(1, 2, 3, 4);

        BindingUtils.paddingTopStatusBar(view, true);
        // This guards the next check: if the status bar height were 0 here, the equality would
        // pass even if nothing happened.
        assertTrue(view.getPaddingTop() > 0);
        assertEquals(ScreenUtils.getStatusBarHeight(app), view.getPaddingTop());
        assertEquals(1, view.getPaddingLeft());
        assertEquals(3, view.getPaddingRight());
        assertEquals(4, view.getPaddingBottom());

        BindingUtils.paddingTopStatusBar(view, false);
        // With false, the top padding goes to 0, not back to the earlier 2.
        assertEquals(0, view.getPaddingTop());
    }

    @Test
    public void staticPreferencesRoundTripPerFile() {
        SharedPrefUtils.setString(app, "a", "key", "one");
        // The same key is written in two files, a and b, and the values must stay apart.
        SharedPrefUtils.setString(app, "b", "key", "two");
        SharedPrefUtils.setLong(app, "a", "long", 5L);
        SharedPrefUtils.setBool(app, "b", "bool", true);
        SharedPrefUtils.setInt(app, "a", "int", 7);

        assertEquals("one", SharedPrefUtils.getString(app, "a", "key", null));
        assertEquals("two", SharedPrefUtils.getString(app, "b", "key", null));
        assertEquals(5L, SharedPrefUtils.getLong(app, "a", "long", 0L));
        assertTrue(SharedPrefUtils.getBool(app, "b", "bool", false));
        assertEquals(7, SharedPrefUtils.getInt(app, "a", "int", 0));

        SharedPrefUtils.remove(app, "a", "key");
        // Once the key is removed, reading it gives the caller's default.
        assertEquals("gone", SharedPrefUtils.getString(app, "a", "key", "gone"));
        // Removing the key from file a leaves the same-named key in b alone.
        assertEquals("two", SharedPrefUtils.getString(app, "b", "key", null));
    }

    @Test
    public void singletonFlagsAreKeptEvenWhenSetBeforeAnyRead() {
        SharedPrefUtils prefs = SharedPrefUtils.getInstance();
        // Set before any read, as the test name says; the written value must survive the first
        // read.
        prefs.setFirstTimeLaunch(false);
        assertFalse(prefs.isFirstTimeLaunch());

        // Never set, the purchased flag is expected to read false.
        assertFalse(prefs.isPurchased());
        prefs.setPurchased(true);
        assertTrue(prefs.isPurchased());
    }
}
