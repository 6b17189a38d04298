/*
 * Steps through the order-merge guide images, one per click. It keeps its position in a
 * one-element array, so the count persists between clicks and is visible to any holder of the same
 * array.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.R;

class MergeGuideStepListener implements View.OnClickListener {

    final PrstMainActivity activity;
    final int[] step;

    MergeGuideStepListener(PrstMainActivity activity, int[] step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onClick(View view) {

        // Counter values 0–4 show img_order_merge_1 to img_order_merge_5 in turn. At 5 the overlay
        // and its layout are hidden and showSelectedFragment runs. E.g. the first click (0) shows
        // image 1 and leaves 1.
        switch (step[0]) {
            case 0:
                activity.imgGuideMerge1.setImageResource(R.drawable.img_order_merge_1);
                break;
            case 1:
                activity.imgGuideMerge1.setImageResource(R.drawable.img_order_merge_2);
                break;
            case 2:
                activity.imgGuideMerge1.setImageResource(R.drawable.img_order_merge_3);
                break;
            case 3:
                activity.imgGuideMerge1.setImageResource(R.drawable.img_order_merge_4);
                break;
            case 4:
                activity.imgGuideMerge1.setImageResource(R.drawable.img_order_merge_5);
                break;
            case 5:
                activity.imgGuideMerge1.setVisibility(View.GONE);
                activity.layoutGuideMerge.setVisibility(View.GONE);
                activity.showSelectedFragment();
                break;
        }

        step[0] = step[0] + 1;
    }
}
