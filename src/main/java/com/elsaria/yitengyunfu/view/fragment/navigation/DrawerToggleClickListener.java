package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

/**
 * Toggles the fragment's left drawer. It keeps no state of its own and checks the drawer on each
 * click.
 */
class DrawerToggleClickListener implements View.OnClickListener {
    final MedicationRecordFragment fragment;

    DrawerToggleClickListener(MedicationRecordFragment medicationRecordFragment) {
        fragment = medicationRecordFragment;
    }

    @Override
    public void onClick(View v) {

        // 切换左侧抽屉的开关状态
        if (!fragment.drawerLayout.j(fragment.leftLayout)) {
            fragment.drawerLayout.h(fragment.leftLayout);
        } else {
            fragment.drawerLayout.i(fragment.leftLayout);
        }
    }
}
