/*
 * Handles the reply to setting a default visit card in PatientDetailActivity. On success it marks
 * the chosen card as bound and every other card as not bound in the activity's patientDetails,
 * then refills the adapter from that list. On a failure code or a request error it shows the
 * message as a toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.PatientDetail;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * Handles the reply to making a card the default; cardNumber is the card the user chose and must
 * not be null, since equals is called on it.
 */
class SetDefaultCardCallback extends DecryptingStringCallback {
    final PatientDetailActivity activity;
    final String cardNumber;

    SetDefaultCardCallback(PatientDetailActivity activity, String cardNumber) {
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onResponse(Object response) {
        handleCardBindResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // The progress dialog opened for the request is closed on both the error path and the
        // reply path.
        ProgressDialogUtils.dismiss();
        activity.showToast(e.toString());
    }

    public void handleCardBindResponse(String result) {
        ProgressDialogUtils.dismiss();
        JLog.d(result);

        Gson gson = new Gson();
        ResponseBase responseBase = gson.fromJson(result, ResponseBase.class);
        // On success, cards whose number equals cardNumber become "Y" and all others "N", so with
        // unique numbers only one card stays marked default.
        if (responseBase.getCode() == 1) {
            activity.showToast("默认就诊卡设置成功");
            for (PatientDetail visitDetail : activity.patientDetails) {
                // Called on cardNumber, so a detail whose card number is null simply counts as not
                // default.
                if (cardNumber.equals(visitDetail.getUserCard())) {
                    visitDetail.setIsCardBind("Y");
                } else {
                    visitDetail.setIsCardBind("N");
                }
                activity.patientDetailAdapter.clear();
                activity.patientDetailAdapter.addAll(activity.patientDetails);
                // Redraws the rows with the new Y and N flags.
                activity.patientDetailAdapter.notifyDataSetChanged();
            }
        } else {
            activity.showToast(responseBase.getMsg());
        }
    }
}
