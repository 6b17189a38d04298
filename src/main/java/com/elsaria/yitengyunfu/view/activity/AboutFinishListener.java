/*
 * Click listener that closes the about-and-help screen by calling finish on the activity given to
 * its constructor.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class AboutFinishListener implements  View.OnClickListener{
    final AboutAndHelpActivity activity;

    AboutFinishListener(AboutAndHelpActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
