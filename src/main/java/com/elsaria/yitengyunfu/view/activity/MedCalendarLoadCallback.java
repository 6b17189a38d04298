/*
 * Handles the server reply for a month of medication reminders. The reply is parsed with Gson,
 * padded with empty MedCalendar cells so the grid runs in Sunday-first weeks of seven, and then
 * replaces the adapter's contents. A failure code shows the server message, and any exception
 * shows a generic error toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseMedCalendarApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.MedCalendar;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

class MedCalendarLoadCallback extends DecryptingStringCallback {

    MedCalendarActivity activity;

    MedCalendarLoadCallback(MedCalendarActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        CommonUtils.showToast(activity, activity.getString(R.string.string_response_error));
    }

    public void parseResponse(String response){
        JLog.e(response);
        try {
            Gson gson = new Gson();
            ResponseMedCalendarApi responseMedCalendarApi = gson.fromJson(response, ResponseMedCalendarApi.class);
            if (responseMedCalendarApi.getCode()==1){
                List<MedCalendar> calendarList = responseMedCalendarApi.getData();
                // pad with empty cells so the grid starts on Sunday and ends on Saturday
                Calendar cal = Calendar.getInstance();
                // An empty data list or an unparseable first date throws here and falls through to
                // the generic error toast.
                cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(calendarList.get(0).getReminderDate()));
                // DAY_OF_WEEK is 1 for Sunday. A month whose first entry falls on a Wednesday (4)
                // therefore gets 3 empty cells inserted at the front.
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
                for(int i = 0; i < dayOfWeek; i++)
                    calendarList.add(0, new MedCalendar());

                // The padding was inserted at the front, so the last element is still the final
                // real date.
                cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(calendarList.get(calendarList.size()-1).getReminderDate()));
                // Saturday (7) needs no trailing cells. A last entry on a Thursday (5) gets 2
                // empty cells appended to finish the week.
                dayOfWeek = 7 - cal.get(Calendar.DAY_OF_WEEK);
                for (int i = 0; i < dayOfWeek; i++) {
                    calendarList.add(new MedCalendar());
                }
                activity.calendarAdapter.clear();
                activity.calendarAdapter.addAll(calendarList);
            }else {
                CommonUtils.showToast(activity, activity.getString(R.string.string_response_parse_error) + responseMedCalendarApi.getMsg());
            }
        } catch (Exception e) {
            CommonUtils.showToast(activity, activity.getString(R.string.string_response_error));
        }
    }
}
