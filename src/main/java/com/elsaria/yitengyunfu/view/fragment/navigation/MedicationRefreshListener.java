/*
 * Hands clicks on the bound view to the fragment's showDatePicker; nothing else happens here.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

class MedicationRefreshListener implements View.OnClickListener {
    final MedicationRecordFragment fragment;

    MedicationRefreshListener(MedicationRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showDatePicker();
    }
}
