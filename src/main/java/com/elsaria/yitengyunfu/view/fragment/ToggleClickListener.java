/*
 * Click handler that collapses the fragment's arc menu when the clicked view is selected and
 * expands it otherwise; it leaves the view's selected state to the fragment's methods.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final PrstGetFragment fragment;

    ToggleClickListener(PrstGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.isSelected()) {
            fragment.collapseArcMenu();
        } else {
            fragment.expandArcMenu();
        }
    }
}
