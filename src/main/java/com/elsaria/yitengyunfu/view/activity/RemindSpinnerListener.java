/*
 * Keeps one slot of RemindInfoActivity's timeList in step with a pair of spinners. When a
 * selection is reported, the entry at position is replaced by both spinner texts joined with a
 * colon, so "08" and "30" give "08:30". The selected index itself is not used.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;
import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class RemindSpinnerListener implements OnSpinnerSelectListener {

    final RemindInfoActivity activity;
    final int position;
    final SimpleSpinner firstSpinner;
    final SimpleSpinner secondSpinner;

    RemindSpinnerListener(RemindInfoActivity activity, int position, SimpleSpinner firstSpinner, SimpleSpinner secondSpinner) {
        this.activity = activity;
        this.position = position;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }

    @Override
    public void onSpinnerSelected(int index) {
        // Replace the entry at this slot with both spinner values joined by ':'
        activity.timeList.remove(position);
        activity.timeList.add(position, firstSpinner.getSpinnerText() + ":" + secondSpinner.getSpinnerText());
    }
}
