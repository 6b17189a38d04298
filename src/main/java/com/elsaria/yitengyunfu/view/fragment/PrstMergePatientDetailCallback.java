/*
 * Handles the patient detail reply for PrstMergeFragment. On code 1 it stores each card number's
 * card type in fragment.params and then calls requestPrstList. PrstMergeAdapter reads params to
 * pick the footer label, so the card types are in place before the prescription list is requested.
 * Any other code does nothing beyond dismissing the progress dialog.
 */
package com.elsaria.yitengyunfu.view.fragment;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponsePatientDetailApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.PatientDetail;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class PrstMergePatientDetailCallback extends DecryptingStringCallback {
    final PrstMergeFragment fragment;


    PrstMergePatientDetailCallback(PrstMergeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }


    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();

    }

    public void handleResponse(String response) {
        ProgressDialogUtils.dismiss();
        JLog.e("--->>" + response);
        try {
            ResponsePatientDetailApi resDrugApi = new Gson().fromJson(response, ResponsePatientDetailApi.class);
            if (resDrugApi.getCode() == 1) {
                for (PatientDetail item : resDrugApi.getData().getList()
                        ) {
                    // A card number listed twice keeps the type read last.
                    fragment.params.put(item.getUserCard(), item.getUserCardType());
                }
                fragment.requestPrstList();
            }
        } catch (Exception ex) {
            JLog.e("--->>" + ex.toString());
            // Strings come from the activity: PrstMainActivity replaces its first fragment at once, so
            // that fragment's reply arrives detached.
            JLog.e(fragment.activity.getString(R.string.param_json_error) + response);
            CommonUtils.showToast(fragment.activity, fragment.activity.getString(R.string.param_tip));
        }
    }
}
