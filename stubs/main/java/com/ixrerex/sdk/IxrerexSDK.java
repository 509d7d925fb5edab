/*
 * Stand-in for the Ixrerex SDK's entry points, which no registry serves: the runtime permissions
 * it needs (the camera) and its root check, handed on to RootBeer.
 */
package com.ixrerex.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.scottyab.rootbeer.RootBeer;

import java.util.ArrayList;
import java.util.List;

public final class IxrerexSDK {
    private static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.CAMERA};

    private IxrerexSDK() {
    }

    public static String[] getMissingPermissions(Context context) {
        List<String> missing = new ArrayList<>();
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public static boolean hasAllRequiredPermissions(Context context) {
        return getMissingPermissions(context).length == 0;
    }

    public static boolean isRooted(Context context) {
        return new RootBeer(context).isRooted();
    }
}
