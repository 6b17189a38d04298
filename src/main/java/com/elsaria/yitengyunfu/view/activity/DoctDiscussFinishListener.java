/*
 * Click handler that closes the evaluation list screen by calling finish on DoctDiscussActivoty,
 * with no other work.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class DoctDiscussFinishListener implements View.OnClickListener{
    final DoctDiscussActivoty activity;

    DoctDiscussFinishListener(DoctDiscussActivoty activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
