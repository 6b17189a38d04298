/*
 * Converts between density-independent and pixel units and reads screen metrics, each method
 * querying the display metrics of the given context's resources on every call.
 */
package com.elsaria.yitengyunfu.logic.utils;

import android.content.Context;

/**
 * 屏幕密度相关的换算
 */
public class DensityUtils {

    /**
     * dp转px
     */
    public static int dipToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds half up for positive values: 3dp at density 1.5 is
        // 4.5, plus 0.5 gives 5.0, cast to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕密度dpi
     */
    public static int getDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * 屏幕宽度px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
