/*
 * Handles the server reply to an add-patient request from PatientAddActivity. onResponse casts the
 * reply to String and hands it to handleAddResult, which closes the progress dialog and parses the
 * JSON into ResponseStringApi. On code 1 it stores the entered name under "patName", sets
 * PatientManagerActivity.needLoad to 1 and asks whether to add visit information; the dialog's
 * buttons go to OpenHospitalListener or CancelFinishListener. A network error only closes the
 * progress dialog and toasts the exception text.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.AlertDialog;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class AddPatientCallback extends DecryptingStringCallback
{
    final PatientAddActivity activity;

    AddPatientCallback(PatientAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e)
    {
        ProgressDialogUtils.dismiss();
        this.activity.showToast(e.toString());
    }

    public void handleAddResult(String response)
    {
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        ResponseStringApi responseStringApi = new Gson().fromJson(response, ResponseStringApi.class);
        // Any code other than 1 shows the server's message instead, and the form stays open.
        if (responseStringApi.getCode() == 1)
        {
            PrefsManager.getInstance().putString("patName", CommonUtils.getEditTextString(this.activity.textName));
            new PatientManagerActivity();
            PatientManagerActivity.needLoad = 1;
            // setCancelable(false) stops Back or an outside tap from closing the dialog, so it
            // closes only through one of its two buttons.
            new AlertDialog.Builder(this.activity).setTitle("提示").setMessage("就诊人添加成功，是否添加就诊信息（就诊号或就诊卡）？").setPositiveButton("是", new OpenHospitalListener(this, responseStringApi)).setNegativeButton("否", new CancelFinishListener(this)).setCancelable(false).show();
        }
        else
        {
            this.activity.showToast(responseStringApi.getMsg());
        }
    }

    @Override
    public void onResponse(Object response)
    {
        handleAddResult((String)response);
    }
}
