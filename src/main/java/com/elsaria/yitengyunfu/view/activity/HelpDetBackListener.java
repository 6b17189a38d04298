/*
 * Finishes HelpDetActivity when the back view is clicked, which returns to the screen beneath it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class HelpDetBackListener implements View.OnClickListener {
    final HelpDetActivity activity;

    HelpDetBackListener(HelpDetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
