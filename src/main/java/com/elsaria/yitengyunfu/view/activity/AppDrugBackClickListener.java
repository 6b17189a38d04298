/*
 * Closes the held AppDrugActivity with finish() when clicked, returning the user to the screen
 * beneath it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class AppDrugBackClickListener implements View.OnClickListener {

    final AppDrugActivity activity;

    AppDrugBackClickListener(AppDrugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.finish();
    }
}
