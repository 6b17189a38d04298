package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

/**
 * Handles the reply to a send-verification-code request.
 */
class SendCodeCallback5 extends DecryptingStringCallback {
    final ChangePhoneActivity activity;

    SendCodeCallback5(ChangePhoneActivity paramChangePhoneActivity) {
        activity = paramChangePhoneActivity;
    }

    @Override
    public void onError(Call paramCall, Exception paramException) {
        Toast.makeText(activity, paramException.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Object paramObject) {
        this.handleCodeResponse((String) paramObject);
    }

    public void handleCodeResponse(String paramString) {
        JLog.d(paramString);
        try {
            ResponseStringApi localResponseStringApi = new Gson().fromJson(paramString, ResponseStringApi.class);
            // Only code 1 counts as sent and starts the btnCode countdown; other codes show the
            // server's msg.
            if (localResponseStringApi.getCode() == 1) {
                Toast.makeText(activity, "验证码发送成功！", Toast.LENGTH_SHORT).show();
                activity.btnCode.startCountDown();
                return;
            }
            Toast.makeText(activity, "验证码发送失败！" + localResponseStringApi.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        } catch (Exception localException) {
            // Bad JSON lands here, and so does a null parse result, which throws on getCode; the
            // raw body is logged.
            JLog.e(activity.getString(R.string.string_response_parse_error) + paramString);
            CommonUtils.showToast(activity, activity.getString(R.string.string_response_error));
        }
    }

    @Override
    public void onAfter() {
        super.onAfter();
        // Runs when the request ends, after super.onAfter, making btnCode tappable again.
        activity.btnCode.setClickable(true);
    }
}
