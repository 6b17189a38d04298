/*
 * Click handler that opens the image picker with the activity's maxImages, its selectedUris list,
 * a PicassoEngine and its pickRequestCode.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import io.valuesfeng.picker.engine.PicassoEngine;

class PickImageClickListener implements View.OnClickListener {
    final FeedBackActivity activity;

    PickImageClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        io.valuesfeng.picker.f.a(activity).a(activity.maxImages).a(true).a(new PicassoEngine()).a(activity.selectedUris).b(activity.pickRequestCode);
    }

}
