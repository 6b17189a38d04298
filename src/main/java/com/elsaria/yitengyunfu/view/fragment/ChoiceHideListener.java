/*
 * When the filter panel's hide animation ends, makes the panel, hint and choice text invisible and
 * resets the arc button to unselected with its default label, so HistoryToggleListener opens the
 * menu on the next click.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 动画结束后隐藏筛选元素
 *
 */

class ChoiceHideListener extends AnimatorListenerAdapter {
    final PrstHistoryFragment historyFragment;

    ChoiceHideListener(PrstHistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        historyFragment.layoutFrame.setVisibility(View.INVISIBLE);
        historyFragment.textHint.setVisibility(View.INVISIBLE);
        historyFragment.textChoises.setVisibility(View.INVISIBLE);
        historyFragment.btnPathArc.setSelected(false);
        historyFragment.btnPathArc.setText("状态选择");
    }
}
