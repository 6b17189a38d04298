/*
 * Shows the update prompt and starts the download service. showUpdateDialog wires the positive
 * button to DownloadClickListener, which calls back into startDownload with the same URL. The
 * negative button gets NoOpClickListener, so pressing it only closes the dialog.
 */
package com.elsaria.yitengyunfu.logic.utils.checkupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.elsaria.yitengyunfu.R;

class UpdateDialogHelper {

    static void showUpdateDialog(Context context, String updateContent, String downloadUrl) {
        // A dialog needs a live Activity window, so any other context, or an Activity that is
        // finishing, shows nothing.
        if (isActivityAlive(context)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.checked_version_update);
            builder.setMessage(updateContent);
            builder.setPositiveButton(R.string.checked_version_positive,
                    new DownloadClickListener(context, downloadUrl)).setNegativeButton(
                    R.string.checked_version_negative, new NoOpClickListener());
            AlertDialog alertDialog = builder.create();
            // Outside taps do not dismiss the dialog; the user must pick a button.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    private static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing();
        } else {
            return false;
        }
    }

    static void startDownload(Context context, String downloadUrl) {
        Intent intent = new Intent(context.getApplicationContext(), com.elsaria.yitengyunfu.logic.utils.checkupdate.DownloadService.class);
        // The url extra carries the link that DownloadService reads and downloads.
        intent.putExtra("url", downloadUrl);
        context.startService(intent);
    }

}
