package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class MainHideListener implements View.OnClickListener {
    final MainActivity activity;

    MainHideListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Skips the guide. Both views are GONE, so they stop taking layout space.
     */
    @Override
    public void onClick(View v) {
        this.activity.firstGuideImage.setVisibility(View.GONE);
        this.activity.firstGuideLayout.setVisibility(View.GONE);
    }
}
