/*
 * Animation-end callback that hides the fragment's second frame, label and choice text, then
 * deselects the path-arc button and restores its label.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideViewsAnimatorListener extends AnimatorListenerAdapter {

    final PrstGetFragment fragment;

    HideViewsAnimatorListener(PrstGetFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * These changes run only when the hide animation ends, so the views stay visible while it
     * plays.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.layoutFrame2.setVisibility(View.INVISIBLE);
        fragment.textView3.setVisibility(View.INVISIBLE);
        fragment.textViewChoises2.setVisibility(View.INVISIBLE);
        fragment.btnPathArc2.setSelected(false);
        fragment.btnPathArc2.setText("状态选择");
    }
}
