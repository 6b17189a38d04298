/*
 * Switches the drug schedule list between its two radio tabs. Each tab sets the activity's index
 * to 0 or 1, resets pageIndex to 1 and reloads the plans; any other checked id is ignored.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.RadioGroup;

import com.elsaria.yitengyunfu.R;

class ScheduleCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final DrugScheduleActivity activity;

    ScheduleCheckedListener(DrugScheduleActivity drugScheduleActivity) {
        this.activity=drugScheduleActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.rb_normal:
                activity.index = 0;
                // Resetting pageIndex keeps the newly chosen tab from loading at the previous
                // tab's page.
                activity.pageIndex = 1;
                activity.loadDrugPlans();
                break;
            case R.id.rb_speciall:
                activity.index = 1;
                activity.pageIndex = 1;
                activity.loadDrugPlans();
                break;
            default:
                break;
        }
    }
}
