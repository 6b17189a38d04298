/*
 * Passes every touch on the view to the activity's gestureDetector and returns its result, so the
 * event is consumed only when the detector handles it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.MotionEvent;
import android.view.View;

class TouchForwardListener implements View.OnTouchListener {
    private final PrescriptionCombineActivity activity;

    TouchForwardListener(PrescriptionCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);    //将该view上面发生的触摸事件交给 gestureDetector 处理
    }
}
