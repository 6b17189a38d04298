/*
 * Handles the server reply to a request to delete one patient. A network error dismisses the
 * progress dialog and toasts the exception. A successful reply clears the stored current-patient
 * preferences when they point at the deleted ID, then takes the matching rows out of the
 * activity's adapter and list and refreshes it. The ID given at construction is what links the
 * reply to the patient.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class DeletePatientCallback extends DecryptingStringCallback {
    final PatientManagerActivity activity;
    final String patId;

    DeletePatientCallback(final PatientManagerActivity activity, final String patId) {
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
        this.parseDeleteResponse((String) o);
    }
    
    public void parseDeleteResponse(final String s) {
        PatVisitList remove = null;
        ProgressDialogUtils.dismiss();
        JLog.d(s);
        final ResponseBase responseBase = new Gson().fromJson(s, ResponseBase.class);
        // Only code 1 counts as success; any other code toasts the server's message and leaves the
        // list as it is.
        if (responseBase.getCode() == 1) {
            // the deleted patient was the stored current one
            if (TextUtils.equals(this.patId, PrefsManager.getInstance().getString("patId", null))) {
                PrefsManager.getInstance().putString("patId", "");
                PrefsManager.getInstance().putString("patName", "");
                PrefsManager.getInstance().putString("hospId", "");
                PrefsManager.getInstance().putString("hospName", "");
            }
            this.activity.showToast("删除成功");
            // Every row with the matching patient ID leaves the adapter, but only the last match
            // is kept in remove, so only that one instance is then taken out of patVisits.
            for (final PatVisitList patVisitList : this.activity.patVisits) {
                if (this.patId.equals(patVisitList.getPatId())) {
                    this.activity.patVisitAdapter.remove(patVisitList);
                    remove = patVisitList;
                }
            }
            this.activity.patVisits.remove(remove);
            this.activity.patVisitAdapter.notifyDataSetChanged();
            return;
        }
        this.activity.showToast(responseBase.getMsg());
    }
}
