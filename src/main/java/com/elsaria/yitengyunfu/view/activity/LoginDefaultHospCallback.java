/*
 * Handles the reply that gives the signed-in user's default patient and hospital after login. When
 * data comes back with code 1, the patient and hospital id and name go into ThisApp.userInfo and
 * PrefsManager; otherwise those four preferences are cleared. A code of 1 with no data leaves the
 * login screen the same way a full success does. Any other code shows the server message and keeps
 * the user on the login screen. Parse and null errors are caught and reported as a connection
 * error.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.ResponseUserInfoApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class LoginDefaultHospCallback extends DecryptingStringCallback {
    final LoginActivity activity;

    LoginDefaultHospCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        JLog.e(e.toString());
        Toast.makeText(this.activity, this.activity.getString(R.string.error_connect), Toast.LENGTH_LONG).show();
    }

    public void parseResponse(String content) {
        JLog.e("获取默认医院就诊人" + content);
        ProgressDialogUtils.dismiss();
        try {
            ResponseUserInfoApi responseUserInfoApi = new Gson().fromJson(content, ResponseUserInfoApi.class);
            // Clearing the four values here means no patient or hospital from a previous session
            // stays in PrefsManager.
            if (responseUserInfoApi.getCode() != 1 || responseUserInfoApi.getData() == null) {
                PrefsManager.getInstance().putString("patId", "");
                PrefsManager.getInstance().putString("patName", "");
                PrefsManager.getInstance().putString("hospId", "");
                PrefsManager.getInstance().putString("hospName", "");
                if (responseUserInfoApi.getCode() == 1) {
                    // afterLoginAction names the screen to open next: the login activity is closed
                    // through ActivityStack and that screen starts. Without it, the activity
                    // finishes and MainActivity opens unless finishAfterLogin is set.
                    if (this.activity.afterLoginAction != null) {
                        Intent intent = new Intent(this.activity, this.activity.afterLoginAction);
                        ActivityStack.getInstance().finishActivity(LoginActivity.class);
                        this.activity.startActivity(intent);
                    } else {
                        this.activity.finish();
                        if (!this.activity.finishAfterLogin) {
                            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                        }
                    }
                } else {
                    Toast.makeText(this.activity, "登陆失败：" + responseUserInfoApi.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // ThisApp.userInfo must already be set, as LoginUserInfoCallback does on success.
                // If it is null, the setter throws and the catch shows the connection error.
                ThisApp.userInfo.setPatId(responseUserInfoApi.getData().getPatId());
                ThisApp.userInfo.setPatName(responseUserInfoApi.getData().getPatName());
                ThisApp.userInfo.setHospId(responseUserInfoApi.getData().getHospId());
                ThisApp.userInfo.setHospName(responseUserInfoApi.getData().getHospName());
                PrefsManager.getInstance().putString("patId", responseUserInfoApi.getData().getPatId());
                PrefsManager.getInstance().putString("patName", responseUserInfoApi.getData().getPatName());
                PrefsManager.getInstance().putString("hospId", responseUserInfoApi.getData().getHospId());
                PrefsManager.getInstance().putString("hospName", responseUserInfoApi.getData().getHospName());
                // This is the same exit as in the code-1-without-data case above.
                if (this.activity.afterLoginAction != null) {
                    Intent intent2 = new Intent(this.activity, this.activity.afterLoginAction);
                    ActivityStack.getInstance().finishActivity(LoginActivity.class);
                    this.activity.startActivity(intent2);
                    return;
                }
                this.activity.finish();
                if (!this.activity.finishAfterLogin) {
                    this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                }
            }
        } catch (Exception e) {
            JLog.e(this.activity.getString(R.string.error_data) + content);
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.error_connect), Toast.LENGTH_SHORT).show();
        }
    }
}
