/*
 * Pull-to-refresh handler for the history list: pulling is allowed by the library's default scroll
 * check, and every refresh restarts at page 1. An empty list resets the page size to 5.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class HistoryRefreshHandler implements PtrHandler {
    final PrstHistoryFragment historyFragment;
    HistoryRefreshHandler(PrstHistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // 默认实现
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (historyFragment.adapter.isEmpty()) {
            historyFragment.pageIndex = 1;
            historyFragment.pageSize = 5;
        } else {
            // The page size grows to the number of loaded groups so one request refetches
            // everything already shown; e.g. 12 groups with size 5 gives size 12, while 3 groups
            // reset it to 5.
            if(historyFragment.adapter.getGroupCount() >= historyFragment.pageSize) {
                historyFragment.pageSize = historyFragment.adapter.getGroupCount();
            } else {
                historyFragment.pageSize = 5;
            }
            historyFragment.pageIndex = 1;
        }
        historyFragment.requestPrstList();
    }
}
