/*
 * Click listener that closes DoctActivity by calling finish on the instance given to its
 * constructor.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class DoctFinishListener implements View.OnClickListener {
    final DoctActivity activity;

    DoctFinishListener(DoctActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
