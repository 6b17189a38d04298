/*
 * Extends ResponseBase with a list of ReminderAlarm items as its payload, stored and returned by
 * reference without copying.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.ReminderAlarm;

import java.util.List;

public class ResponseReminderAlarmApi extends ResponseBase {

    private List<ReminderAlarm> Data;

    public List<ReminderAlarm> getData() {
        return Data;
    }

    public void setData(List<ReminderAlarm> Data) {
        this.Data = Data;
    }
}
