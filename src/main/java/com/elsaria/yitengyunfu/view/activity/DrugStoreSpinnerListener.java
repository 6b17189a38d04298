/*
 * When the first filter spinner changes, resets to page 1 and re-requests the store list with both
 * spinners' current texts and an empty keyword.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class DrugStoreSpinnerListener implements OnSpinnerSelectListener {
    final DrugStoreActivity activity;
    DrugStoreSpinnerListener(DrugStoreActivity activity) {
        this.activity = activity;
    }

    public void onSpinnerSelected(int position) {
        activity.pageIndex = 1;
        activity.requestStoreList(activity.spinnerSelect.getSpinnerText(),
                activity.spinnerSelectState.getSpinnerText(), "");
    }
}
