/*
 * Finishes HospActivity when the back view is clicked, which closes the hospital list.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class HospBackListener implements View.OnClickListener {
    final HospActivity activity;

    HospBackListener(HospActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
