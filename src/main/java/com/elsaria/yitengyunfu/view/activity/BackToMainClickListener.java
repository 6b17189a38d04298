/*
 * On click, starts MainActivity from the held PrstMainActivity. This listener never calls finish()
 * on PrstMainActivity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class BackToMainClickListener implements View.OnClickListener {

    final PrstMainActivity activity;

    BackToMainClickListener(PrstMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
