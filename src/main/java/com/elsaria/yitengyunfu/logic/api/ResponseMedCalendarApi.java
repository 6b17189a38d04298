/*
 * Reply envelope whose Data field is a JSON array, parsed into a list of MedCalendar entries next
 * to the inherited Code and Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.MedCalendar;

import java.util.List;

public class ResponseMedCalendarApi extends ResponseBase {
    private List<MedCalendar> Data;

    public List<MedCalendar> getData() {
        return Data;
    }

    public void setData(List<MedCalendar> data) {
        Data = data;
    }
}
