/*
 * Handles the server reply to making the shown patient the default. The reply is parsed as
 * ResponseBase after the progress dialog closes. On code 1 it marks patVisit as default, flags the
 * manager list for reload and switches the icon to on; otherwise it shows the server message.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class SetDefaultPatientCallback extends DecryptingStringCallback {
    final PatientDetailActivity activity;

    SetDefaultPatientCallback(PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSetDefaultResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        activity.showToast(e.toString());
    }

    public void handleSetDefaultResponse(String result) {
        ProgressDialogUtils.dismiss();
        JLog.d(result);

        Gson gson = new Gson();
        ResponseBase responseBase = gson.fromJson(result, ResponseBase.class);
        // Only code 1 counts as success; the local patVisit is updated so a later click gets the
        // "already default" toast.
        if (responseBase.getCode() == 1) {
            activity.showToast("默认就诊人修改成功");
            activity.patVisit.setIsPatVisit("Y");
            new PatientManagerActivity();
            // makes the patient manager list reload
            PatientManagerActivity.needLoad = 1;

            // Switches the default icon to on to match the new state of patVisit.
            activity.imageBu.setImageResource(R.mipmap.ic_default_on);
        } else {
            activity.showToast(responseBase.getMsg());
        }
    }
}
