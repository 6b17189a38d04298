/*
 * Reads this app's version code and version name from its own package info. Both methods look up
 * the app's package by name on every call.
 */
package com.elsaria.yitengyunfu.logic.utils.checkupdate;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 读取本应用的版本号与版本名
 */
public class UpdateChecker {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is returned when the app's own package cannot be found.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name is returned in that case.
            return "";
        }
    }
}
