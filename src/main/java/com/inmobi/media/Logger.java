/*
 * Sends messages to Android's log by a byte level: ERROR goes to error and DEBUG goes to debug.
 */
package com.inmobi.media;

import android.util.Log;

public final class Logger {
    public static final byte ERROR = 1, DEBUG = 2;

    private Logger() {
    }

    public static void log(byte level, String tag, String message) {
        if (level == ERROR) {
            Log.e(tag, message);
        } else if (level == DEBUG) {
            Log.d(tag, message);
        } else {
            Log.i(tag, message);
        }
    }
}
