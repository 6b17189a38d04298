/*
 * Closes the held PrstInfoActivity with finish() on click, returning to the screen beneath it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class PrstInfoBackClickListener implements View.OnClickListener {

    final PrstInfoActivity activity;

    PrstInfoBackClickListener(PrstInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
