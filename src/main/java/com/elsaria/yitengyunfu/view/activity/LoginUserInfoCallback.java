/*
 * Handles the user-info reply during login. On code 1 it stores the returned data as
 * ThisApp.userInfo, then either saves the login directly or starts the IM sign-in with the user's
 * id and signature; otherwise it shows the failure message. The phone field decides which of those
 * two paths is taken.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.im.model.UserInfo;
import com.elsaria.yitengyunfu.logic.api.ResponseUserInfoApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class LoginUserInfoCallback extends DecryptingStringCallback {
    final LoginActivity activity;
    final String phone;

    LoginUserInfoCallback(LoginActivity activity, String str) {
        this.activity = activity;
        this.phone = str;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(this.activity, this.activity.getString(R.string.error_connect));
    }

    public void parseResponse(String content) {
        ProgressDialogUtils.dismiss();
        try {
            ResponseUserInfoApi responseUserInfoApi = new Gson().fromJson(content, ResponseUserInfoApi.class);
            if (responseUserInfoApi.getCode() == 1) {
                // The whole data object replaces ThisApp.userInfo, and later steps such as the
                // default-hospital callback write into it.
                ThisApp.userInfo = responseUserInfoApi.getData();
                // this account is signed in without the IM login
                if (this.phone.equals("13900000000")) {
                    this.activity.saveLoginInfo();
                    // The IM user id stays empty for this account.
                    UserInfo.getInstance().setId("");
                    return;
                }
                // The IM identifier is the user id with the hz_ prefix, so user id 42 signs in as
                // hz_42.
                this.activity.loginIm("hz_" + responseUserInfoApi.getData().getUserId(), responseUserInfoApi.getData().getUserTengXunSig());
                return;
            }
            Toast.makeText(this.activity, "登录失败！" + responseUserInfoApi.getMsg(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            JLog.e(this.activity.getString(R.string.error_data));
            CommonUtils.showToast(this.activity, this.activity.getString(R.string.error_connect));
        }
    }
}
