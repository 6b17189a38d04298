/*
 * Finishes SystemMessageDetailActivity when its back control is clicked, which returns to the
 * screen that started it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class MessageDetailBackClickListener implements View.OnClickListener {

    final SystemMessageDetailActivity activity;

    MessageDetailBackClickListener(SystemMessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
