/*
 * Zeroes a view's X and Y translation when its animation ends, so the next animation starts from
 * the laid-out position rather than where the last one stopped.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ResetTranslationListener extends AnimatorListenerAdapter {
    final PrstHistoryFragment historyFragment;
    final View targetView;
    ResetTranslationListener(PrstHistoryFragment historyFragment, View targetView) {
        this.historyFragment =  historyFragment;
        this.targetView = targetView;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        targetView.setTranslationX(0);
        targetView.setTranslationY(0);
    }
}
