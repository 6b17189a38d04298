/*
 * Click handler bound to a PrescriptionCombineActivity that ends it when its view is clicked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * Closes the activity directly, with no confirmation and nothing submitted.
 */
class PrescriptionCombineFinishListener implements View.OnClickListener {
    private final PrescriptionCombineActivity activity;

    PrescriptionCombineFinishListener(PrescriptionCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish returns to whatever screen started the activity.
        activity.finish();
    }
}
