/*
 * Negative button of the add-success dialog: it finishes the add-patient screen without going on
 * to add visit information.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class CancelFinishListener implements DialogInterface.OnClickListener
{
    final AddPatientCallback callback;

    CancelFinishListener(AddPatientCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.callback.activity.finish();
    }
}
