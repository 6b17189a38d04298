/*
 * Finishes UserDatumActivity when its back control is clicked, which returns to the screen that
 * opened it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class UserDatumBackClickListener implements View.OnClickListener {

    final UserDatumActivity activity;

    UserDatumBackClickListener(UserDatumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
