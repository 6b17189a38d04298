/*
 * Reacts to the sort spinner on the pharmacist list. It resets to page 1, stores the chosen text
 * and reloads with the other filters unchanged.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class SortSpinnerListener implements OnSpinnerSelectListener{
    final DoctActivity activity;

    SortSpinnerListener(DoctActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSpinnerSelected(int Index) {
        activity.pageIndex=1;
        // sortName keeps the displayed text, which DoctLoadMoreListener reuses when it loads later
        // pages.
        activity.sortName = activity.spinnerSort.getSpinnerText();
        activity.loadDoctors(activity.sortName,activity.treatName,activity.onlineFlag,"",activity.pageSize);
    }
}
