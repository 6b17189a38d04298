/*
 * Steps through the merge guide one page per click, using a one-element array as a counter shared
 * with any holder of the same array.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.R;

class MergeGuideStepClickListener implements View.OnClickListener {

    final PrstMainActivity activity;
    final int[] step;

    MergeGuideStepClickListener(PrstMainActivity activity, int[] step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onClick(View view) {

        // Counter values 0–2 show merge-guide images 2, 3 and 5. At 3 the overlay and its layout
        // are hidden and showSelectedFragment runs. Later clicks match no case and only raise the
        // counter.
        switch (step[0]) {
            case 0:
                activity.imgGuideMerge1.setImageResource(R.drawable.img_merge_guide_2);
                break;
            case 1:
                activity.imgGuideMerge1.setImageResource(R.drawable.img_merge_guide_3);
                break;
            case 2:
                activity.imgGuideMerge1.setImageResource(R.drawable.img_merge_guide_5);
                break;
            case 3:
                activity.imgGuideMerge1.setVisibility(View.GONE);
                activity.layoutGuideMerge.setVisibility(View.GONE);
                activity.showSelectedFragment();
                break;
        }

        step[0] = step[0] + 1;
    }
}
