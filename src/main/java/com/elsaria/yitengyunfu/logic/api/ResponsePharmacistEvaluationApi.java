/*
 * Reply envelope that carries a PharmacistEvaluationData object in its Data field, next to the
 * Code and Msg inherited from ResponseBase.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.PharmacistEvaluationData;

public class ResponsePharmacistEvaluationApi extends ResponseBase {

    private PharmacistEvaluationData Data;

    public PharmacistEvaluationData getData() {
        return Data;
    }

    public void setData(PharmacistEvaluationData data) {
        Data = data;
    }
}
