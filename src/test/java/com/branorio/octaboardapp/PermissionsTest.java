/*
 * Drives BaseActivity's permission routing. Each test requests permissions with a recording
 * callback and reads the request code the shadow activity saw. It then feeds crafted results into
 * onRequestPermissionsResult and compares the recorded calls. The expected lists fix four rules:
 * granted and denied permissions are reported through separate callbacks, a code is answered only
 * once, an empty result leaves the callback waiting, and a denial without rationale counts as
 * blocked.
 */
package com.branorio.octaboardapp;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.branorio.octaboardapp.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    /**
     * Each call is recorded in order as "kind [permissions]", so one assertEquals checks both
     * which callbacks ran and what each received.
     */
    private final List<String> calls = new ArrayList<>();
    private final BaseActivity.PermissionCallback callback = new BaseActivity.PermissionCallback() {
        @Override public void onPermissionGranted(String[] permissions) { calls.add("granted " + Arrays.toString(permissions)); }
        @Override public void onPermissionDenied(String[] permissions) { calls.add("denied " + Arrays.toString(permissions)); }
        @Override public void onPermissionBlocked(String[] permissions) { calls.add("blocked " + Arrays.toString(permissions)); }
    };

    /**
     * JUnit builds a new instance of this class for every test method, so each test gets a fresh
     * activity and fresh request codes.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private int request(String... permissions) {
        activity.requestPermissions(permissions, callback);
        // Confirms the request reached the platform unchanged before its code is used.
        assertEquals(Arrays.asList(permissions), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        return shadowOf(activity).getLastRequestedPermission().requestCode;
    }

    @Test
    public void answerIsSortedIntoGrantedAndDeniedOnce() {
        String[] permissions = {CAMERA, RECORD_AUDIO};
        int code = request(permissions);
        // Only RECORD_AUDIO may show a rationale, so its denial is expected as denied rather than
        // blocked.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);

        activity.onRequestPermissionsResult(code, permissions, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});
        // The same answer is sent a second time; the expected list below shows that it causes no
        // further calls.
        activity.onRequestPermissionsResult(code, permissions, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED});

        assertEquals(Arrays.asList("granted [" + CAMERA + "]", "denied [" + RECORD_AUDIO + "]"), calls);
    }

    @Test
    public void interruptedAnswerKeepsCallbackAndDenialWithoutRationaleIsBlocked() {
        String[] permissions = {CAMERA};
        int code = request(permissions);

        // An empty result array, as when the request is interrupted, must not use up the callback.
        activity.onRequestPermissionsResult(code, permissions, new int[0]);
        // CAMERA has no rationale set, so this denial is expected to be reported as blocked.
        activity.onRequestPermissionsResult(code, permissions, new int[] {PERMISSION_DENIED});

        assertEquals(Arrays.asList("denied [" + CAMERA + "]", "blocked [" + CAMERA + "]"), calls);
    }
}
