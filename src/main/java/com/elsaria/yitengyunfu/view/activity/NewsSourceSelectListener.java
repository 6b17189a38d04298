package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.ui.spinner.SpinnerListener;

class NewsSourceSelectListener implements SpinnerListener{

    NewsActivity activity;

    NewsSourceSelectListener(NewsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int position) {
        // Both spinners are read so the type and source filters combine. The position argument is
        // unused.
        activity.loadHealthyClass("",activity.spinnerSelectType.getSpinnerText(),activity.spinnerSelectSource.getSpinnerText());
    }
}
