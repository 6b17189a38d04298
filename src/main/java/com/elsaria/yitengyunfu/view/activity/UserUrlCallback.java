/*
 * Handles a reply that carries the user's new URL for the profile screen. Gson parses it into
 * ResponseStringApi. On code 1, the returned string is stored as the URL in ThisApp.userInfo, a
 * success toast shows and the screen closes. Other codes show the server message and keep the
 * screen open.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class UserUrlCallback extends DecryptingStringCallback {
    final UserDatumActivity activity;

    UserUrlCallback(UserDatumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        this.parseUrlResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // Both this path and the parse path put the exception text into the toast, after the
        // generic error message.
        ProgressDialogUtils.dismiss();
        JLog.d(e.toString());
        CommonUtils.showToast(this.activity, this.activity.getString(R.string.string_response_error) + e.toString());
    }

    public void parseUrlResponse(String response) {
        // Dismissing first means the dialog closes whatever the reply contains.
        ProgressDialogUtils.dismiss();
        JLog.d(response);

        try {
            ResponseStringApi e = (new Gson()).fromJson(response, ResponseStringApi.class);
            if(e.getCode() == 1) {
                ThisApp.userInfo.setUserUrl(e.getData());
                CommonUtils.showToast(this.activity, "资料修改成功");
                this.activity.finish();
            } else {
                CommonUtils.showToast(this.activity, e.getMsg());
            }
        } catch (Exception ex) {
            JLog.d(ex.toString());
            CommonUtils.showToast(this.activity, this.activity.getString(R.string.string_response_error) + ex.toString());
        }
    }
}
