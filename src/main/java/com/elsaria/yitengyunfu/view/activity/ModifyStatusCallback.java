/*
 * Handles the reply to a request that changes a reminder's on/off status from RemindInfoActivity.
 * The caller passes a one-element boolean array. This callback writes true into it on code 1 and
 * false on any other code, so whoever holds the same array can see the result. After a network
 * error or a non-1 code, the btnIsRemind2 toggle is flipped back from its current state.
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

class ModifyStatusCallback extends DecryptingStringCallback {

    final RemindInfoActivity activity;
    /**
     * A shared result slot; only flags[0] is written here.
     */
    final boolean[] flags;

    ModifyStatusCallback(RemindInfoActivity activity, boolean[] flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public void onResponse(Object response) {
        handleStatusResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        activity.btnIsRemind2.setChecked(!activity.btnIsRemind2.isChecked());
        CommonUtils.showToast(activity.activity, activity.getString(R.string.message_servers_failure));
    }

    public void handleStatusResponse(String json) {
        ProgressDialogUtils.dismiss();
        JLog.e(json);
        try {
            Gson gson = new Gson();
            ResponseStringApi api = gson.fromJson(json, ResponseStringApi.class);
            int code = api.getCode();
            if (code == 1) {
                flags[0] = true;
                Toast.makeText(activity.activity, "修改状态成功", Toast.LENGTH_SHORT).show();
            } else {
                flags[0] = false;
                Toast.makeText(activity.activity, "修改状态失败，" + api.getMsg(), Toast.LENGTH_LONG).show();
                activity.btnIsRemind2.setChecked(!activity.btnIsRemind2.isChecked());
            }
        } catch (Exception e) {
            // A parse failure leaves both flags[0] and the toggle unchanged.
            JLog.e(activity.getString(R.string.message_data_exception) + e);
            CommonUtils.showToast(activity.activity, activity.getString(R.string.message_servers_failure));
        }
    }
}
