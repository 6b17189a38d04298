/*
 * Keeps at most one progress dialog open app-wide through a single static reference. show closes
 * any dialog already open before opening a new one, and dismiss clears the reference so a later
 * dismiss does nothing.
 */
package com.elsaria.yitengyunfu.logic.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局共用一个进度对话框：show打开，dismiss关闭
 */
public class ProgressDialogUtils {

    private static ProgressDialog dialog;

    public static void show(Context context, int resId) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(resId));
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clearing the reference even when the dialog was not showing drops the hold on its
            // Context.
            dialog = null;
        }
    }
}
