/*
 * Wraps a single impression string; PharmacistInfoDetailData keeps a list of these.
 */
package com.elsaria.yitengyunfu.logic.model;

public class PharmacistImpressionList {

    private String UserImpression;

    public String getUserImpression() {
        return UserImpression;
    }

    public void setUserImpression(String UserImpression) {
        this.UserImpression = UserImpression;
    }
}
