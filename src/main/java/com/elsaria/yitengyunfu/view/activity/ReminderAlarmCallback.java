package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseReminderAlarmApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

/**
 * Fetches the reminder alarms for the plan screen. A reply with code 1 replaces the activity's
 * reminderList with the server's data and passes it to saveReminders. A non-1 code toasts the
 * server message. Network or parse failures are logged and toast the generic response-error text.
 */
class ReminderAlarmCallback extends DecryptingStringCallback {
    final PlanConfirmActivity activity;

    ReminderAlarmCallback(final PlanConfirmActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onError(final Call call, final Exception ex) {
        JLog.e(ex.toString());
        CommonUtils.showToast((Context)this.activity, (CharSequence)this.activity.getString(R.string.string_response_error));
    }
    
    @Override
    public void onResponse(final Object o) {
        this.parseAlarmResponse((String) o);
    }
    
    public void parseAlarmResponse(final String s) {
        JLog.i(s);
        try {
            // An exception thrown by saveReminders also lands in the catch below, so it is
            // reported as a response error as well.
            final ResponseReminderAlarmApi responseReminderAlarmApi = new Gson().fromJson(s, ResponseReminderAlarmApi.class);
            if (responseReminderAlarmApi.getCode() == 1) {
                // The old list is cleared before the field points to the new one, so any other
                // holder of the old list object also sees it empty.
                this.activity.reminderList.clear();
                this.activity.reminderList = responseReminderAlarmApi.getData();
                this.activity.saveReminders(this.activity.reminderList);
                return;
            }
            CommonUtils.showToast((Context)this.activity, (CharSequence)responseReminderAlarmApi.getMsg());
        }
        catch (Exception ex) {
            JLog.e(this.activity.getString(R.string.string_response_parse_error) + ex);
            CommonUtils.showToast((Context)this.activity, (CharSequence)this.activity.getString(R.string.string_response_error));
        }
    }
}
