/*
 * Decides, when the evaluation list reaches its end, whether to fetch the next page or mark the
 * list finished. pageStart holds the total record count stored by EvaluationCallback.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class DiscussLoadMoreListener implements OnLoadMoreListener{
    final DoctDiscussActivoty activity;

    DiscussLoadMoreListener(DoctDiscussActivoty activity){
        this.activity=activity;
    }

    @Override
    public void onLoadMore() {
        if(activity.pageStart > activity.adapter.getCount()){
            // The page number is raised before loading; EvaluationCallback lowers it again if the
            // load fails.
            activity.pageIndex ++;
            activity.loadEvaluations();
        }else {
            activity.loadMore.setNoMoreData();
        }
    }
}
