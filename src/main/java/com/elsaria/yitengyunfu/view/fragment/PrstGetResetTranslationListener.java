/*
 * Animator listener used by PrstGetFragment that puts a moved view back in place when its
 * animation ends.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 动画结束后复位视图的平移
 */
class PrstGetResetTranslationListener extends AnimatorListenerAdapter {
    final PrstGetFragment fragment;

    final View view;

    PrstGetResetTranslationListener(PrstGetFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The adapter's own end handling runs first, and the reset follows it.
        super.onAnimationEnd(animation);
        // Returns the view to its layout position once the animation ends, so the next animation
        // starts from zero offset.
        view.setTranslationX(0);
        view.setTranslationY(0);
    }
}
