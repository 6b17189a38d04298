package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;

import okhttp3.Call;

/**
 * Handles the send-code reply and starts the countdown only on code 1.
 */
class SendCodeCallback3 extends DecryptingStringCallback
{
    final PatientCardBindActivity activity;

    SendCodeCallback3(PatientCardBindActivity paramPatientCardBindActivity)
    {
        this.activity = paramPatientCardBindActivity;
    }

    @Override
    public void onError(Call paramCall, Exception paramException)
    {
        this.activity.showToast(paramException.toString());
    }

    public void handleSendCodeResult(String paramString)
    {
        JLog.d(paramString);
        // A reply that fails to parse is caught and shown as a toast.
        try
        {
            ResponseStringApi responseApi = new Gson().fromJson(paramString, ResponseStringApi.class);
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
            JLog.d(e.getMessage());
            this.activity.showToast(e.toString());
        }
    }

    @Override
    public void onResponse(Object paramObject)
    {
        handleSendCodeResult((String)paramObject);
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
