package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RefreshHandler implements PtrHandler {
    final PrstGetFragment fragment;

    RefreshHandler(PrstGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts at page 1. If at least as many rows are shown as the current
        // page size, the size grows to cover them, e.g. 25 rows give 25. Otherwise it resets to 10.
        if (fragment.adapter.isEmpty()) {
            fragment.pageIndex = 1;
            fragment.pageSize = 10;
        } else {
            if (fragment.adapter.getGroupCount() >= fragment.pageSize) {
                fragment.pageSize = fragment.adapter.getGroupCount();
            } else {
                fragment.pageSize = 10;
            }
            fragment.pageIndex = 1;
        }
        fragment.loadOrders();
    }
}
