/*
 * Updates the page counter text on the detail screen when the pager selects a page. It shows the
 * one-based position over the detailPagerAdapter count, so position 0 of 3 gives "1/3".
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.view.adapter.OnPageSelectedListener;

class DrugPageChangeListener implements OnPageSelectedListener {
    final DrugDetailActivity activity;

    DrugPageChangeListener(DrugDetailActivity drugDetailActivity) {
        this.activity=drugDetailActivity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.textPage.setText((position + 1) + "/" + activity.detailPagerAdapter.getCount());
    }
}
