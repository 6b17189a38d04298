/*
 * Closes FeedBackActivity when its back control is clicked, by finishing the activity passed in at
 * construction.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class FeedBackBackClickListener implements View.OnClickListener{

    final FeedBackActivity activity;

    FeedBackBackClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击返回键关闭当前Activity
     */
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
