/*
 * Processes the default patient lookup. A reply with code 1, non-null data and a non-empty patId
 * makes that patient current, saves the patId in preferences under "patId" and loads the day's
 * reminders. Any other reply hides the reminder list and shows the add prompt. The prompt's button
 * is wired to an AddPatientClickListener built on this callback, which reaches the fragment
 * through its fragment field.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseUserInfoApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import okhttp3.Call;

/**
 * 获取默认医院就诊人
 */
class UserInfoCallback extends DecryptingStringCallback {
    final MedicationRecordFragment fragment;

    UserInfoCallback(MedicationRecordFragment medicationRecordFragment) {
        super();
        fragment = medicationRecordFragment;
    }

    @Override
    public void onResponse(Object response) {
        handleUserInfoResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        JLog.e(e.toString());
        ProgressDialogUtils.dismiss();
        Toast.makeText(fragment.activity, fragment.getString(R.string.net_exception), Toast.LENGTH_LONG).show();
    }

    public void handleUserInfoResponse(String response) {
        JLog.e("获取默认医院就诊人" + response);
        ProgressDialogUtils.dismiss();
        try {
            Gson gson = new Gson();
            ResponseUserInfoApi apiResult = gson.fromJson(response, ResponseUserInfoApi.class);
            // The conditions are checked left to right, so getData() is known to be non-null
            // before getPatId is read.
            if (apiResult.getCode() == 1 && apiResult.getData() != null && !StringUtils.isEmpty(apiResult.getData().getPatId())) {
                fragment.patId = apiResult.getData().getPatId();
                fragment.hospitalId = apiResult.getData().getPatName();
                // Saved so later lookups, such as the match in PatVisitCallback, find this
                // patient.
                PrefsManager.getInstance().putString("patId", fragment.patId);
                fragment.loadDayReminders();
            } else {
                fragment.listViewRemind.setVisibility(View.GONE);
                fragment.textViewRemindAdd.setVisibility(View.VISIBLE);
                fragment.textViewRemindAddBtn.setVisibility(View.VISIBLE);
                fragment.textViewRemindAddBtn.setOnClickListener(new AddPatientClickListener(this));
            }
        } catch (Exception e) {
            // The catch logs the raw response rather than the exception, then shows a short
            // network-error toast.
            JLog.e(fragment.getString(R.string.data_exception) + response);
            Toast.makeText(fragment.activity, fragment.getString(R.string.net_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
