/*
 * Handles the reply to a request whose success should refresh the current day. The decrypted JSON
 * is parsed into ResponseStringApi. On code 1 the fragment reloads the day's reminders; any other
 * code toasts the server message.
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

import okhttp3.Call;

/**
 * 请求成功后刷新当天提醒
 */
class RefreshCallback extends DecryptingStringCallback {
    final MedicationRecordFragment fragment;

    RefreshCallback(MedicationRecordFragment medicationRecordFragment) {
        super();
        fragment = medicationRecordFragment;
    }

    @Override
    public void onResponse(Object response) {
        handleRefreshResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network failure only closes the progress dialog and shows the network-error text;
        // nothing is reloaded.
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(fragment.activity, fragment.getString(R.string.net_exception));
    }
    public void handleRefreshResponse(String response) {
        ProgressDialogUtils.dismiss();
        JLog.e(response);
        // A Gson parse failure, or a null result reaching getCode, lands in the catch, which logs
        // the data-error text and shows the network-error toast.
        try {
            Gson gson = new Gson();
            ResponseStringApi apiResult = gson.fromJson(response, ResponseStringApi.class);
            if (apiResult.getCode() == 1) {
                fragment.loadDayReminders();
            } else {
                Toast.makeText(fragment.activity, apiResult.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            JLog.e(fragment.getString(R.string.data_exception) + e);
            CommonUtils.showToast(fragment.activity, fragment.getString(R.string.net_exception));
        }
    }
}
