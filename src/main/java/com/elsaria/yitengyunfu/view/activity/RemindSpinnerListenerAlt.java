/*
 * When a selection is reported, replaces timeList's entry at position with the two spinners' texts
 * joined by a colon, and ignores the index.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;
import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class RemindSpinnerListenerAlt implements OnSpinnerSelectListener {

    final RemindInfoActivity activity;
    final int position;
    final SimpleSpinner firstSpinner;
    final SimpleSpinner secondSpinner;

    RemindSpinnerListenerAlt(RemindInfoActivity activity, int position, SimpleSpinner firstSpinner, SimpleSpinner secondSpinner) {
        this.activity = activity;
        this.position = position;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    @Override
    public void onSpinnerSelected(int index) {
        // Removing and then adding at the same position keeps the list size and the order of the
        // other entries. position must be inside the list, or remove throws.
        activity.timeList.remove(position);
        activity.timeList.add(position, firstSpinner.getSpinnerText() + ":" + secondSpinner.getSpinnerText());
    }
}
