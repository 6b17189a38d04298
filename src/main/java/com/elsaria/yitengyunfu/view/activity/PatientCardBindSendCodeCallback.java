/*
 * Handles the reply to the send-code request of PatientCardBindActivity. Parsed replies with code
 * 1 show a toast and start btnSend's countdown, and other codes show a fixed failure toast without
 * the server's msg. onAfter makes btnSend clickable again, since
 * PatientCardBindSendCodeClickListener disables it before sending.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;

import okhttp3.Call;

/**
 * Handles the send-code reply and starts the countdown only on code 1.
 */
class PatientCardBindSendCodeCallback extends DecryptingStringCallback
{
    final PatientCardBindActivity activity;

    PatientCardBindSendCodeCallback(PatientCardBindActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e)
    {
        // toString shows the exception class name as well as its message.
        this.activity.showToast(e.toString());
    }

    public void handleSendCodeResult(String response)
    {
        JLog.d(response);
        // A reply that fails to parse is caught and shown as a toast.
        try
        {
            ResponseStringApi responseApi = new Gson().fromJson(response, ResponseStringApi.class);
            if (responseApi.getCode() == 1)
            {
                this.activity.showToast("验证码已发送，请注意查收");
                this.activity.btnSend.startCountDown();
            }
            else
            {
                this.activity.showToast("验证码发送失败");
            }
        }
        catch (Exception e)
        {
            // The exception message is logged and then shown in full in the toast.
            JLog.d(e.getMessage());
            this.activity.showToast(e.toString());
        }
    }

    @Override
    public void onResponse(Object response)
    {
        // The response object is cast to String before it is handled.
        handleSendCodeResult((String)response);
    }

    /**
     * Makes the send button clickable again, whatever the outcome of the request.
     */
    @Override
    public void onAfter()
    {
        super.onAfter();
        this.activity.btnSend.setClickable(true);
    }
}
