/*
 * Starts image picking for FeedBackActivity by passing the activity, its maxImages limit, its
 * selectedUris and its pickRequestCode, together with a Picasso engine, into the picker library's
 * builder chain.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import io.valuesfeng.picker.engine.PicassoEngine;

class FeedBackPickImageClickListener implements View.OnClickListener {

    final FeedBackActivity activity;

    FeedBackPickImageClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 打开图片选择器，结果返回给 FeedBackActivity
        io.valuesfeng.picker.f.a(activity).a(activity.maxImages).a(true).a(new PicassoEngine())
                .a(activity.selectedUris).b(activity.pickRequestCode);
    }
}
