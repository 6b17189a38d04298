/*
 * Handles the reply to the patient visit list request. Gson parses the decrypted JSON string. On
 * code 1 the fragment stores the list, and the entry whose patId matches the one saved in
 * preferences becomes the current patient. The adapter is then refilled and the drug plan loaded.
 * Other codes show the server message, and failures show the network-error text.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponsePatVisitApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * 获取就诊人
 */
class PatVisitCallback extends DecryptingStringCallback {
    final MedicationRecordFragment fragment;

    PatVisitCallback(MedicationRecordFragment medicationRecordFragment) {
        super();
        fragment = medicationRecordFragment;
    }

    @Override
    public void onResponse(Object response) {
        // The base class passes the response as an Object, and it is cast to String, so any other
        // type throws before the handler runs.
        handlePatVisitResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(fragment.activity, fragment.getString(R.string.net_exception));
    }
    public void handlePatVisitResponse(String response) {
        // Dismissed first so the progress dialog closes on every path, including parse errors.
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        try {
            Gson gson = new Gson();
            ResponsePatVisitApi apiResult = gson.fromJson(response, ResponsePatVisitApi.class);
            if (apiResult.getCode() == 1) {
                fragment.patVisitList = apiResult.getData().getList();
                for (PatVisitList bean : fragment.patVisitList) {
                    // With no saved patId the default is null, so equals fails for every entry and
                    // no patient or relation image changes.
                    if (bean.getPatId().equals(PrefsManager.getInstance().getString("patId", null))) {
                        fragment.patId = bean.getPatId();
                        fragment.hospitalId = bean.getPatName();
                        fragment.patientRelation = bean.getPatRelat();
                        fragment.setRelationImage(fragment.imageBtn, fragment.patientRelation);
                        break;
                    }
                }
                fragment.patVisitAdapter.setData(fragment.patVisitList);
                fragment.loadDrugPlan();
            } else {
                Toast.makeText(fragment.activity, apiResult.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            JLog.e(fragment.getString(R.string.data_exception) + e);
            CommonUtils.showToast(fragment.activity, fragment.getString(R.string.net_exception));
        }
    }
}
