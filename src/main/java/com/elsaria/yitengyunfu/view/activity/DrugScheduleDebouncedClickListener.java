/*
 * Forwards a click on the drug schedule screen to the activity's OnClick, passing the clicked
 * view. ButterKnife's debouncing base class ignores repeat clicks that arrive before its re-enable
 * post runs.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DrugScheduleDebouncedClickListener extends DebouncingOnClickListener {
    final DrugScheduleActivity$$ViewBinder binder;
    final DrugScheduleActivity activity;

    DrugScheduleDebouncedClickListener(DrugScheduleActivity$$ViewBinder drugScheduleActivity$$ViewBinder, DrugScheduleActivity drugScheduleActivity) {
        binder=drugScheduleActivity$$ViewBinder;
        this.activity=drugScheduleActivity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
