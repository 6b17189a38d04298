/*
 * When a sort option is picked, resets paging to page 1, stores the spinner's text as the sort key
 * and reloads the list. Because pageIndex is 1, the list callback then clears the old rows.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class DrugSortListener implements OnSpinnerSelectListener {
    final DrugActivity activity;

    DrugSortListener(DrugActivity drugActivity) {
        this.activity=drugActivity;
    }

    @Override
    public void onSpinnerSelected(int position) {
        activity.pageIndex=1;
        activity.totalSort = activity.spinner1.getSpinnerText();
        activity.loadDrugList();
    }
}
