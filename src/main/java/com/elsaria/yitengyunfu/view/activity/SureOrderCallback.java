/*
 * Handles the reply to order submission. The progress dialog is always dismissed. On code 1 it
 * shows the server's message, sets RESULT_OK and closes this screen. Other codes, parse failures
 * and network errors are only logged, so the user stays on this screen with no message.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * Handles the result of submitting drug orders. On success it returns RESULT_OK to
 * PrstMainActivity, which started this screen for a result and then shows its second tab.
 */
class SureOrderCallback extends DecryptingStringCallback {
    private final PrescriptionCombineActivity activity;

    SureOrderCallback(PrescriptionCombineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSureOrderResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Network failures show no message to the user.
        ProgressDialogUtils.dismiss();
        JLog.e(e.toString());
    }

    public void handleSureOrderResponse(String responseString) {
        Gson gson = new Gson();
        ResponseStringApi reEntity;
        try {
            // Dismissed before parsing, so the dialog closes even when the reply is malformed.
            ProgressDialogUtils.dismiss();
            reEntity = gson.fromJson(responseString, ResponseStringApi.class);
            if (reEntity.getCode() == 1) {
                CommonUtils.showToast(activity.activity, reEntity.getMsg());
                JLog.i("SureDrugOrder-->" + responseString);
                // The result must be set before finish() so it reaches the caller.
                activity.setResult(Activity.RESULT_OK);
                activity.activity.finish();
            } else {
                // A failure code is only logged; the screen stays open.
                JLog.e(reEntity.getMsg());
            }
        } catch (Exception e) {
            JLog.e(e.toString());
        }
    }
}
