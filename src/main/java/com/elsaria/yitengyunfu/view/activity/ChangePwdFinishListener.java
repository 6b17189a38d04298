/*
 * Click listener that closes the password-change screen by calling finish on the ChangePwdActivity
 * given to its constructor.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ChangePwdFinishListener implements  View.OnClickListener{
    final ChangePwdActivity activity;

    ChangePwdFinishListener(ChangePwdActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
