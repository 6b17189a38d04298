/*
 * Handles the reply to the welcome screen's request for the default hospital and patient.
 * onResponse hands the text to parseDoctorResponse, which parses it with Gson into
 * ResponseUserInfoApi. On code 1 it copies the patient and hospital ids and names into the shared
 * ThisApp.userInfo and into preferences. Every outcome, whether success, a server error code, a
 * request failure or a parse exception, ends by calling goToMain, so the welcome screen moves on
 * either way.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.ResponseUserInfoApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class DoctorInfoCallback extends DecryptingStringCallback {
    final WelcomeActivity activity;

    DoctorInfoCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        this.parseDoctorResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // A request failure is logged and reported with a long toast, and the app still moves on
        // to the main screen.
        JLog.e(e.toString());
        Toast.makeText(this.activity, this.activity.getString(R.string.string_response_error), Toast.LENGTH_LONG).show();
        this.activity.goToMain();
    }

    public void parseDoctorResponse(String response) {
        JLog.e("获取默认医院就诊人" + response);
        // The progress dialog is dismissed before parsing, so it closes even when the reply is
        // malformed.
        ProgressDialogUtils.dismiss();

        try {
            ResponseUserInfoApi e = (new Gson()).fromJson(response, ResponseUserInfoApi.class);
            if(e.getCode() == 1) {
                // Fields are copied only when data is present; with code 1 and no data, the stored
                // values stay unchanged but the app still proceeds.
                if(e.getData() != null && e.getData() != null) {
                    ThisApp.userInfo.setPatId(e.getData().getPatId());
                    ThisApp.userInfo.setPatName(e.getData().getPatName());
                    ThisApp.userInfo.setHospId(e.getData().getHospId());
                    ThisApp.userInfo.setHospName(e.getData().getHospName());
                    // Preferences hold the same four values under matching keys.
                    PrefsManager.getInstance().putString("patId", e.getData().getPatId());
                    PrefsManager.getInstance().putString("patName", e.getData().getPatName());
                    PrefsManager.getInstance().putString("hospId", e.getData().getHospId());
                    PrefsManager.getInstance().putString("hospName", e.getData().getHospName());
                }

                this.activity.goToMain();
            } else {
                // On any code other than 1, the four stored values are cleared to empty strings,
                // while the in-memory userInfo is left as it was.
                PrefsManager.getInstance().putString("patId", "");
                PrefsManager.getInstance().putString("patName", "");
                PrefsManager.getInstance().putString("hospId", "");
                PrefsManager.getInstance().putString("hospName", "");
                this.activity.goToMain();
                Toast.makeText(this.activity, "登陆失败：" + e.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            // Any exception lands here, including the null that Gson returns for empty input,
            // which then fails at getCode; the raw reply is logged and a generic error toast is
            // shown.
            JLog.e(this.activity.getString(R.string.string_response_parse_error) + response);
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.string_response_error), Toast.LENGTH_SHORT).show();
            this.activity.goToMain();
        }
    }
}
