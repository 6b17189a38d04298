/*
 * Handles the reply to the change-phone verification-code request started by
 * ChangePhoneSendCodeClickListener. The reply string is parsed as ResponseStringApi, and code 1
 * starts the btnCode countdown; any other code or a parse failure shows a toast. Whatever the
 * outcome, onAfter makes btnCode clickable again, since the click listener disabled it before
 * sending.
 */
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
class ChangePhoneSendCodeCallback extends DecryptingStringCallback {
    final ChangePhoneActivity activity;

    ChangePhoneSendCodeCallback(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Network or request failures show the exception's message in a long toast. The button is
        // still re-enabled in onAfter.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Object response) {
        // The response object is cast to String before it is parsed.
        this.handleCodeResponse((String) response);
    }

    public void handleCodeResponse(String response) {
        // The raw reply is logged before parsing, so the logs show failed replies too.
        JLog.d(response);
        try {
            ResponseStringApi responseStringApi = new Gson().fromJson(response, ResponseStringApi.class);
            // Only code 1 counts as sent and starts the btnCode countdown; other codes show the
            // server's msg.
            if (responseStringApi.getCode() == 1) {
                Toast.makeText(activity, "验证码发送成功！", Toast.LENGTH_SHORT).show();
                activity.btnCode.startCountDown();
                return;
            }
            // The server's msg is appended as is, so a missing msg shows as the text "null".
            Toast.makeText(activity, "验证码发送失败！" + responseStringApi.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        } catch (Exception e) {
            // Bad JSON lands here, and so does a null parse result, which throws on getCode; the
            // raw body is logged.
            JLog.e(activity.getString(R.string.string_response_parse_error) + response);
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
