/*
 * Steps through the first-use guide images on each click, using a one-element array shared with
 * the creator as the step counter.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.R;

class MainImageAnimListener implements View.OnClickListener {
    final MainActivity activity;
    final int[] imageStep;

    MainImageAnimListener(MainActivity activity, int[] imageStep) {
        this.activity = activity;
        this.imageStep = imageStep;
    }

    @Override
    public void onClick(View v) {
        // Clicks one to four show patient_step1, patient_step0 and patient_step3, then hide the
        // guide. Later clicks match no case and only raise the counter.
        switch (this.imageStep[0]) {
            case 0:
                this.activity.firstGuideImage.setImageResource(R.drawable.patient_step1);
                break;
            case 1:
                this.activity.firstGuideImage.setImageResource(R.drawable.patient_step0);
                break;
            case 2:
                this.activity.firstGuideImage.setImageResource(R.drawable.patient_step3);
                break;
            case 3:
                this.activity.firstGuideImage.setVisibility(View.GONE);
                this.activity.firstGuideLayout.setVisibility(View.GONE);
                break;
        }
        int[] step = this.imageStep;
        step[0] = step[0] + 1;
    }
}
