/*
 * Handles the server reply to a card deletion on the patient detail screen. The reply is parsed as
 * a ResponseBase; on code 1 the card is removed from both the adapter and the activity's
 * patientDetails list, and the empty state is shown when no cards remain. Any other code shows the
 * server message. In every path the progress dialog is dismissed first.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.PatientDetail;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class CardDeleteCallback extends DecryptingStringCallback {
    final PatientDetailActivity activity;
    /**
     * Card number of the deleted card, used to find its row in patientDetails.
     */
    final String cardNumber;

    CardDeleteCallback(PatientDetailActivity activity, String s) {
        this.activity = activity;
        this.cardNumber = s;
    }

    @Override
    public void onResponse(Object response) {
        handleCardDeleteResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Network failure: closes the progress dialog and shows the exception text.
        ProgressDialogUtils.dismiss();
        activity.showToast(e.toString());
    }

    public void handleCardDeleteResponse(String result) {
        ProgressDialogUtils.dismiss();
        JLog.d(result);

        Gson gson = new Gson();
        ResponseBase responseBase = gson.fromJson(result, ResponseBase.class);
        // Code 1 means the server deleted the card; anything else falls through to the server's
        // message.
        if (responseBase.getCode() == 1) {
            activity.showToast("就诊卡删除成功");
            PatientDetail deleteItem = null;
            // Matches by card number, removing each match from the adapter and keeping the last
            // match for the backing list.
            for (PatientDetail visitDetail : activity.patientDetails) {
                if (cardNumber.equals(visitDetail.getUserCard())) {
                    deleteItem = visitDetail;
                    activity.patientDetailAdapter.remove(visitDetail);
                }
            }
            activity.patientDetailAdapter.notifyDataSetChanged();
            // Runs after the loop, so the activity's list and the adapter end up holding the same
            // cards.
            activity.patientDetails.remove(deleteItem);
            // With no cards left, the list is hidden and the button switches to the no-card
            // background.
            if (activity.patientDetails.size() == 0) {
                activity.listViewPatientDetail.setVisibility(View.GONE);
                activity.btnPatientdetail.setBackgroundResource(R.mipmap.bg_patientdetail_no_card);
            }
            new PatientManagerActivity();
            // Sets the static needLoad flag so the patient manager list is refreshed.
            PatientManagerActivity.needLoad = 1;
        } else {
            activity.showToast(responseBase.getMsg());
        }
    }
}
