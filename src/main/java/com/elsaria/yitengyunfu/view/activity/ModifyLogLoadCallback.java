/*
 * Handles the modification-log reply. The progress dialog is dismissed on success and on error. A
 * code of 1 appends the parsed entries to the adapter. Other codes show the server message in a
 * long toast, and exceptions are logged and reported with a generic error toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseModifyLogApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class ModifyLogLoadCallback extends DecryptingStringCallback {

    ModifyLogActivity activity;

    ModifyLogLoadCallback(ModifyLogActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity.activity, activity.getString(R.string.string_response_error));
    }

    public void parseResponse(String response){
        JLog.e(response);
        // The dialog is dismissed before parsing, so it closes even if parsing throws.
        ProgressDialogUtils.dismiss();
        try {
            Gson gson = new Gson();
            ResponseModifyLogApi responseModifyLogApi = gson.fromJson(response, ResponseModifyLogApi.class);
            if (responseModifyLogApi.getCode()==1){
                // Entries are appended without clearing first, so a repeated load adds to the rows
                // already shown.
                activity.adapter.addAll(responseModifyLogApi.getData());
            }else {
                Toast.makeText(activity.activity, responseModifyLogApi.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            JLog.e(activity.getString(R.string.string_response_parse_error)+e);
            CommonUtils.showToast(activity.activity, activity.getString(R.string.string_response_error));
        }
    }
}
