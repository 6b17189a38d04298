/*
 * Remembers the screen Y coordinate of the latest finger-down event for a GestureDetector, so
 * other code can read it later through getOffset.
 */
package com.elsaria.yitengyunfu.logic.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 记录最近一次按下时在屏幕上的纵坐标；onDown返回false，不影响被触摸控件自身的点击
 */
public class TouchOffsetListener extends GestureDetector.SimpleOnGestureListener {

    private int offset;

    public TouchOffsetListener(Context context) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // getRawY is measured on the whole screen, not relative to the touched view. The value
        // stays 0 until the first press.
        offset = (int) e.getRawY();
        return false;
    }

    public int getOffset() {
        return offset;
    }
}
