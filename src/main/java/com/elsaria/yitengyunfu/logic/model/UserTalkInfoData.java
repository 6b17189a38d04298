/*
 * Wraps a Record count and the UserTalkInfo list; the sample in the class comment shows the field
 * names doubling as the keys of the data it mirrors.
 */
package com.elsaria.yitengyunfu.logic.model;

import java.util.List;

public class UserTalkInfoData {
    /**
     * Record : 4
     * List : [{"HeadImgPath":"头像","Accout":"帐号","UserSatisfaction":"满意度","UserEvaluate":"评价","UserRating":"评价时间"}]
     */

    private int Record;
    private List<UserTalkInfo> List;

    public int getRecord() {
        return Record;
    }

    public void setRecord(int record) {
        Record = record;
    }

    public List<UserTalkInfo> getList() {
        return List;
    }

    public void setList(List<UserTalkInfo> list) {
        List = list;
    }
}
