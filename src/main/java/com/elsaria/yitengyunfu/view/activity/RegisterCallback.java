/*
 * Handles the server reply to a registration request started by RegisterActivity. A successful
 * response is cast to String and passed to handleRegisterResponse. On code 1 the returned user
 * becomes the app-wide ThisApp.userInfo, the phone and password are saved to preferences, and
 * RegisterWinActivity replaces the form. Network errors and unparsable replies both end in the
 * generic server-error toast, and the progress dialog is dismissed on every path.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.ResponseUserInfoApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class RegisterCallback extends DecryptingStringCallback {
   final RegisterActivity activity;

   /**
    * The phone and password typed by the user are kept here because the user data in the response
    * is filled in with them after a successful registration.
    */
   RegisterCallback(RegisterActivity activity, String phone, String password) {
      this.activity = activity;
      this.phone = phone;
      this.password = password;
   }
   final String phone;
   final String password;

   @Override
   public void onResponse(Object response) {
      this.handleRegisterResponse((String)response);
   }

   @Override
   public void onError(Call call, Exception e) {
      ProgressDialogUtils.dismiss();
      CommonUtils.showToast(this.activity, this.activity.getString(R.string.error_server));
   }

   public void handleRegisterResponse(String response) {
      JLog.d(response);
      ProgressDialogUtils.dismiss();

      try {
         ResponseUserInfoApi responseInfo = new Gson().fromJson(response, ResponseUserInfoApi.class);
         // Any code other than 1 counts as a rejection: the server's msg is shown in a long toast
         // and the form stays open for correction.
         if(responseInfo.getCode() == 1) {
            CommonUtils.showToast(this.activity, this.activity.getString(R.string.regi_dialog_register_success));
            ThisApp.userInfo = responseInfo.getData();
            ThisApp.userInfo.setPhone(this.phone);
            ThisApp.userInfo.setPassword(this.password);
            ThisApp.userInfo.setIsLoginOut(false);
            PrefsManager.getInstance().putString("phone", this.phone);
            PrefsManager.getInstance().putString("password", this.password);
            Intent intent = new Intent(this.activity, RegisterWinActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
         } else {
            Toast.makeText(this.activity, "注册失败: " + responseInfo.getMsg(), Toast.LENGTH_LONG).show();
         }
      } catch (Exception ex) {
         JLog.e(this.activity.getString(R.string.error_json_parse) + response);
         CommonUtils.showToast(this.activity, this.activity.getString(R.string.error_server));
      }

   }
}
