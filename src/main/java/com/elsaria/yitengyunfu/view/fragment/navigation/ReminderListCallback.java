/*
 * Renders the day's reminders from the server reply. On code 1 the fragment's reminderList is
 * cleared and then replaced by the returned data. Depending on its size, either the empty message
 * or the list is shown. A new ReminderExpandableAdapter built from the fragment is then attached
 * with every group expanded. Other codes toast the server message, and network or parse failures
 * dismiss the dialog and show the network-error text.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseReminderApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * 获取用药计划
 */
class ReminderListCallback extends DecryptingStringCallback {
    final MedicationRecordFragment fragment;

    ReminderListCallback(MedicationRecordFragment medicationRecordFragment) {
        super();
        fragment = medicationRecordFragment;
    }

    @Override
    public void onResponse(Object response) {
        handleReminderResponse((String) response);
    }
    @Override
    public void onError(Call call, Exception e) {
        JLog.e(e.toString());
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(fragment.activity, fragment.getString(R.string.net_exception));
    }

    public void handleReminderResponse(String response) {
        JLog.e(response);
        ProgressDialogUtils.dismiss();
        try {
            Gson gson = new Gson();
            ResponseReminderApi apiResult = gson.fromJson(response, ResponseReminderApi.class);
            if (apiResult.getCode() == 1) {
                fragment.reminderList.clear();
                // The fragment's list is replaced before the adapter below is created; with no
                // data it stays as the cleared, empty list.
                if (apiResult.getData() != null) {
                    fragment.reminderList = apiResult.getData();
                }
                // An empty list hides the list view and shows the "今天没有任务哦" message. The add
                // button is made INVISIBLE, so it keeps its space, while the other branch uses
                // GONE for both views.
                if (fragment.reminderList.size() == 0 || fragment.reminderList == null) {
                    fragment.listViewRemind.setVisibility(View.GONE);
                    fragment.textViewRemindAdd.setVisibility(View.VISIBLE);
                    fragment.textViewRemindAdd.setText("今天没有任务哦");
                    fragment.textViewRemindAddBtn.setVisibility(View.INVISIBLE);
                } else {
                    fragment.listViewRemind.setVisibility(View.VISIBLE);
                    fragment.textViewRemindAdd.setVisibility(View.GONE);
                    fragment.textViewRemindAddBtn.setVisibility(View.GONE);
                }
                // A fresh adapter is built on each successful reply instead of updating the old
                // one, so fragment.reminderHelper then refers to the adapter for the latest list.
                fragment.reminderHelper = new ReminderExpandableAdapter(fragment);
                fragment.listViewRemind.setDrawingCacheEnabled(true);
                fragment.listViewRemind.setAdapter(fragment.reminderHelper);
                // The group count is only available once the adapter exists, so expansion runs
                // after setAdapter; with zero groups the loop does nothing.
                for (int i = 0; i < fragment.reminderHelper.getGroupCount(); i++) {
                    fragment.listViewRemind.expandGroup(i);
                }
            } else {
                Toast.makeText(fragment.activity, apiResult.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            JLog.e(fragment.getString(R.string.data_exception) + e);
            CommonUtils.showToast(fragment.activity, fragment.getString(R.string.net_exception));
        }
    }
}
