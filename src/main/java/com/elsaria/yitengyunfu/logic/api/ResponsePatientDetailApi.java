/*
 * Reply envelope that carries a PatientDetailData in its Data field, next to the Code and Msg
 * inherited from ResponseBase.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.PatientDetailData;

public class ResponsePatientDetailApi extends ResponseBase {
    private PatientDetailData Data;

    public PatientDetailData getData() {
        return Data;
    }

    public void setData(PatientDetailData data) {
        Data = data;
    }
}
