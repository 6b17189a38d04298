package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.loadmore.OnLoadMoreListener;

class NewsLoadMoreListener implements OnLoadMoreListener{

    NewsActivity activity;

    NewsLoadMoreListener(NewsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onLoadMore() {
        // selectedIndex holds the total record count from NewsLoadCallback. The next page is
        // requested only while fewer items are loaded than that total, with the filters shown.
        if (activity.adapter.getCount()<activity.selectedIndex){
            activity.pageIndex+=1;
            activity.loadHealthyClass("",activity.spinnerSelectType.getSpinnerText(),activity.spinnerSelectSource.getSpinnerText());
        }
    }
}
