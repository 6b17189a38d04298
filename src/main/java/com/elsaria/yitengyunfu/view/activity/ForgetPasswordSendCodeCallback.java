/*
 * Handles the reply to the forgot-password verification-code request. The reply string is parsed
 * as ResponseStringApi, and code 1 starts the btnCode countdown; any other code shows the server's
 * msg. A parse failure logs the raw reply and shows a generic toast. onAfter makes btnCode
 * clickable again after every request, including failed ones.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class ForgetPasswordSendCodeCallback extends DecryptingStringCallback {
    final ForgetPasswordActivity activity;

    ForgetPasswordSendCodeCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response object is cast to String and handed to handleSendCodeResponse.
        handleSendCodeResponse((String)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Transport failures show the exception message. The button still becomes clickable again
        // through onAfter.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAfter() {
        super.onAfter();
        // This re-enables the code button that GetCodeClickListener disabled. super.onAfter() runs
        // first.
        activity.btnCode.setClickable(true);
    }

    public void handleSendCodeResponse(String response) {
        JLog.d(response);
        try {
            ResponseStringApi responseStringApi = new Gson().fromJson(response, ResponseStringApi.class);
            // The countdown starts only on code 1. A failed send leaves the button ready for
            // another try.
            if (responseStringApi.getCode() == 1) {
	            Toast.makeText(activity, "验证码发送成功！", Toast.LENGTH_SHORT).show();
	            activity.btnCode.startCountDown();
	        } else {
	        	// A missing msg is shown as the text "null", since it is joined with string
	        	// concatenation.
	        	Toast.makeText(activity, "验证码发送失败！"+responseStringApi.getMsg(), Toast.LENGTH_SHORT).show();
	        }
        } catch (Exception e) {
        	JLog.e((new StringBuilder()).append(activity.getString(R.string.format_fetch_data_fail)).append(response).toString());
            // A null body, or one Gson cannot map, ends here with the generic failure toast.
            CommonUtils.showToast((Context) activity, (CharSequence) activity.getString(R.string.tip_fetch_data_fail));
        }
    }
}
