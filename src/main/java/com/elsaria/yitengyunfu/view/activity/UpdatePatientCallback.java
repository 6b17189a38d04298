/*
 * Handles the reply to a patient-details update from PatientDetailActivity. The constructor keeps
 * the relation, phone and address that were sent. On code 1, handleUpdateResult copies them into
 * the activity's patVisit, flags the patient list to reload and returns the three fields to
 * read-only display. Any other code shows the server message; a network error only closes the
 * progress dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class UpdatePatientCallback extends DecryptingStringCallback
{
    final PatientDetailActivity activity;
    /**
     * The sent values are kept here so that patVisit changes only after the server confirms with
     * code 1.
     */
    final String relation;
    final String phone;
    final String address;

    UpdatePatientCallback(PatientDetailActivity activity, String relation, String phone, String address)
    {
        this.activity = activity;
        this.relation = relation;
        this.phone = phone;
        this.address = address;
    }

    @Override
    public void onError(Call call, Exception e)
    {
        ProgressDialogUtils.dismiss();
    }

    public void handleUpdateResult(String response)
    {
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        ResponseBase responseApi = new Gson().fromJson(response, ResponseBase.class);
        if (responseApi.getCode() == 1)
        {
            this.activity.showToast("修改成功");
            activity.patVisit.setPatRelat(relation);
            activity.patVisit.setPatPhone(phone);
            activity.patVisit.setPatAddress(address);
            new PatientManagerActivity();
            PatientManagerActivity.needLoad = 1;
            // Each field loses its padding and background and stops taking input: the relation
            // view drops its click listener, the phone and address fields are disabled, and all
            // three buttons show the edit icon again.
            this.activity.textRelat.setPadding(0, 0, 0, 0);
            this.activity.textRelat.setOnClickListener(null);
            this.activity.textRelat.setBackgroundDrawable(null);
            this.activity.buChangeRelat.setImageResource(R.mipmap.ic_field_edit);
            this.activity.textPhone.setPadding(0, 0, 0, 0);
            this.activity.textPhone.setEnabled(false);
            this.activity.textPhone.setBackgroundDrawable(null);
            this.activity.btnChangePhone.setImageResource(R.mipmap.ic_field_edit);
            this.activity.textUserAddress.setPadding(0, 0, 0, 0);
            this.activity.textUserAddress.setEnabled(false);
            this.activity.textUserAddress.setBackgroundDrawable(null);
            this.activity.btnChangePlace.setImageResource(R.mipmap.ic_field_edit);
        }
        else
        {
            this.activity.showToast(responseApi.getMsg());
        }
    }

    @Override
    public void onResponse(Object response)
    {
        handleUpdateResult((String)response);
    }
}
