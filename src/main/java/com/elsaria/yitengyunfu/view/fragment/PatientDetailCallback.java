/*
 * Handles the patient list response for PrstHistoryFragment: it records each patient's card type
 * in the fragment's params map, keyed by card number, and only then requests the prescription
 * list. This order lets the adapter and click listeners find card types when they pick inpatient
 * or outpatient labels. Parse failures log the raw response and show the generic request-failed
 * toast.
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

import java.util.List;

import okhttp3.Call;

/**
 * Http返回就诊人信息处理
 *
 */
class PatientDetailCallback extends DecryptingStringCallback {

    final PrstHistoryFragment historyFragment;

    PatientDetailCallback(PrstHistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((String) o);
    }

    @Override
    public void onError(Call call, Exception e) {
        // On a network error only the dialog closes and the prescription list is never requested.
        ProgressDialogUtils.dismiss();
    }

    public void handleResponse(String response) {
        ProgressDialogUtils.dismiss();
        JLog.e("--->>" + response);
        try {
            Gson gson = new Gson();
            ResponsePatientDetailApi patientDetail = gson.fromJson(response, ResponsePatientDetailApi.class);
            // Any code other than 1 is ignored silently, and the history list stays unloaded.
            if (patientDetail.getCode()==1){ // 如果请求成功
                List<PatientDetail> patientDetailList = patientDetail.getData().getList();
                // If two entries share a card number, the later entry's type overwrites the
                // earlier one in the map.
                for (PatientDetail detail : patientDetailList) {
                    // 记录就诊卡对应的卡类型
                    historyFragment.params.put(detail.getUserCard(), detail.getUserCardType());
                }
                historyFragment.requestPrstList();
            }
        } catch (Exception e) {
            JLog.e("--->>" + e.toString());
            JLog.e(historyFragment.getString(R.string.parse_json_failed) + response);
            CommonUtils.showToast(historyFragment.mActivity, historyFragment.getString(R.string.server_request_failed));
        }
    }
}
