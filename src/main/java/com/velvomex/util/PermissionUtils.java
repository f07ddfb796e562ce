/*
 * Checks Android runtime permissions. The static isPermissionGranted asks the system about each
 * named permission for a given context. isGranted reads the result array from a permission
 * request. The instance method runs the static check with the injected application context.
 */
package com.velvomex.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@SuppressWarnings("unused")
public class PermissionUtils {

    @Inject
    @ForApplication
    Context context;

    @Inject
    public PermissionUtils() {
    }

    public static boolean isPermissionGranted(Context context, String... permissions) {
        // Starts true, so an empty permission list counts as granted; the loop stops at the first
        // permission that isn't granted.
        boolean result = true;
        for (String permission : permissions) {
            result = ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!result) {
                break;
            }
        }
        return result;
    }

    public static boolean isGranted(int[] grantResults) {
        // Results follow the same rule: an empty array gives true, and {GRANTED, DENIED} stops at
        // index 1 and returns false.
        boolean granted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        return granted;
    }

    public boolean isPermissionGranted(String... permissions) {
        return isPermissionGranted(context, permissions);
    }
}
