// Stand-in for Tencent QAL (com.tencent.qalsdk), not served by any registry: process check; without the IM service process the app runs in its main process only.
package com.tencent.qalsdk.sdk;

import android.content.Context;

public class MsfSdkUtils {

    public static boolean isMainProcess(Context context) {
        // Always true; the SDK's check compares the process name.
        return true;
    }
}
