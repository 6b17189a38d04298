/*
 * Requests the next drug page while the adapter holds fewer items than totalPages. For example, 20
 * loaded of 25 moves pageIndex from 2 to 3, while 25 of 25 marks the list as having no more data.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

/**
 * 加载更多列表监听
 */
class EvaluationDrugLoadMoreListener implements OnLoadMoreListener {

    final DrugStoreEvaluationActivity activity;

    EvaluationDrugLoadMoreListener(DrugStoreEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        if (activity.drugAdapter.getCount() < activity.totalPages) {
            activity.pageIndex++;
            activity.loadDrugs();
        } else {
            activity.listViewDrug.setNoMoreData();
        }
    }
}
