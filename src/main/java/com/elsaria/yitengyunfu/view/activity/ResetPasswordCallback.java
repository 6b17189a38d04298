/*
 * Handles the reply to a password reset request: it closes the progress dialog, parses a
 * ResponseStringApi and, on success, moves on to ForgetPasswordWinActivity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class ResetPasswordCallback extends DecryptingStringCallback {
    final ForgetPasswordActivity activity;

    ResetPasswordCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response is cast to String, so the parent callback must deliver a String here.
        handleResetResponse((String)response);
    }

    @Override
    public void onError(Call call, Exception exception) {
        ProgressDialogUtils.dismiss();
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
    }

    public void handleResetResponse(String response) {
        // The dialog is dismissed first so it closes whether parsing succeeds, the server refuses,
        // or an exception is caught.
        ProgressDialogUtils.dismiss();
        try {
            ResponseStringApi responseStringApi = new Gson().fromJson(response, ResponseStringApi.class);
            // Code 1 means success; any other code shows the server's msg and keeps the form open
            // for another try.
            if (responseStringApi.getCode() == 1) {
	            Toast.makeText(activity, "找回密码成功！", Toast.LENGTH_SHORT).show();
	            Intent intent = new Intent(activity, ForgetPasswordWinActivity.class);
	            activity.startActivity(intent);
	            // Finishing after starting the next activity removes the reset form, so going back
	            // does not return to it.
	            activity.finish();
	        } else {
	        	Toast.makeText(activity, "找回密码失败！"+responseStringApi.getMsg(), Toast.LENGTH_SHORT).show();
	        }
        } catch (Exception exception) {
        	// Covers malformed JSON and a null parse result, since getCode then throws; the raw
        	// text is logged and a generic toast is shown.
        	JLog.e((new StringBuilder()).append(activity.getString(R.string.format_fetch_data_fail)).append(response).toString());
            CommonUtils.showToast((Context) activity, (CharSequence) activity.getString(R.string.tip_fetch_data_fail));
        }
    }


}
