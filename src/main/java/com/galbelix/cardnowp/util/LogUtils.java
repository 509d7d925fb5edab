/*
 * Wraps Android debug logging with a fixed message prefix; because ENABLED is the constant false,
 * log writes nothing.
 */
package com.galbelix.cardnowp.util;

import android.util.Log;

public class LogUtils {

    private static final String PREFIX = "DCSSDK---->>> ";
    private static final boolean ENABLED = false;

    public static void log(String tag, String msg) {
        if (ENABLED) {
            Log.d(tag, PREFIX + msg);
        }
    }
}
