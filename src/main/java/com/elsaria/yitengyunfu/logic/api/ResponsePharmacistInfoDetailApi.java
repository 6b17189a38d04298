/*
 * Response wrapper that adds one PharmacistInfoDetailData payload to what ResponseBase carries;
 * Data is null until it is set.
 */
package com.elsaria.yitengyunfu.logic.api;

import com.elsaria.yitengyunfu.logic.model.PharmacistInfoDetailData;

/**
 * 功能：获取药事人员详细信息返回的data数据实体类
 * <p>
 */

public class ResponsePharmacistInfoDetailApi extends ResponseBase {

    private PharmacistInfoDetailData Data;

    public PharmacistInfoDetailData getData() {
        return Data;
    }

    public void setData(PharmacistInfoDetailData Data) {
        this.Data = Data;
    }
}
