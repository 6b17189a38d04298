package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class MainHideListener implements View.OnClickListener {
    final MainActivity activity;

    MainHideListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Skips the guide. 8 is View.GONE, so both views stop taking layout space.
     */
    @Override
    public void onClick(View v) {
        this.activity.firstGuideImage.setVisibility(8);
        this.activity.firstGuideLayout.setVisibility(8);
    }
}
