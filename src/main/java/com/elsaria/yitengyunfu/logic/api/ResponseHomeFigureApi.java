/*
 * Reply envelope whose Data field is a JSON array, parsed into a list of HomeFigure items next to
 * Code and Msg.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.HomeFigure;

import java.util.List;

public class ResponseHomeFigureApi extends ResponseBase {
    private List<HomeFigure> Data;

    public List<HomeFigure> getData() {
        return Data;
    }

    public void setData(List<HomeFigure> data) {
        Data = data;
    }
}
