/*
 * Dismisses the guide overlay by hiding both the guide image and its layout on any tap.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class HideViewsClickListener implements View.OnClickListener {
    private final PrescriptionCombineActivity activity;

    HideViewsClickListener(PrescriptionCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // GONE rather than INVISIBLE, so the overlay no longer takes layout space.
        activity.guideImage.setVisibility(View.GONE);
        activity.guideLayout.setVisibility(View.GONE);
    }
}
