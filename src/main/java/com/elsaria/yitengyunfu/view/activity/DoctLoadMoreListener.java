/*
 * Fetches the next page of the pharmacist list when the list asks for more. It reuses the current
 * sort, treatment and online filters.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class DoctLoadMoreListener implements OnLoadMoreListener{
    final DoctActivity activity;

    DoctLoadMoreListener(DoctActivity activity){
        this.activity=activity;
    }

    @Override
    public void onLoadMore() {
        // Once the adapter holds defaultIndex rows or more, the request is ignored and no page is
        // loaded.
        if(activity.doctAdapter.getCount()<activity.defaultIndex){
            activity.pageIndex++;
            activity.loadDoctors(activity.sortName,activity.treatName,activity.onlineFlag,"",activity.pageSize);
        }
    }
}
