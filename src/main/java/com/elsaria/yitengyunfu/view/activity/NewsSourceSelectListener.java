package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.spinner.OnSpinnerSelectListener;

class NewsSourceSelectListener implements OnSpinnerSelectListener{

    NewsActivity activity;

    NewsSourceSelectListener(NewsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSpinnerSelected(int position) {
        // Both spinners are read so the type and source filters combine. The position argument is
        // unused. A new filter starts again from page 1, which replaces the list.
        activity.pageIndex = 1;
        activity.loadHealthyClass("",activity.spinnerSelectType.getSpinnerText(),activity.spinnerSelectSource.getSpinnerText());
    }
}
