/*
 * Closes the blacklist screen by finishing the BlacklistActivity passed in at construction.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class BlacklistBackClickListener implements View.OnClickListener {

    final BlacklistActivity activity;

    BlacklistBackClickListener(BlacklistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
