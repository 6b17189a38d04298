/*
 * Handles the reply to a verification-code request. Code 1 shows a success toast and starts the
 * send button's countdown, and any other code shows the server message. A body that cannot be
 * parsed is logged in full and reported with a generic toast. A network error shows only the
 * exception message. onAfter makes the send button clickable again, because SendCodeClickListener
 * disabled it before sending.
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

class SendCodeCallback extends DecryptingStringCallback {
    final ChangePwdActivity activity;

    SendCodeCallback(ChangePwdActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onResponse(Object object) {
        handleResponse((String) object);
    }

    @Override
    public void onError(Call call, Exception e) {
        Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    public void handleResponse(String response) {
        JLog.d(response);
        try {
            ResponseStringApi api = new Gson().fromJson(response, ResponseStringApi.class);
            if (api.getCode() == 1) {
                Toast.makeText(this.activity, "验证码发送成功！", Toast.LENGTH_SHORT).show();
                // The countdown starts only after the server confirms the code was sent, never on
                // a failed or rejected request.
                this.activity.btnSendVerificationCode.startCountDown();
            } else {
                Toast.makeText(this.activity, "验证码发送失败！" + api.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            JLog.e(this.activity.getString(R.string.string_response_parse_error) + response);
            CommonUtils.showToast(this.activity, this.activity.getString(R.string.string_response_error));
        }
    }

    @Override
    public void onAfter() {
        super.onAfter();
        // super.onAfter runs first, so the base class's own cleanup happens before the button is
        // re-enabled.
        this.activity.btnSendVerificationCode.setClickable(true);
    }
}
