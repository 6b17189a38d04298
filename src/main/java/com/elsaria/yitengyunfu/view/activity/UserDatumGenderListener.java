/*
 * Stores the gender radio choice in UserDatumActivity.sex as a code string: the boy button gives
 * "1" and the girl button gives "2".
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.RadioGroup;

import com.elsaria.yitengyunfu.R;

class UserDatumGenderListener implements RadioGroup.OnCheckedChangeListener {

    final UserDatumActivity activity;

    UserDatumGenderListener(UserDatumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_btn_boy:
                activity.sex = "1";
                break;
            case R.id.radio_btn_girl:
                activity.sex = "2";
                break;
            // Any other checked id, including -1 when the group is cleared, leaves sex unchanged.
            default:
                break;
        }
    }
}
