/*
 * Pauses Picasso requests tagged with the activity while the list flings and resumes them on any
 * other scroll state, so images load once scrolling slows or stops.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.AbsListView;

import com.squareup.picasso.Picasso;

/**
 * 滚动监听事件，滚动暂停图片加载
 */
class EvaluationScrollListener implements AbsListView.OnScrollListener {

    final DrugStoreEvaluationActivity activity;

    EvaluationScrollListener(DrugStoreEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if (scrollState == SCROLL_STATE_FLING) {
            Picasso.with(activity).pauseTag(activity);
        } else {
            Picasso.with(activity).resumeTag(activity);
        }
    }

    /**
     * Scroll position changes need no handling; only state changes matter here.
     */
    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }
}
