/*
 * Handles the reply to a feedback submission: it closes the progress dialog, parses the text into
 * a ResponseBase, and either finishes the activity or shows the server's message.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class FeedbackCallback extends DecryptingStringCallback {
    final FeedBackActivity activity;

    FeedbackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response is cast to String, so the parent callback must deliver a String here.
        handleResponse((String)response);
    }

    @Override
    public void onError(Call call, Exception exception) {
        JLog.d(exception.toString());
        ProgressDialogUtils.dismiss();
        Toast.makeText(activity, exception.getMessage(), Toast.LENGTH_LONG).show();
    }

    public void handleResponse(String response) {
        JLog.d(response);
        // The dialog is dismissed before parsing so it closes on success, on server refusal and on
        // a parse failure alike.
        ProgressDialogUtils.dismiss();
        try {
            ResponseBase responseBase  = new Gson().fromJson(response, ResponseBase.class);
            // Code 1 counts as success and closes the feedback screen; any other code keeps the
            // screen open and appends the server's msg to the toast.
            if (responseBase.getCode() == 1) {
	            CommonUtils.showToast((Context) activity, (CharSequence) "反馈成功");
	            activity.finish();
            } else {
            	CommonUtils.showToast((Context) activity, (CharSequence) ("反馈异常："+responseBase.getMsg()));
            }
        } catch (Exception exception) {
        	// Reached on malformed JSON, and also when Gson returns null for empty input, since
        	// getCode then throws; the raw response is logged and a generic failure toast is
        	// shown.
        	JLog.e((new StringBuilder()).append(activity.getString(R.string.format_fetch_data_fail)).append(response).toString());
            CommonUtils.showToast((Context) activity, (CharSequence) activity.getString(R.string.tip_fetch_data_fail));
        }
    }


}
