package com.elsaria.yitengyunfu.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;

/**
 * Switches between the skip and home buttons as guide pages change, replaying the shared animation
 * on whichever button appears.
 */
class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final WelcomeActivity activity;
    final Animation animation;

    GuidePageChangeListener(WelcomeActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        // The last guide page shows the home button instead of the skip button
        if(index == this.activity.guideImages.length - 1) {
            // Only the last index shows home, and every other index shows skip.
            this.activity.btnSkip.setVisibility(View.GONE);
            this.activity.btnHome.setVisibility(View.VISIBLE);
            this.activity.btnHome.startAnimation(this.animation);
        } else {
            this.activity.btnSkip.setVisibility(View.VISIBLE);
            this.activity.btnSkip.startAnimation(this.animation);
            this.activity.btnHome.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
