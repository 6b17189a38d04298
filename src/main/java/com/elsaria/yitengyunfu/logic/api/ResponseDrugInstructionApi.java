/*
 * Reply envelope that carries a DrugInstruction in its Data field, next to the Code and Msg
 * inherited from ResponseBase.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.DrugInstruction;

public class ResponseDrugInstructionApi extends ResponseBase {
    private DrugInstruction Data;

    public DrugInstruction getData() {
        return Data;
    }

    public void setData(DrugInstruction data) {
        Data = data;
    }
}
