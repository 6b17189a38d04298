/*
 * Toggles the doctor search panel and reloads the doctor list from page 1 in both cases. The two
 * cases use different filters.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class DoctSearchToggleListener implements  View.OnClickListener{
    final DoctActivity activity;

    DoctSearchToggleListener(DoctActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        // When the panel's visibility is anything other than 8, it is hidden and the list is
        // filtered by the sort and type spinners. The online spinner gives "Y" when its text is
        // "在线" and "N" otherwise, and the keyword is empty. The chosen filters are also stored on
        // the activity.
        if (this.activity.layoutSearch.getVisibility() != 8) {
            this.activity.layoutSearch.setVisibility(View.GONE);
            this.activity.pageIndex = 1;
            this.activity.sortName = this.activity.spinnerSort.getSpinnerText();
            this.activity.treatName = this.activity.spinnerType.getSpinnerText();
            DoctActivity doctActivity = this.activity;
            String str = "在线".equals(this.activity.spinnerHere.getSpinnerText()) ? "Y" : "N";
            doctActivity.onlineFlag = str;
            this.activity.loadDoctors(this.activity.sortName, this.activity.treatName, this.activity.onlineFlag, "", this.activity.pageSize);
            return;
        }
        // When the panel is hidden, it is shown and the list is searched by the edit-box text
        // alone, with empty sort, type and online filters.
        this.activity.layoutSearch.setVisibility(View.VISIBLE);
        this.activity.pageIndex = 1;
        this.activity.loadDoctors("", "", "", CommonUtils.getEditTextString(this.activity.editSearch), this.activity.pageSize);
    }
}
