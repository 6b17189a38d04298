/*
 * Steps through the guide overlay on each tap using a shared one-element counter. Values 0 to 3
 * show the next instruction image, 4 hides the overlay, and larger values change nothing while the
 * counter keeps rising.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.R;

class StepImageClickListener implements View.OnClickListener {
    /**
     * A one-element array so the count is shared with the code that created it and persists across
     * taps.
     */
    private final int[] stepCounter;
    private final PrescriptionCombineActivity activity;

    StepImageClickListener(PrescriptionCombineActivity activity, int[] stepCounter) {
        this.activity = activity;
        this.stepCounter = stepCounter;
    }

    @Override
    public void onClick(View v) {
        switch (stepCounter[0]) {
            case 0:
                activity.guideImage.setImageResource(R.drawable.guide_instru_1);
                break;
            case 1:
                activity.guideImage.setImageResource(R.drawable.guide_instru_2);
                break;
            case 2:
                activity.guideImage.setImageResource(R.drawable.guide_instru_3);
                break;
            case 3:
                // The fourth step shows guide_instru_5.
                activity.guideImage.setImageResource(R.drawable.guide_instru_5);
                break;
            case 4:
                activity.guideImage.setVisibility(View.GONE);
                activity.guideLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Incremented after the switch, so the first tap acts on 0 and leaves the counter at 1.
        stepCounter[0]++;
    }
}
