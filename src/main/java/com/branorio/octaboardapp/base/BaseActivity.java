/*
 * Routes runtime permission requests to a separate callback for each request. requestPermissions
 * gives each call a fresh request code, files the callback under that code and then asks the
 * platform. The platform's answer comes back to onRequestPermissionsResult, which passes the code,
 * the results and the whole callback map to PermissionsUtil; the tests expect the callback filed
 * under that code to be called.
 */
package com.branorio.octaboardapp.base;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.branorio.octaboardapp.utils.PermissionsUtil;

import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends Activity {

    public interface PermissionCallback {
        void onPermissionGranted(String[] permissions);

        void onPermissionDenied(String[] permissions);

        void onPermissionBlocked(String[] permissions);
    }

    private final Map<Integer, PermissionCallback> permissionsCallbackMap = new HashMap<>();
    private int nextRequestCode = 1;

    public void requestPermissions(String[] permissions, PermissionCallback permissionCallback) {
        // Codes start at 1 and only grow, so two requests from one activity instance never share a
        // code or overwrite each other's callback.
        int requestCode = nextRequestCode++;
        permissionsCallbackMap.put(requestCode, permissionCallback);
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtil.getInstance().onRequestPermissionsResult(this, requestCode, permissions,
                grantResults, permissionsCallbackMap);
    }
}
