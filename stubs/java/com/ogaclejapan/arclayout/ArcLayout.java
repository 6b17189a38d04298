// Stand-in for ArcLayout (com.ogaclejapan.arclayout), not served by any registry: a ViewGroup that lays its children
// out evenly on a quarter arc around its bottom-right corner.
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    public ArcLayout(Context context) {
        super(context);
    }

    public ArcLayout(Context context, AttributeSet attrs) {
        // The attributes go only to ViewGroup, and ArcLayout's own XML attributes, such as its arc
        // origin, radius and colour, are never read, so the arc is always centred on the
        // bottom-right corner and no arc background is drawn.
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int count = getChildCount();
        int maxChild = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            maxChild = Math.max(maxChild, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        // Centres on a circle around the bottom-right corner, from the left (180 degrees) to the top (270 degrees).
        double radius = Math.max(0, Math.min(width, height) - maxChild / 2.0);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = Math.toRadians(count > 1 ? 180 + 90.0 * i / (count - 1) : 225);
            int cx = (int) Math.round(width + radius * Math.cos(angle));
            int cy = (int) Math.round(height + radius * Math.sin(angle));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = Math.min(Math.max(cx - w / 2, 0), Math.max(width - w, 0));
            int top = Math.min(Math.max(cy - h / 2, 0), Math.max(height - h, 0));
            child.layout(left, top, left + w, top + h);
        }
    }
}
