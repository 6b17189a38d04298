/*
 * Finishes the HelpActivity it holds when clicked, closing the help list screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class HelpCloseListener implements View.OnClickListener {
    final HelpActivity activity;

    HelpCloseListener(HelpActivity helpActivity) {
        activity = helpActivity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
