/*
 * Sorts the result of a runtime permission request into granted, denied and blocked lists and
 * reports each non-empty list to the callback registered under its request code. One instance is
 * created on the first getInstance call, and the callback map belongs to the caller and is passed
 * in on each call.
 */
package com.branorio.octaboardapp.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.branorio.octaboardapp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionsUtil {

	private static PermissionsUtil permissionsUtil;

	private PermissionsUtil() {
	}

	public static PermissionsUtil getInstance() {
		if (permissionsUtil == null) {
			permissionsUtil = new PermissionsUtil();
		}

		return permissionsUtil;
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[]
			grantResults, Map<Integer, BaseActivity.PermissionCallback> permissionsCallbackMap) {
		BaseActivity.PermissionCallback permissionCallback = permissionsCallbackMap.
				get(requestCode);

		if (permissionCallback == null) {
			return;
		}

		// An empty result with permissions requested reports all of them as denied and returns
		// before the map entry is removed, so the callback stays registered.
		if (grantResults.length == 0 && permissions.length > 0) {

			permissionCallback.onPermissionDenied(permissions);
			return;
		} else {
			List<String> grantedPermissionsList = new ArrayList<>();
			List<String> deniedPermissionsList = new ArrayList<>();
			List<String> blockedPermissionsList = new ArrayList<>();
			int permissionIndex = 0;

			for (String permission : permissions) {
				// grantResults is read in step with permissions, so the arrays must share their
				// order and hold at least as many results as permissions.
				if (grantResults[permissionIndex++] == PackageManager.PERMISSION_GRANTED) {
					grantedPermissionsList.add(permission);
				} else {
					// A denial with no rationale to show counts as blocked; a denial with a
					// rationale counts as denied and can be requested again.
					if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
						// If permission is denied with never ask again. Add permission to
						// blockedPermissionArrayList
						blockedPermissionsList.add(permission);
					} else {
						deniedPermissionsList.add(permission);
					}
				}
			}

			if(grantedPermissionsList.size() > 0) {
				permissionCallback.onPermissionGranted(grantedPermissionsList.
						toArray(new String[grantedPermissionsList.size()]));
			}

			if(deniedPermissionsList.size() > 0) {
				permissionCallback.onPermissionDenied(deniedPermissionsList.
						toArray(new String[deniedPermissionsList.size()]));
			}

			if(blockedPermissionsList.size() > 0) {
				permissionCallback.onPermissionBlocked(blockedPermissionsList.
						toArray(new String[blockedPermissionsList.size()]));
			}

			// Removed only on this path, so a later result with the same code finds no callback
			// and returns early.
			permissionsCallbackMap.remove(requestCode);
		}
	}
}
