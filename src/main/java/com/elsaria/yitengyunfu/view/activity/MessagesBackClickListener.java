/*
 * Finishes SystemMessagesActivity when its back control is clicked, which returns to the previous
 * screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class MessagesBackClickListener implements View.OnClickListener {

    final SystemMessagesActivity activity;

    MessagesBackClickListener(SystemMessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
