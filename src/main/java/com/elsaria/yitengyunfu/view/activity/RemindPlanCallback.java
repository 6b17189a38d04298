/*
 * Fills RemindInfoActivity's screen from a drug plan reply. On code 1 the plan is stored in
 * confirmList and its planned times in timeList. The activity then builds the reminder rows and
 * time spinners, and the text views receive the number, drug name, total, frequency and per-dose
 * amount. showDateTime gets the start and end dates last. Any other code shows the server message
 * in a toast, and network or parse failures show a generic failure toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugPlanConfirmItemApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class RemindPlanCallback extends DecryptingStringCallback {

    final RemindInfoActivity activity;

    RemindPlanCallback(RemindInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handlePlanResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity.activity, activity.getString(R.string.message_servers_failure));
    }

    public void handlePlanResponse(String json) {
        JLog.e(json);
        ProgressDialogUtils.dismiss();
        try {
            Gson gson = new Gson();
            ResponseDrugPlanConfirmItemApi api = gson.fromJson(json, ResponseDrugPlanConfirmItemApi.class);
            int code = api.getCode();
            if (code == 1) {
                activity.confirmList = api.getData();
                // timeList is set here, before buildRemindRows and setTimeSpinners, which is given
                // this list.
                activity.timeList = activity.confirmList.getPlanDate();
                activity.buildRemindRows();
                activity.setTimeSpinners(activity.timeList);
                activity.textViewRemindPrstNo.setText(activity.confirmList.getPrstrNo());
                activity.textViewRemindPrstNo.setOnClickListener(new PrstNoClickListener(this));
                activity.textViewRemindDrugName.setText(activity.confirmList.getDrugName());
                activity.textViewRemindDrugName2.setText(activity.confirmList.getDrugName());
                // Splitting on a literal dot keeps only the integer part. A total of "30.00" shows
                // as "30", followed by the unit and then the spec in brackets.
                activity.textViewRemindDrugSum.setText(activity.confirmList.getDrugCountSum().split("\\.")[0] + activity.confirmList.getDrugExecUseUnitName() + "(" + activity.confirmList.getDrugSpeci() + ")");
                activity.textViewRemindDrugFreq.setText(activity.confirmList.getDrugExecFreqName());
                // The per-dose amount is cut the same way, so "2.0" becomes "2".
                activity.textViewRemindDrugCount.setText("每次" + activity.confirmList.getDrugExecUseAmount().split("\\.")[0] + activity.confirmList.getDrugExecUseUnitName());
                activity.showDateTime(activity.confirmList.getStartDate(), activity.confirmList.getEndDate());
            } else {
                Toast.makeText(activity.activity, api.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            JLog.e(activity.getString(R.string.message_data_exception) + e);
            // The exception text is added to the toast. Any exception raised after confirmList is
            // set ends here, and any views updated before it stay updated.
            CommonUtils.showToast(activity.activity, activity.getString(R.string.message_servers_failure) + e);
        }
    }
}
