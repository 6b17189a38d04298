/*
 * Closes the change-phone screen when its back control is clicked, by finishing the activity so
 * the screen beneath it shows again.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ChangePhoneBackListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    ChangePhoneBackListener(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
