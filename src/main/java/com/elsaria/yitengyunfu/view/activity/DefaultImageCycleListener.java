/*
 * Walks through the patient-add guide one tap at a time using a shared one-element counter. Steps
 * 0, 1 and 2 show guide images 1, 2 and 3; step 3 hides both the image and its overlay.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.R;
import android.view.View;

class DefaultImageCycleListener implements View.OnClickListener
{
    final PatientAddActivity activity;
    final int[] step;

    DefaultImageCycleListener(PatientAddActivity activity, int[] step)
    {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onClick(View v)
    {
        switch (this.step[0])
        {
        default:
            break;
        case 0:

            this.activity.guideImage.setImageResource(R.mipmap.guide_patient_add_1);
            break;

        case 1:

            this.activity.guideImage.setImageResource(R.mipmap.guide_patient_add_2);
            break;

        case 2:

            this.activity.guideImage.setImageResource(R.mipmap.guide_patient_add_3);
            break;

        case 3:

            this.activity.guideImage.setVisibility(View.GONE);
            this.activity.guideLayout.setVisibility(View.GONE);
        }

        // The increment comes after the switch, so a tap at step 3 leaves the counter at 4, where
        // later taps fall to the default and do nothing.
        this.step[0] += 1;
    }
}
