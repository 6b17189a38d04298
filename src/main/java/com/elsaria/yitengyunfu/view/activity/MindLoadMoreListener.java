/*
 * Loads the next page of the DoctMindAction list while the total record count held in pageStart
 * exceeds the adapter's item count. Once they are equal, the load-more view is told that no more
 * data remains.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class MindLoadMoreListener implements OnLoadMoreListener{
    final DoctMindAction activity;

    MindLoadMoreListener(DoctMindAction doctMindAction) {
        this.activity=doctMindAction;
    }


    @Override
    public void onLoadMore() {
        if(activity.pageStart > activity.adapter.getCount()){
            activity.pageIndex ++;
            activity.loadMindWall();//加载心语墙列表
        } else {
            activity.loadMore.setNoMoreData();
        }
    }
}
