/*
 * Reacts to the main screen's two tabs by storing the tab index and setting the activity's flag to
 * "merge" or "get". It then shows the guide for that flag.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.RadioGroup;

import com.elsaria.yitengyunfu.R;

/**
 * Switches between "merge" and "get" mode. tabIndex is static and shared across instances.
 */
class MergeModeChangeListener implements RadioGroup.OnCheckedChangeListener {

    final PrstMainActivity activity;

    MergeModeChangeListener(PrstMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.button_tab_first:
                PrstMainActivity.tabIndex = 0;
                activity.flag = "merge";
                break;
            case R.id.button_tab_second:
                PrstMainActivity.tabIndex = 1;
                activity.flag = "get";
                break;
        }

        // An unrecognised id leaves tabIndex and flag unchanged, so showGuide receives the
        // previous flag.
        activity.showGuide(activity.flag);
    }
}
