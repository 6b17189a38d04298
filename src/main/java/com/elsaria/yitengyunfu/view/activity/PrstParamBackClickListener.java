/*
 * On click, calls finish() on the held PrstParamActivity, so the user returns to the previous
 * screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class PrstParamBackClickListener implements View.OnClickListener {

    final PrstParamActivity activity;

    PrstParamBackClickListener(PrstParamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        this.activity.finish();
    }
}
