/*
 * Click handler that closes the modification-log screen by finishing its activity, with no other
 * state changed.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ModifyLogCloseListener implements View.OnClickListener{

    ModifyLogActivity activity;

    ModifyLogCloseListener(ModifyLogActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
