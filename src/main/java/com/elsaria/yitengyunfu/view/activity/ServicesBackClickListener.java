/*
 * Finishes ServicesActivity when its back control is clicked, which returns to the previous
 * screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ServicesBackClickListener implements View.OnClickListener {

    final ServicesActivity activity;

    ServicesBackClickListener(ServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
