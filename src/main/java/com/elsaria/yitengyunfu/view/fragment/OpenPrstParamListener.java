/*
 * Opens PrstParamActivity through the navigation fragment held by CardBindCallback, with the tag
 * fixed at construction as the "TAG" extra. It works like OpenPrstParamFromGetListener except for
 * where the tag comes from.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.PrstParamActivity;

/**
 * 查看详情按钮点击事件
 */
class OpenPrstParamListener implements View.OnClickListener {
    final CardBindCallback owner;
    final String tag;

    OpenPrstParamListener(CardBindCallback owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.navigationFragment.activity, PrstParamActivity.class);
        intent.putExtra("TAG", this.tag);
        owner.navigationFragment.startActivity(intent);
    }
}
