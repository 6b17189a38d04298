/*
 * Shows a count badge from the schedule reply. On code 1 the record count is turned into a string,
 * stored in patientName and shown in textViewNotNum, which is visible only when that text is not
 * "0".
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseScheduleApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * 页面消息
 */
class ScheduleCountCallback extends DecryptingStringCallback {
    final MedicationRecordFragment fragment;

    ScheduleCountCallback(MedicationRecordFragment medicationRecordFragment) {
        super();
        fragment = medicationRecordFragment;
    }

    @Override
    public void onResponse(Object response) {
        handleScheduleResponse((String) response);
    }
    @Override
    public void onError(Call call, Exception e) {
        // A network error only dismisses the dialog, with no toast, unlike the other callbacks
        // here.
        ProgressDialogUtils.dismiss();
    }
    public void handleScheduleResponse(String response) {
        ProgressDialogUtils.dismiss();
        JLog.i("response-->" + response);
        try {
            Gson gson = new Gson();
            ResponseScheduleApi apiResult = gson.fromJson(response, ResponseScheduleApi.class);
            if (apiResult.getCode() == 1) {
                // For example, a record of 3 becomes "3" and shows the badge, while 0 becomes "0"
                // and hides it.
                fragment.patientName = String.valueOf(apiResult.getData().getRecord());
                fragment.textViewNotNum.setText(fragment.patientName);
                if (!fragment.patientName.equals("0")) {
                    fragment.textViewNotNum.setVisibility(View.VISIBLE);
                } else {
                    fragment.textViewNotNum.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // A parse failure toasts the raw exception text after the "数据问题：" prefix instead of
            // the shared network-error string. A non-1 code falls through with no message.
            CommonUtils.showToast(fragment.activity, "数据问题：" + e.toString());
        }
    }
}
