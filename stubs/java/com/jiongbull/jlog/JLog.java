// Stand-in for JLog (com.jiongbull.jlog), not served by any registry: d/e/i over android.util.Log, output only when init(..).setDebug(true).
package com.jiongbull.jlog;

import android.content.Context;
import android.util.Log;

public class JLog {

    private static final String TAG = "JLog";

    private static final Settings settings = new Settings();

    public static Settings init(Context context) {
        return settings;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (settings.debug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (settings.debug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (settings.debug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static class Settings {
        boolean debug = true;

        public Settings setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }
}
