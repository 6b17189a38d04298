/*
 * When the state spinner changes, resets to page 1 and re-requests the store list with both
 * spinners' texts and an empty keyword, so the callback replaces the rows.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class DrugStoreStateSpinnerListener implements OnSpinnerSelectListener {
    final DrugStoreActivity activity;
    DrugStoreStateSpinnerListener(DrugStoreActivity activity) {
        this.activity = activity;
    }

    public void onSpinnerSelected(int position) {
        activity.pageIndex = 1;
        activity.requestStoreList(activity.spinnerSelect.getSpinnerText(),
                activity.spinnerSelectState.getSpinnerText(), "");
    }
}
