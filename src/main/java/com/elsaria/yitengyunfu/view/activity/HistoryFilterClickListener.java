/*
 * Opens FiltrateActivity from the history screen only once both a patient id and a hospital id are
 * stored in preferences.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

class HistoryFilterClickListener implements View.OnClickListener {

    final PrstHistoryActivity activity;

    HistoryFilterClickListener(PrstHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Both keys default to null. If StringUtils.isEmpty reports either one as empty, a toast
        // asks the user to choose a patient and hospital first, and no screen opens.
        String cardNo = PrefsManager.getInstance().getString("patId", null);
        String hospId = PrefsManager.getInstance().getString("hospId", null);

        if (StringUtils.isEmpty(cardNo) || StringUtils.isEmpty(hospId)) {
            CommonUtils.showToast(activity, "请先选择就诊人和就诊医院");
        } else {
            Intent intent = new Intent(this.activity, FiltrateActivity.class);
            activity.startActivity(intent);
        }
    }
}
