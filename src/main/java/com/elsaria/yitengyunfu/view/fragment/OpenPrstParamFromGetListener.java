/*
 * Opens PrstParamActivity from PrstGetFragment, putting the fragment's queryMode in the "TAG"
 * extra; queryMode is read at click time, so later changes to it are picked up.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.PrstParamActivity;

/**
 * 查看详情页面点击事件
 */
class OpenPrstParamFromGetListener implements View.OnClickListener {
    final PrstGetFragment fragment;

    OpenPrstParamFromGetListener(PrstGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, PrstParamActivity.class);
        intent.putExtra("TAG", fragment.queryMode);
        fragment.startActivity(intent);
    }
}
