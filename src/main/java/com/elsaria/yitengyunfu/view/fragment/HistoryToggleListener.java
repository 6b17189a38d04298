/*
 * Toggles the filter arc menu from the clicked button's selected state: a selected button hides
 * the menu and an unselected one shows it.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

class HistoryToggleListener implements View.OnClickListener {
    final PrstHistoryFragment historyFragment;

    HistoryToggleListener(PrstHistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public void onClick(View v) {

        if (v.isSelected()) {
            historyFragment.hideArcMenu();
        } else {
            historyFragment.showArcMenu();
        }
    }
}
