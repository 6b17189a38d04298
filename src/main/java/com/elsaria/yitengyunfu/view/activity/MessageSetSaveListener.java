/*
 * Click handler that stores the message settings first and only then finishes the screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class MessageSetSaveListener implements View.OnClickListener{

    MessageSetActivity activity;

    MessageSetSaveListener(MessageSetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveMessageSet();
        activity.finish();
    }
}
