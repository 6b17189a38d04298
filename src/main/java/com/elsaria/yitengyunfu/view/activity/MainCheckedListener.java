/*
 * Maps the checked footer radio button to MainActivity.currentTab (0 home, 1 today's drug flow, 2
 * messages, 3 account) and shows that fragment. The drug-flow tab requires a signed-in user.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.RadioGroup;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;

class MainCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    MainCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unknown id leaves currentTab unchanged, and showFragment still runs.
        switch (checkedId) {
            case R.id.radio_btn_home_page:
                MainActivity.currentTab = 0;
                break;
            case R.id.radio_btn_today_drug_flow:
                if (ThisApp.userInfo == null || ThisApp.userInfo.isLoginOut()) {
                    // Re-checking home calls this listener again with the home ID, which sets
                    // currentTab to 0. The login screen then opens instead.
                    this.activity.radioBtnFootBarHome.setChecked(true);
                    // On this path showFragment runs twice, once in the nested call and once after
                    // the switch, both times with tab 0.
                    ThisApp.openActivity(LoginActivity.class, this.activity);
                    break;
                }
                MainActivity.currentTab = 1;
                break;
            case R.id.radio_btn_foot_bar_msg:
                MainActivity.currentTab = 2;
                break;
            case R.id.radio_btn_foot_bar_account:
                MainActivity.currentTab = 3;
                break;
        }
        this.activity.showFragment();
    }
}
