/*
 * Describes one person record with identifiers, a name, contact and address text, a relation
 * string, a visit flag kept as text, and an integer count of bound cards. It is a plain holder and
 * validates none of these values.
 */
package com.elsaria.yitengyunfu.logic.model;

public class PatVisitList {
    private String PatId;
    private String PatName;
    private String UserId;
    private String PatIdCard;
    private String PatPhone;
    private String PatRelat;
    private String PatAddress;
    /**
     * This flag is stored as a String, not a boolean, so callers compare its text rather than test
     * it directly, and it may be null.
     */
    private String IsPatVisit;
    /**
     * This is a primitive int, so an unset count reads as 0 rather than null, and a real zero
     * cannot be told apart from a missing value.
     */
    private int BindCardCount;

    public String getPatId() {
        return PatId;
    }

    public void setPatId(String PatId) {
        this.PatId = PatId;
    }

    public String getPatName() {
        return PatName;
    }

    public void setPatName(String PatName) {
        this.PatName = PatName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getPatIdCard() {
        return PatIdCard;
    }

    public void setPatIdCard(String PatIdCard) {
        this.PatIdCard = PatIdCard;
    }

    public String getPatPhone() {
        return PatPhone;
    }

    public void setPatPhone(String PatPhone) {
        this.PatPhone = PatPhone;
    }

    public String getPatRelat() {
        return PatRelat;
    }

    public void setPatRelat(String PatRelat) {
        this.PatRelat = PatRelat;
    }

    public String getPatAddress() {
        return PatAddress;
    }

    public void setPatAddress(String PatAddress) {
        this.PatAddress = PatAddress;
    }

    public String getIsPatVisit() {
        return IsPatVisit;
    }

    public void setIsPatVisit(String IsPatVisit) {
        this.IsPatVisit = IsPatVisit;
    }

    public int getBindCardCount() {
        return BindCardCount;
    }

    public void setBindCardCount(int BindCardCount) {
        this.BindCardCount = BindCardCount;
    }

}
