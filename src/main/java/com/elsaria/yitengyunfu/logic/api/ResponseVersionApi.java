/*
 * Extends ResponseBase with a list of VersionUpdateInfo entries as its payload; getData returns
 * the stored list, not a copy.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.VersionUpdateInfo;

import java.util.List;

public class ResponseVersionApi extends ResponseBase {

    private List<VersionUpdateInfo> Data;

    public List<VersionUpdateInfo> getData() {
        return Data;
    }

    public void setData(List<VersionUpdateInfo> Data) {
        this.Data = Data;
    }

}
