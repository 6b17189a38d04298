/*
 * Holds one evaluation entry made of an account string, satisfaction and evaluation text, and a
 * float rating; PharmacistEvaluationData keeps a list of these.
 */
package com.elsaria.yitengyunfu.logic.model;

public class PharmacistEvaluationList {
    private String Accout;
    private String UserSatisfaction;
    private String UserEvaluate;
    /**
     * This is a float, so a rating can hold a fractional value, and an unset rating reads as 0.0
     * rather than null.
     */
    private float UserRating;

    public String getAccout() {
        return Accout;
    }

    public void setAccout(String Accout) {
        this.Accout = Accout;
    }

    public String getUserSatisfaction() {
        return UserSatisfaction;
    }

    public void setUserSatisfaction(String UserSatisfaction) {
        this.UserSatisfaction = UserSatisfaction;
    }

    public String getUserEvaluate() {
        return UserEvaluate;
    }

    public void setUserEvaluate(String UserEvaluate) {
        this.UserEvaluate = UserEvaluate;
    }

    public float getUserRating() {
        return UserRating;
    }

    public void setUserRating(float UserRating) {
        this.UserRating = UserRating;
    }

}
