/*
 * Holds one DoctList entry, as collected in DoctData: an id, name and type, a comment level and
 * score, an online flag, a TreatType and a HeadImgPath, each with a getter and setter.
 */
package com.elsaria.yitengyunfu.logic.model;

public class DoctList {

    /**
     * The fields have no access modifier, so classes in this package can reach them without going
     * through the accessors.
     */
    String PharmacistId;
    String PharmaName;
    String PharmaType;
    String CommentLevel;
    /**
     * The only numeric field; it is 0.0 until set, which is the same value as an explicit score of
     * zero.
     */
    float CommentScore;
    /**
     * IsOnLine is a String rather than a boolean, so callers test it by comparing string values.
     */
    String IsOnLine;
    String TreatType;
    String HeadImgPath;

    public String getPharmacistId() {
        return PharmacistId;
    }

    public void setPharmacistId(String PharmacistId) {
        this.PharmacistId = PharmacistId;
    }

    public String getPharmaName() {
        return PharmaName;
    }

    public void setPharmaName(String PharmaName) {
        this.PharmaName = PharmaName;
    }

    public String getPharmaType() {
        return PharmaType;
    }

    public void setPharmaType(String PharmaType) {
        this.PharmaType = PharmaType;
    }

    public String getCommentLevel() {
        return CommentLevel;
    }

    public void setCommentLevel(String CommentLevel) {
        this.CommentLevel = CommentLevel;
    }

    public float getCommentScore() {
        return CommentScore;
    }

    public void setCommentScore(float CommentScore) {
        this.CommentScore = CommentScore;
    }

    public String getIsOnLine() {
        return IsOnLine;
    }

    public void setIsOnLine(String IsOnLine) {
        this.IsOnLine = IsOnLine;
    }

    public String getTreatType() {
        return TreatType;
    }

    public void setTreatType(String TreatType) {
        this.TreatType = TreatType;
    }

    public String getHeadImgPath() {
        return HeadImgPath;
    }

    public void setHeadImgPath(String HeadImgPath) {
        this.HeadImgPath = HeadImgPath;
    }
}
