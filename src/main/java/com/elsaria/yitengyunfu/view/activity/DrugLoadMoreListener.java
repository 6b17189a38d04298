/*
 * Requests the next drug list page while the adapter holds fewer items than the total record
 * count. With 40 records and 20 shown, pageIndex goes from 1 to 2 and the list reloads.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class DrugLoadMoreListener implements OnLoadMoreListener {
    final DrugActivity activity;

    DrugLoadMoreListener(DrugActivity drugActivity) {
        this.activity=drugActivity;
    }

    @Override
    public void onLoadMore() {
        if(activity.drugListAdapter.getCount() < activity.pageCount){
            activity.pageIndex ++;
            activity.loadDrugList();//加载药品列表
        }
    }
}
