/*
 * Click handler that closes the pharmacist detail screen by calling finish on DoctDetActivity,
 * with no other work.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class DoctDetFinishListener implements View.OnClickListener{
    final DoctDetActivity activity;

    DoctDetFinishListener(DoctDetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
