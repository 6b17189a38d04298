/*
 * Click handler that closes the send-mind screen by calling finish on DoctGiveMindActivity, with
 * no other work.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class GiveMindFinishListener implements View.OnClickListener{
    final DoctGiveMindActivity activity;

    GiveMindFinishListener(DoctGiveMindActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
