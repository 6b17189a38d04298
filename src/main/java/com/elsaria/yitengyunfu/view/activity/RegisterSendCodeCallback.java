/*
 * Handles the reply to the request to send a verification code from the register screen. On
 * success it shows a toast and starts the button's countdown; otherwise it shows the server's
 * message. After the request it makes the send button clickable again, undoing the lock set by
 * RegisterSendCodeClickListener.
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

class RegisterSendCodeCallback extends DecryptingStringCallback {
   final RegisterActivity activity;

   RegisterSendCodeCallback(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(Object response) {
      this.handleSendCodeResponse((String)response);
   }

   @Override
   public void onError(Call call, Exception e) {
      Toast.makeText(this.activity, e.getMessage(), Toast.LENGTH_LONG).show();
   }

   public void handleSendCodeResponse(String response) {
      JLog.d(response);

      try {
         ResponseStringApi responseInfo = new Gson().fromJson(response, ResponseStringApi.class);
         // code 1 is success. A reply that fails to parse is logged together with the raw text and
         // shown as the generic server error.
         if(responseInfo.getCode() == 1) {
            Toast.makeText(this.activity, "验证码发送成功！", Toast.LENGTH_SHORT).show();
            this.activity.btnSVC.startCountDown();
         } else {
            Toast.makeText(this.activity, "验证码发送失败！" + responseInfo.getMsg(), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception ex) {
         JLog.e(this.activity.getString(R.string.error_json_parse) + response);
         CommonUtils.showToast(this.activity, this.activity.getString(R.string.error_server));
      }

   }

   /**
    * Re-enables the button that was locked before sending, so a failed send can be retried.
    */
   @Override
   public void onAfter() {
      super.onAfter();
      this.activity.btnSVC.setClickable(true);
   }
}
