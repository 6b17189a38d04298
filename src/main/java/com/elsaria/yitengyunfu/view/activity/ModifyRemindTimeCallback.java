/*
 * Reports the result of a request that changes a reminder's time in RemindInfoActivity. The
 * progress dialog is dismissed on every outcome. Code 1 shows a short success toast, and any other
 * code shows a failure toast with the server's message. Network errors and unparseable replies
 * show the generic server-failure toast, and unparseable replies are also logged. No activity
 * state is changed.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class ModifyRemindTimeCallback extends DecryptingStringCallback {

    final RemindInfoActivity activity;

    ModifyRemindTimeCallback(RemindInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleRemindTimeResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity.activity, activity.getString(R.string.message_servers_failure));
    }

    public void handleRemindTimeResponse(String json) {
        ProgressDialogUtils.dismiss();
        JLog.e(json);
        try {
            Gson gson = new Gson();
            ResponseStringApi api = gson.fromJson(json, ResponseStringApi.class);
            int code = api.getCode();
            // The failure toast uses LENGTH_LONG and appends api.getMsg() after the fixed text.
            if (code == 1) Toast.makeText(activity.activity, "修改提醒时间成功", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity.activity, "修改提醒时间失败，" + api.getMsg(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            JLog.e(activity.getString(R.string.message_data_exception) + e);
            CommonUtils.showToast(activity.activity, activity.getString(R.string.message_servers_failure));
        }
    }
}
