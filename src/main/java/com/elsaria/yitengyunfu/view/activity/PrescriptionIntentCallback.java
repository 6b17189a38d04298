/*
 * Handles the prescription-detail reply and, on code 1, completes and launches the
 * PrstInfoActivity Intent it was given. The reply's patient card is looked up in the activity's
 * paramMap, filled by PatientDetailCallback, to choose the label put under "TYPE". A non-1 code
 * shows the server message, and network or parse failures show a network-error toast; in those
 * cases the Intent is never started.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class PrescriptionIntentCallback extends DecryptingStringCallback {
    final GetDrugInfoActivity activity;
    final Intent intent;
    PrescriptionIntentCallback(GetDrugInfoActivity getDrugInfoActivity, Intent intent) {
        activity = getDrugInfoActivity;
        this.intent = intent;
    }

    @Override
    public void onResponse(String response) {
        handlePrescriptionResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity.activity, activity.getString(R.string.network_error));
    }

    public void handlePrescriptionResponse(String response) {
        JLog.e(response);
        ProgressDialogUtils.dismiss();

        try {
            ResponseDrugApi result = new Gson().fromJson(response, ResponseDrugApi.class);
            if (result.getCode() == 1) {
                final PrstInfo prstInfo = result.getData();
                // Card type "1" picks the inpatient label and "0" the outpatient label; a missing
                // card or any other type keeps this visit-number label.
                String type = "就诊号：";
                if ("1".equals(activity.paramMap.get(prstInfo.getUserCard()))) {
                    type = "住院号：";
                } else if ("0".equals(activity.paramMap.get(prstInfo.getUserCard()))) {
                    type = "门诊号：";
                }
                intent.putExtra("TYPE", type);
                // The Intent keeps the "PRSTNO" extra added before the request, so the started
                // screen gets both extras.
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity.activity, "数据获取失败！" + result.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            JLog.e(activity.getString(R.string.login_response_wrong) + response);
            CommonUtils.showToast(activity.activity, activity.getString(R.string.network_error));
        }
    }
}
