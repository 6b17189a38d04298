/*
 * Switches the history screen between its two tabs. It stores the tab in the static
 * PrstHistoryActivity.selectedTab, sets the activity's flag to "his" or "history", and shows the
 * filter image only on the first tab. It then redraws the selected fragment.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.elsaria.yitengyunfu.R;

class HistoryFilterChangeListener implements RadioGroup.OnCheckedChangeListener {

    final PrstHistoryActivity activity;

    HistoryFilterChangeListener(PrstHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // An unrecognised id changes neither selectedTab nor flag, but showSelectedFragment still
        // runs afterwards.
        switch (checkedId) {
            case R.id.button_tab_first:
                PrstHistoryActivity.selectedTab = 0;
                activity.flag = "his";
                activity.imgScreen.setVisibility(View.VISIBLE);
                break;
            case R.id.button_tab_second:
                PrstHistoryActivity.selectedTab = 1;
                activity.flag = "history";
                activity.imgScreen.setVisibility(View.GONE);
                break;
        }

        activity.showSelectedFragment();
    }
}
