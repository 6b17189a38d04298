/*
 * Steps through the card-binding guide one tap at a time with a shared counter: steps 0 to 2 show
 * guide images 1 to 3, and step 3 hides the guide and makes the name field focusable.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.R;
import android.view.View;

class CardBindImageCycleListener implements View.OnClickListener
{
    final PatientCardBindActivity activity;
    /**
     * A one-element array, so the count is held by reference and can change across taps; the
     * caller sets its start value.
     */
    final int[] step;

    CardBindImageCycleListener(PatientCardBindActivity activity, int[] step)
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

            this.activity.guideImage.setImageResource(R.mipmap.guide_card_bind_1);
            break;

        case 1:

            this.activity.guideImage.setImageResource(R.mipmap.guide_card_bind_2);
            break;

        case 2:

            this.activity.guideImage.setImageResource(R.mipmap.guide_card_bind_3);
            break;

        case 3:

            this.activity.guideImage.setVisibility(View.GONE);
            this.activity.guideLayout.setVisibility(View.GONE);
            this.activity.editPatientBindName.setFocusable(true);
        }

        // The counter keeps rising past 3. From 4 on, taps land in the default branch and do
        // nothing.
        this.step[0] += 1;
    }
}
