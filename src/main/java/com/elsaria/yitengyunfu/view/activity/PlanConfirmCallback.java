package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

/**
 * Handles the reply to submitting the confirmed medication plans. On code 1 it toasts success,
 * resets the alarms, and finishes the activity with result code 1 and an Intent carrying INDEX 1
 * and the PATID extra it was started with. Any other code toasts the failure message, and network
 * or parse errors toast the generic response-error text.
 */
class PlanConfirmCallback extends DecryptingStringCallback {
    final PlanConfirmActivity activity;

    PlanConfirmCallback(final PlanConfirmActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onError(final Call call, final Exception ex) {
        CommonUtils.showToast((Context)this.activity, (CharSequence)this.activity.getString(R.string.string_response_error));
    }
    
    @Override
    public void onResponse(final Object o) {
        this.parseConfirmResponse((String) o);
    }
    
    public void parseConfirmResponse(final String s) {
        JLog.e(s);
        try {
            final ResponseBase responseBase = new Gson().fromJson(s, ResponseBase.class);
            if (responseBase.getCode() == 1) {
                CommonUtils.showToast((Context)this.activity, (CharSequence)"确认成功");
                // This result Intent matches the one PlanConfirmResultClickListener returns, so
                // the calling screen gets the same extras whether the plans were confirmed or the
                // screen was simply left.
                final Intent intent = new Intent();
                intent.putExtra("INDEX", 1);
                intent.putExtra("PATID", this.activity.getIntent().getStringExtra("PATID"));
                this.activity.resetAlarms();
                this.activity.setResult(1, intent);
                this.activity.finish();
                return;
            }
            CommonUtils.showToast((Context)this.activity, (CharSequence)("确认失败：" + responseBase.getMsg()));
        }
        catch (Exception ex) {
            CommonUtils.showToast((Context)this.activity, (CharSequence)(this.activity.getString(R.string.string_response_error) + ex.toString()));
            JLog.d(ex.toString());
        }
    }
}
