/*
 * Closes the FunctionActivity passed to its constructor by finishing it when the bound view is
 * clicked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class FunctionCloseListener implements View.OnClickListener {
    final FunctionActivity activity;
    FunctionCloseListener(FunctionActivity functionActivity) {
        activity = functionActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
