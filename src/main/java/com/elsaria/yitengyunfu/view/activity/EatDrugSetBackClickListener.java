/*
 * Closes EatDrugSetActivity when its back control is clicked, by finishing the activity passed in
 * at construction.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * 返回点击事件
 */
class EatDrugSetBackClickListener implements View.OnClickListener {

    final EatDrugSetActivity activity;

    EatDrugSetBackClickListener(EatDrugSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
