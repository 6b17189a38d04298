/*
 * Loads the patient's card list and records, in the activity's shared paramMap, each card number
 * with its card type. PrescriptionIntentCallback later reads that map to choose a number label, so
 * a card missing from the map gets the generic label.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponsePatientDetailApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.PatientDetail;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class PatientDetailCallback extends DecryptingStringCallback{
    final GetDrugInfoActivity activity;
    PatientDetailCallback(GetDrugInfoActivity getDrugInfoActivity) {
        activity = getDrugInfoActivity;
    }
    @Override
    public void onResponse(Object response) {
        parsePatientDetails((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network error only clears the progress dialog, with no toast, and leaves paramMap
        // unchanged.
        ProgressDialogUtils.dismiss();
    }

    public void parsePatientDetails(String response){
        ProgressDialogUtils.dismiss();

        JLog.e("--->>" + response);
        try {
            final Gson gson = new Gson();
            final ResponsePatientDetailApi result = gson.fromJson(response,ResponsePatientDetailApi.class);
            // A reply whose code is not 1 is ignored silently.
            if (result.getCode() == 1) {
                for (PatientDetail id : result.getData().getList()) {
                    // A card listed twice keeps the type of its last entry, because put
                    // overwrites.
                    activity.paramMap.put(id.getUserCard(), id.getUserCardType());
                }
            }
        } catch (Exception e) {
            JLog.e("--->>" + e.toString());
            JLog.e(activity.getString(R.string.login_response_wrong) + response);
            CommonUtils.showToast(activity.activity, activity.getString(R.string.network_error));
        }
    }
}
