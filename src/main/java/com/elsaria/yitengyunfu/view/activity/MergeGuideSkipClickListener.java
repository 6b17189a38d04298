/*
 * Lets the user skip the guide. A click hides imgGuideMerge1 and layoutGuideMerge on the held
 * PrstMainActivity, then calls its showSelectedFragment, matching the guides' last step.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class MergeGuideSkipClickListener implements View.OnClickListener {

    final PrstMainActivity activity;

    MergeGuideSkipClickListener(PrstMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.imgGuideMerge1.setVisibility(View.GONE);
        activity.layoutGuideMerge.setVisibility(View.GONE);
        activity.showSelectedFragment();
    }
}
