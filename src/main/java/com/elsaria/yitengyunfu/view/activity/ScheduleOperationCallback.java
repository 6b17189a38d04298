/*
 * Handles the reply to a schedule change. It shows the server's message, reloads the plans through
 * loadDrugPlans whatever code the reply carries, and dismisses the progress dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class ScheduleOperationCallback extends DecryptingStringCallback {
    final DrugScheduleActivity activity;

    ScheduleOperationCallback(DrugScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    public void onResponse(Object response) {
        handleResponse((String)response);
    }

    public void onError(Call call, Exception exception) {
        CommonUtils.showToast(activity.context, exception.toString());
        ProgressDialogUtils.dismiss();
    }

    public void handleResponse(String response) {
        JLog.i((new StringBuilder()).append("response-->").append(response).toString());
        try {
            Gson gson = new Gson();
            ResponseStringApi data = gson.fromJson(response, ResponseStringApi.class);
            if (data != null)
                CommonUtils.showToast(activity.context, data.getMsg());
            else
                CommonUtils.showToast(activity.context, "\u6570\u636E\u5BF9\u8C61\u4E3A\u7A7A\uFF01");
            // Runs for any parsed reply, a null one included, so the list reflects the server
            // state after each operation.
            activity.loadDrugPlans();
        } catch (Exception exception) {
            CommonUtils.showToast(activity.context, (new StringBuilder()).append("\u6570\u636E\u95EE\u9898\uFF1A").append(exception.toString()).toString());
        }
        // Placed after the try block, so the dialog closes on both the success path and the
        // parse-failure path.
        ProgressDialogUtils.dismiss();
    }
}
