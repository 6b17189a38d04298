// Stand-in for ViewBadger (com.readystatesoftware.viewbadger), not served by any registry: a small rounded TextView
// badge put over a target view (target wrapped in a FrameLayout); a() shows it (the name the callers use).
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {

    public static final int POSITION_TOP_RIGHT = 2;

    private final View target;
    private final GradientDrawable background = new GradientDrawable();

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (5 * density);
        setPadding(pad, 0, pad, 0);
        setGravity(Gravity.CENTER);
        background.setCornerRadius(8 * density);
        background.setColor(0xFFCC3333);
        setBackground(background);
        setVisibility(View.GONE);
    }

    public void setBadgeBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    /** Only POSITION_TOP_RIGHT is used, and it is where a() puts the badge. */
    public void setBadgePosition(int position) {
    }

    /** Shows the badge over the target view. */
    public void a() {
        // The target is wrapped only on the first call to a(), whereas ViewBadger wraps it, with
        // the badge hidden, as soon as the badge is constructed.
        if (getParent() == null && target != null && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            parent.addView(container, index, lp);
            container.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The badge always goes top-right, whatever setBadgePosition was given, unlike
            // ViewBadger, which places it by that position.
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.RIGHT));
        }
        setVisibility(View.VISIBLE);
    }
}
