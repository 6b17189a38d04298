/*
 * Extends ResponseBase with one ScheduleData payload held in Data.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.ScheduleData;

public class ResponseScheduleApi extends ResponseBase{

    private ScheduleData Data;


    public ScheduleData getData() {
        return Data;
    }

    public void setData(ScheduleData data) {
        Data = data;
    }

    /**
     * Prints only Data, through ScheduleData's own toString, and does not include anything from
     * ResponseBase.
     */
    @Override
    public String toString() {
        return "ResponseScheduleApi{" +
                "Data=" + Data +
                '}';
    }
}
