/*
 * Handles the prescription-detail reply for PrstInfoActivity. On success it parses the JSON,
 * stores the prescription on the activity, fills the drug adapter and fills the header text views.
 * On a network error or bad data it shows a connection-error toast. Every path dismisses the
 * progress dialog first.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class PrstInfoResponseCallback extends DecryptingStringCallback {
    final PrstInfoActivity activity;

    PrstInfoResponseCallback(PrstInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {

        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity.activity, activity.getString(R.string.connect_error));
    }

    public void parseResponse(String response) {

        JLog.e(response);
        ProgressDialogUtils.dismiss();
        try {
            ResponseDrugApi drugApi = new Gson().fromJson(response, ResponseDrugApi.class);

            // Only code 1 counts as success. Any other code shows the server's msg in a long toast
            // and leaves the activity's data untouched.
            if (drugApi.getCode() == 1) {

                activity.prstInfo = drugApi.getData();

                activity.adapter.addAll(activity.prstInfo.getList());
                // drugCount is the number of drug lines; it is shown after the "数量" label.
                activity.drugCount = activity.prstInfo.getList().size();

                activity.textViewPrstNo.setText("处方号：" + activity.prstInfo.getPrstrNo());
                activity.textViewPrstTime.setText(activity.prstInfo.getPrstrDate());
                activity.textViewPrstHospName.setText(activity.prstInfo.getHospName());
                activity.textViewPrstDeptName.setText(activity.prstInfo.getDeptName());
                activity.textViewPrstDoctName.setText("医生：" + activity.prstInfo.getDoctName());
                activity.textViewPrstCardNo.setText(activity.type + activity.prstInfo.getUserCard());
                // The patient name comes from the "patName" preference, not from the reply.
                activity.textViewPrstPatName.setText("就诊人：" + PrefsManager.getInstance().getString("patName", null));
                activity.textViewPrstTotal.setText("数量：" + activity.drugCount);

            } else {
                Toast.makeText(activity.activity, "数据获取失败！" + drugApi.getMsg(), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {

            // Any exception, such as malformed JSON or a null data or list, logs the raw reply
            // after the error_json prefix and shows the connection-error toast.
            JLog.e(activity.getString(R.string.error_json) + response);
            CommonUtils.showToast(activity.activity, activity.getString(R.string.connect_error));
        }
    }
}
