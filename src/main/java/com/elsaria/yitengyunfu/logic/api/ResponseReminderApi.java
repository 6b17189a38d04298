/*
 * Adds a Reminder list payload to ResponseBase; the setter keeps the given list and the getter
 * returns that same list.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.Reminder;

import java.util.List;

public class ResponseReminderApi extends ResponseBase {

    private List<Reminder> Data;

    public List<Reminder> getData() {
        return Data;
    }

    public void setData(List<Reminder> Data) {
        this.Data = Data;
    }

}
