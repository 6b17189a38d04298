/*
 * Handles the server's reply to a change-phone request from ChangePhoneActivity. Both the error
 * and the response path first hide the progress dialog. The response path then parses the
 * decrypted string as JSON. A code of 1 copies the new number into the screen label, the stored
 * preferences and the in-memory user info, then closes the activity; any other outcome shows a
 * toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class ChangePhoneCallback extends DecryptingStringCallback {
    final ChangePhoneActivity activity;

    ChangePhoneCallback(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e) {
        // The dialog is dismissed before the toast so a failed request never leaves the screen
        // blocked.
        ProgressDialogUtils.dismiss();
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Object response) {
        this.handleChangeResponse((String) response);
    }

    public void handleChangeResponse(String response) {
        ProgressDialogUtils.dismiss();
        try {
            // If the response is null, Gson returns null and the next line throws; the catch below
            // then shows the generic error toast.
            ResponseStringApi responseStringApi = new Gson().fromJson(response, ResponseStringApi.class);
            // Only code 1 counts as success; any other code shows the server's message appended to
            // the failure text.
            if (responseStringApi.getCode() == 1) {
                Toast.makeText(activity, "修改密保手机成功！", Toast.LENGTH_SHORT).show();
                JLog.d("" + responseStringApi);
                activity.textUserPhone.setText(CommonUtils.getEditTextString(activity.textNewphone));
                // The number is written to both the "phone" preference and ThisApp.userInfo, so
                // later reads from either source see the new value.
                PrefsManager.getInstance().putString("phone", CommonUtils.getEditTextString(activity.textNewphone));
                JLog.e("_____" + ThisApp.userInfo.getPhone());
                ThisApp.userInfo.setPhone(CommonUtils.getEditTextString(activity.textNewphone));
                activity.finish();
                return;
            }
            Toast.makeText(activity, "找回密保手机失败！" + responseStringApi.getMsg(), Toast.LENGTH_SHORT).show();
            return;
        } catch (Exception e) {
            // This catch also covers exceptions thrown on the success path, not just JSON parse
            // errors.
            JLog.e(activity.getString(R.string.string_response_parse_error) + response);
            CommonUtils.showToast(activity, activity.getString(R.string.string_response_error));
        }
    }
}
