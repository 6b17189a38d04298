/*
 * On each click, opens the fragment's leftLayout drawer if drawerLayout reports it closed and
 * closes it otherwise, so repeated taps alternate between open and closed.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

class DrawerToggleClickListener implements View.OnClickListener {
    final MedicationRecordFragment fragment;

    DrawerToggleClickListener(MedicationRecordFragment medicationRecordFragment) {
        fragment = medicationRecordFragment;
    }

    @Override
    public void onClick(View v) {

        // 切换左侧抽屉的开关状态
        if (!fragment.drawerLayout.isDrawerOpen(fragment.leftLayout)) {
            fragment.drawerLayout.openDrawer(fragment.leftLayout);
        } else {
            fragment.drawerLayout.closeDrawer(fragment.leftLayout);
        }
    }
}
