/*
 * Positive-button handler for the update dialog; it keeps the context and download URL given at
 * construction and starts the download through UpdateDialogHelper.startDownload.
 */
package com.elsaria.yitengyunfu.logic.utils.checkupdate;

import android.content.Context;
import android.content.DialogInterface;

final class DownloadClickListener implements DialogInterface.OnClickListener {

    final Context context;
    final String downloadUrl;

    DownloadClickListener(Context context, String downloadUrl) {
        this.context = context;
        this.downloadUrl = downloadUrl;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        UpdateDialogHelper.startDownload(context, downloadUrl);
    }
}
