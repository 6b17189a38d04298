/*
 * Handles the reply to a reminder status change. On code 1 it records success in the shared flag
 * array, confirms with a toast and passes the date and list to the fragment's handleAlarmList. On
 * any other code it records failure, shows the server message and redraws the adapter. A network
 * error also redraws the adapter without setting the flag.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 修改状态
 */
class StatusChangeCallback extends DecryptingStringCallback {
    final MedicationRecordFragment fragment;
    final String date;
    final List list;
    /**
     * A one-element array shared with the caller, so the outcome is visible outside this callback;
     * only index 0 is written.
     */
    final boolean[] statusChanges;

    StatusChangeCallback(MedicationRecordFragment medicationRecordFragment, boolean[] statusChange, String date, List list) {
        super();
        fragment = medicationRecordFragment;
        statusChanges = statusChange;
        this.date = date;
        this.list = list;
    }

    @Override
    public void onResponse(Object response) {
        handleStatusResponse((String) response);
    }
    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        fragment.reminderHelper.notifyDataSetChanged();
        CommonUtils.showToast(fragment.activity, fragment.getString(R.string.net_exception));
    }
    public void handleStatusResponse(String response) {
        ProgressDialogUtils.dismiss();
        JLog.e(response);
        try {
            Gson gson = new Gson();
            ResponseStringApi apiResult = gson.fromJson(response, ResponseStringApi.class);
            if (apiResult.getCode() == 1) {
                statusChanges[0] = true;
                Toast.makeText(fragment.activity, "修改状态成功", Toast.LENGTH_SHORT).show();
                fragment.handleAlarmList(date, list);
            } else {
                statusChanges[0] = false;
                Toast.makeText(fragment.activity, "修改状态失败，" + apiResult.getMsg(), Toast.LENGTH_LONG).show();
                // Redraws the time points from reminderList, so the switch shows the unchanged flag.
                fragment.reminderHelper.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // A parse failure leaves statusChanges[0] unwritten and does not redraw the adapter.
            JLog.e(fragment.getString(R.string.data_exception) + e);
            CommonUtils.showToast(fragment.activity, fragment.getString(R.string.net_exception));
        }
    }
}
