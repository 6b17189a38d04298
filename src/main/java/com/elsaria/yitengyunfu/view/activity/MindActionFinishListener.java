/*
 * Click handler that closes the mind-wall screen by calling finish on DoctMindAction, with no
 * other work.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class MindActionFinishListener implements View.OnClickListener{
    final DoctMindAction activity;

    MindActionFinishListener(DoctMindAction activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
