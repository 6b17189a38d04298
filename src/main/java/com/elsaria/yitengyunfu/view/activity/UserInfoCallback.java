/*
 * Handles the login reply on the welcome screen. parseLoginResponse parses it into
 * ResponseUserInfoApi. On code 1, the returned data replaces ThisApp.userInfo, and the flow either
 * calls saveLoginAndProceed directly or first starts an IM login. Any other code clears the saved
 * phone and password, marks the user as logged out and goes to the main screen. Request and parse
 * failures also go to the main screen, with an error toast.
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
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;

import okhttp3.Call;

class UserInfoCallback extends DecryptingStringCallback {
    final WelcomeActivity activity;

    UserInfoCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        this.parseLoginResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        JLog.e(e.toString());
        Toast.makeText(this.activity, this.activity.getString(R.string.string_response_error), Toast.LENGTH_LONG).show();
        this.activity.goToMain();
    }

    public void parseLoginResponse(String response) {
        try {
            ResponseUserInfoApi e = (new Gson()).fromJson(response, ResponseUserInfoApi.class);
            if(e.getCode() == 1) {
                // Replacing the whole object drops any fields that were set earlier on the
                // previous userInfo.
                ThisApp.userInfo = e.getData();
                // This account skips the IM login
                if(this.activity.phone.equals("15000000000")) {
                    this.activity.saveLoginAndProceed();
                    // For this account, the IM user id is set to an empty string after proceeding.
                    UserInfo.getInstance().setId("");
                } else {
                    // The IM identifier is the user id prefixed with hz_, so user 42 logs in as
                    // hz_42, using the signature the server supplied.
                    this.activity.loginIm("hz_" + e.getData().getUserId(), e.getData().getUserTengXunSig());
                }
            } else {
                PrefsManager.getInstance().putString("phone", "");
                PrefsManager.getInstance().putString("password", "");
                PrefsManager.getInstance().putBoolean("isLoginOut", true);
                this.activity.goToMain();
                Toast.makeText(this.activity, "登录后可使用更多功能哦", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            JLog.e(this.activity.getString(R.string.string_response_parse_error) + response);
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.string_response_error), Toast.LENGTH_SHORT).show();
            this.activity.goToMain();
        }
    }
}
