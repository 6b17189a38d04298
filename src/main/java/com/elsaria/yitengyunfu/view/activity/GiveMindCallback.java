/*
 * Handles the server reply after DoctGiveMindActivity sends a mind message. The decrypted body is
 * parsed with Gson as a base response. A code of 1 shows a success toast and closes the screen;
 * any other code shows the server's message.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class GiveMindCallback extends DecryptingStringCallback{
    final DoctGiveMindActivity activity;
    GiveMindCallback(DoctGiveMindActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        parseResult((String)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity,e.toString());
    }

    public void parseResult(String response){
        // The dialog is dismissed before parsing, so it closes on every path, including a parse
        // failure.
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        try{
            Gson gson = new Gson();
            ResponseBase rb = gson.fromJson(response, ResponseBase.class);
            if(rb.getCode() == 1){
                CommonUtils.showToast(activity,"心意成功发送");
                // The screen closes only on success. After an error the user stays on the form and
                // can send again.
                activity.finish();
            }else {
                CommonUtils.showToast(activity,"心意成功失败："+rb.getMsg());
            }

        }catch (Exception e){
            CommonUtils.showToast(activity,e.toString());
        }
    }
}
