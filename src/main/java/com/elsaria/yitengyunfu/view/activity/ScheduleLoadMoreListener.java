/*
 * Requests the next page of drug plans while the adapter's group count is below the activity's
 * tabIndex, which acts as the limit here; otherwise nothing is requested.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class ScheduleLoadMoreListener implements OnLoadMoreListener {
    final DrugScheduleActivity activity;

    ScheduleLoadMoreListener(DrugScheduleActivity drugScheduleActivity) {
        this.activity=drugScheduleActivity;
    }

    @Override
    public void onLoadMore() {

        if (activity.adapter.getGroupCount() < activity.tabIndex) {
            activity.pageIndex++;
            activity.loadDrugPlans();// 加载计划项目
        }
    }
}
