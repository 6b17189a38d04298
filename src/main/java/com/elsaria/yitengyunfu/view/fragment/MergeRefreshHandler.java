/*
 * Pull-to-refresh handler for the merge list: pulling is allowed by the library's default scroll
 * check, and each refresh re-requests the prescription list with no page state to reset, unlike
 * the history screen.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class MergeRefreshHandler implements PtrHandler {
    final PrstMergeFragment mergeFragment;
    MergeRefreshHandler(PrstMergeFragment mergeFragment) {
        this.mergeFragment = mergeFragment;
    }
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // 默认实现
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        this.mergeFragment.requestPrstList();
    }
}
