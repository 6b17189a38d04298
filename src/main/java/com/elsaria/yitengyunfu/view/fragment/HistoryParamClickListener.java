/*
 * Click handler on the history fragment that opens the parameter activity, passing a "TAG" extra
 * of "his" and launching from the fragment.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.PrstParamActivity;

class HistoryParamClickListener implements View.OnClickListener {
    final PrstHistoryFragment fragment;
    HistoryParamClickListener(PrstHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.mActivity, PrstParamActivity.class);
        intent.putExtra("TAG", "his");
        fragment.startActivity(intent);
    }
}
