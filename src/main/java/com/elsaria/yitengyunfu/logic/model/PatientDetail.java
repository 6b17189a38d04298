/*
 * Describes one card record at a hospital: the hospital id and name, the card number and card
 * type, a phone number, and a card-bound flag held as text; toString lists every field by hand.
 */
package com.elsaria.yitengyunfu.logic.model;

public class PatientDetail {
    private String HospId;
    private String UserCard;
    private String HospName;
    private String Phone;
    /**
     * Kept as a String rather than a boolean, so its meaning rests on the text values that callers
     * compare against, and it is null when unset.
     */
    private String IsCardBind;
    private String UserCardType;

    public String getHospId() {
        return HospId;
    }

    public void setHospId(String HospId) {
        this.HospId = HospId;
    }

    public String getUserCard() {
        return UserCard;
    }

    public void setUserCard(String UserCard) {
        this.UserCard = UserCard;
    }

    public String getHospName() {
        return HospName;
    }

    public void setHospName(String HospName) {
        this.HospName = HospName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getIsCardBind() {
        return IsCardBind;
    }

    public void setIsCardBind(String IsCardBind) {
        this.IsCardBind = IsCardBind;
    }

    public String getUserCardType() {
        return UserCardType;
    }

    public void setUserCardType(String UserCardType) {
        this.UserCardType = UserCardType;
    }

    /**
     * Fields are concatenated directly, so a null value prints as the word null inside quotes. A
     * new field must be added here by hand to appear in the output.
     */
    @Override
    public String toString() {
        return "PatientDetail{" +
                "HospId='" + HospId + '\'' +
                ", UserCard='" + UserCard + '\'' +
                ", HospName='" + HospName + '\'' +
                ", Phone='" + Phone + '\'' +
                ", IsCardBind='" + IsCardBind + '\'' +
                ", UserCardType='" + UserCardType + '\'' +
                '}';
    }
}
