/*
 * Finishes DrugStoreEvaluationActivity when its back control is clicked; nothing is saved first.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

/**
 * 返回响应
 */
class EvaluationBackClickListener implements View.OnClickListener {

    final DrugStoreEvaluationActivity activity;

    EvaluationBackClickListener(DrugStoreEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
