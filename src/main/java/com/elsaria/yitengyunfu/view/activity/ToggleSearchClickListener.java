/*
 * Switches the store list between filter mode and keyword search mode, then reloads page 1 for the
 * new mode.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class ToggleSearchClickListener implements android.view.View.OnClickListener {
    final DrugStoreActivity activity;
    ToggleSearchClickListener(DrugStoreActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // 8 is the value of View.GONE. A hidden filter bar means search mode was showing, so it
        // switches to filters and queries with the spinner texts and no keyword.
        if (activity.layoutStoreSelect.getVisibility() == 8) {
            activity.layoutStoreSearch.setVisibility(View.GONE);
            activity.layoutStoreSelect.setVisibility(View.VISIBLE);
            activity.pageIndex = 1;
            activity.requestStoreList(activity.spinnerSelect.getSpinnerText(),
                    activity.spinnerSelectState.getSpinnerText(), "");
        } else {
            activity.layoutStoreSelect.setVisibility(View.GONE);
            activity.layoutStoreSearch.setVisibility(View.VISIBLE);
            // In search mode both filters are sent empty, and only the keyword from the search box
            // is used.
            activity.pageIndex = 1;
            activity.requestStoreList("", "",
                    CommonUtils.getEditTextString(activity.editStoreSearch));
        }
    }
}
