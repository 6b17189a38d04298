/*
 * Handles the server reply to a profile text update from the profile screen. The constructor
 * captures the nickname, signature and sex that were sent, so on code 1 exactly those values are
 * copied into ThisApp.userInfo. If the activity holds a chosen avatar file name, the avatar is
 * then compressed, encoded and uploaded; otherwise a success toast shows and the screen closes.
 * Failures dismiss the progress dialog and show a toast without closing the screen.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.BitmapUtils;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import okhttp3.Call;

class ProfileUpdateCallback extends DecryptingStringCallback {
    final UserDatumActivity activity;
    /**
     * These are the values sent with the request, kept so the shared user info matches what the
     * server accepted.
     */
    final String nickname;
    final String sign;
    final String sex;

    ProfileUpdateCallback(UserDatumActivity activity, String nickname, String sign, String sex) {
        this.activity = activity;
        this.nickname = nickname;
        this.sign = sign;
        this.sex = sex;
    }

    @Override
    public void onResponse(String response) {
        this.parseUpdateResponse(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(this.activity, this.activity.getString(R.string.string_response_error));
    }

    public void parseUpdateResponse(String response) {
        JLog.d(response);
        ProgressDialogUtils.dismiss();

        try {
            ResponseBase e = (new Gson()).fromJson(response, ResponseBase.class);
            if(e.getCode() == 1) {
                ThisApp.userInfo.setUserNikeName(this.nickname);
                ThisApp.userInfo.setUserSign(this.sign);
                ThisApp.userInfo.setUserSex(this.sex);
                // With an avatar pending, this callback does not finish the screen; that is left
                // to whatever handles the upload reply.
                if(!StringUtils.isEmpty(this.activity.fileName)) {
                    this.activity.avatar = this.activity.compressBitmap(this.activity.avatar);
                    this.activity.imagePath = BitmapUtils.encodeToBase64(this.activity.avatar, this.activity.fileExtension);
                    this.activity.uploadHeader(this.activity.imagePath, this.activity.fileName);
                }

                // This check is the first one inverted, so exactly one of the two branches runs
                // after a successful reply.
                if(StringUtils.isEmpty(this.activity.fileName)) {
                    CommonUtils.showToast(this.activity, "资料修改成功");
                    this.activity.finish();
                }
            } else {
                CommonUtils.showToast(this.activity, e.getMsg());
            }
        } catch (Exception ex) {
            // A parse error, or a failure during avatar compression or encoding, lands here and
            // shows the generic error toast.
            JLog.e(this.activity.getString(R.string.string_response_parse_error) + ex.getMessage());
            CommonUtils.showToast(this.activity, this.activity.getString(R.string.string_response_error));
        }
    }
}
