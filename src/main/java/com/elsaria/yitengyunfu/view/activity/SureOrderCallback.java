package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * Handles the result of submitting drug orders. On success it returns to PrstMainActivity.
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
        ProgressDialogUtils.dismiss();
        JLog.e(e.toString());
    }

    public void handleSureOrderResponse(String responseString) {
        Gson gson = new Gson();
        ResponseStringApi reEntity;
        try {
            // Closed first, so the dialog goes away whether or not parsing succeeds.
            ProgressDialogUtils.dismiss();
            reEntity = gson.fromJson(responseString, ResponseStringApi.class);
            if (reEntity.getCode() == 1) {
                CommonUtils.showToast(activity.activity, reEntity.getMsg());
                JLog.i("SureDrugOrder-->" + responseString);
                // Every other screen on ActivityStack is finished first. Then PrstMainActivity is
                // started with TAG 1 and this screen closes.
                ActivityStack.getInstance().finishAllExcept(PrstMainActivity.class);
                Intent intent = new Intent(activity.activity, PrstMainActivity.class);
                intent.putExtra("TAG", 1);
                activity.startActivity(intent);
                activity.activity.finish();
            } else {
                // Codes other than 1 are only logged, so the user sees no message.
                JLog.e(reEntity.getMsg());
            }
        } catch (Exception e) {
            JLog.e(e.toString());
        }
    }
}
