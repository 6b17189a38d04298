/*
 * Closes the guide overlay on PrstMainActivity. It hides imgGuideMerge1 and layoutGuideMerge, then
 * calls showSelectedFragment, the same steps the step-through guides take on their last click.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class MergeGuideCloseClickListener implements View.OnClickListener {

    final PrstMainActivity activity;

    MergeGuideCloseClickListener(PrstMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.imgGuideMerge1.setVisibility(View.GONE);
        activity.layoutGuideMerge.setVisibility(View.GONE);
        activity.showSelectedFragment();
    }
}
