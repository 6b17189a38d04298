/*
 * Handles the history screen's back control by starting MainActivity from the held
 * PrstHistoryActivity. It does not call finish() on that activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class HistoryBackClickListener implements View.OnClickListener {

    final PrstHistoryActivity activity;

    HistoryBackClickListener(PrstHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(this.activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
