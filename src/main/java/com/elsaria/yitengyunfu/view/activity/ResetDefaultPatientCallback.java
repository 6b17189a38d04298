package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * Handles the reply to making one patient the default visitor. On code 1 it toasts success, sets
 * isPatVisit to "Y" on rows whose patient ID matches and "N" on all others, then rebuilds the
 * adapter from patVisits. Other codes toast the server message, and network errors or malformed
 * JSON toast the exception.
 */
class ResetDefaultPatientCallback extends DecryptingStringCallback {
    final PatientManagerActivity activity;
    final String patId;

    ResetDefaultPatientCallback(final PatientManagerActivity activity, final String patId) {
        super();
        this.activity = activity;
        this.patId = patId;
    }
    
    @Override
    public void onError(final Call call, final Exception ex) {
        ProgressDialogUtils.dismiss();
        this.activity.showToast(ex.toString());
    }
    
    @Override
    public void onResponse(final Object o) {
        this.parseDefaultResponse((String) o);
    }
    
    public void parseDefaultResponse(final String s) {
        ProgressDialogUtils.dismiss();
        JLog.d(s);
        final ResponseBase responseBase;
        try {
            responseBase = new Gson().fromJson(s, ResponseBase.class);
        } catch (final JsonParseException ex) {
            this.activity.showToast(ex.toString());
            return;
        }
        // Gson returns null for an empty reply body, which ends here without any toast.
        if (responseBase == null) {
            return;
        }
        if (responseBase.getCode() == 1) {
            this.activity.showToast("默认就诊人修改成功");
            for (final PatVisitList patVisitList : this.activity.patVisits) {
                if (!this.patId.equals(patVisitList.getPatId())) {
                    patVisitList.setIsPatVisit("N");
                }
                else {
                    patVisitList.setIsPatVisit("Y");
                }
            }
            // The adapter is cleared and refilled from patVisits so its rows match that list after
            // the flags change.
            this.activity.patVisitAdapter.clear();
            this.activity.patVisitAdapter.addAll(this.activity.patVisits);
            this.activity.patVisitAdapter.notifyDataSetChanged();
            return;
        }
        this.activity.showToast(responseBase.getMsg());
    }
}
