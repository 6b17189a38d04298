/*
 * Reacts to the online-status spinner on the pharmacist list. It resets to page 1 and reloads with
 * the new filter.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class HereSpinnerListener implements OnSpinnerSelectListener{
    final DoctActivity activity;

    HereSpinnerListener(DoctActivity activity){
        this.activity=activity;
    }


    @Override
    public void onSpinnerSelected(int Index) {
        activity.pageIndex=1;
        // Only the exact text 在线 maps to "Y"; any other selection becomes "N".
        activity.onlineFlag = "在线".equals(activity.spinnerHere.getSpinnerText()) ? "Y" :"N";
        activity.loadDoctors(activity.sortName,activity.treatName,activity.onlineFlag,"",activity.pageSize);
    }
}
