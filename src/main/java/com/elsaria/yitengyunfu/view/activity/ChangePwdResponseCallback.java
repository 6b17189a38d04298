/*
 * Handles the server reply to a password-change request. The body is parsed as ResponseStringApi.
 * Code 1 saves the new password in preferences and closes the screen, and any other code shows a
 * toast with the server message. A body that cannot be parsed is logged in full and reported with
 * a generic error toast. Every path, including a network error, dismisses the shared progress
 * dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class ChangePwdResponseCallback extends DecryptingStringCallback {
    /**
     * The new password the user submitted; it is written to the "password" preference key only
     * after the server reports success.
     */
    final String password;
    final ChangePwdActivity activity;

    ChangePwdResponseCallback(ChangePwdActivity activity2, String password2) {
        this.activity = activity2;
        this.password = password2;
    }

    @Override
    public void onResponse(Object object) {
        // The base class delivers the body as an Object, so it is cast to String here.
        handleResponse((String) object);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    public void handleResponse(String response) {
        JLog.d(response);
        ProgressDialogUtils.dismiss();
        try {
            ResponseStringApi api = new Gson().fromJson(response, ResponseStringApi.class);
            if (api.getCode() == 1) {
                Toast.makeText(this.activity, "修改密码成功！", Toast.LENGTH_SHORT).show();
                // WelcomeActivity reads this "password" key for its automatic login, so a later
                // launch logs in with the new value.
                PrefsManager.getInstance().putString("password", this.password);
                this.activity.finish();
            } else {
                Toast.makeText(this.activity, "修改密码失败！" + api.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // This also catches a null result from Gson, such as an empty body, because reading
            // getCode on it throws here.
            JLog.e(this.activity.getString(R.string.string_response_parse_error) + response);
            CommonUtils.showToast(this.activity, this.activity.getString(R.string.string_response_error));
        }
    }
}
