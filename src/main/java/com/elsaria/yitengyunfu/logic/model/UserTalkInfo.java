/*
 * Holds one user's review entry as five package-private string fields with public accessors; the
 * class comment gives the meaning of each field.
 */
package com.elsaria.yitengyunfu.logic.model;

public class UserTalkInfo {
    /**
     * HeadImgPath : 头像
     * Accout : 帐号
     * UserSatisfaction : 满意度
     * UserEvaluate : 评价
     * UserRating : 评价时间
     */

    String HeadImgPath;
    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly without going through the setters.
     */
    String Accout;
    String UserSatisfaction;
    String UserEvaluate;
    /**
     * The class comment describes this as the review time; it is kept as an unparsed string.
     */
    String UserRating;

    public String getHeadImgPath() {
        return HeadImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        HeadImgPath = headImgPath;
    }

    public String getAccout() {
        return Accout;
    }

    public void setAccout(String accout) {
        Accout = accout;
    }

    public String getUserSatisfaction() {
        return UserSatisfaction;
    }

    public void setUserSatisfaction(String userSatisfaction) {
        UserSatisfaction = userSatisfaction;
    }

    public String getUserEvaluate() {
        return UserEvaluate;
    }

    public void setUserEvaluate(String userEvaluate) {
        UserEvaluate = userEvaluate;
    }

    public String getUserRating() {
        return UserRating;
    }

    public void setUserRating(String userRating) {
        UserRating = userRating;
    }
}
