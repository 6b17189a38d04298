/*
 * Carries one system message as seven string fields, with paired getters and setters and a
 * toString that prints them all. Every value, including MesDTime and MesCount, stays a string, so
 * any date or number handling is left to the code that reads it.
 */
package com.elsaria.yitengyunfu.logic.model;

public class SystemMessageInfo {
    private String MesType;
    private String MesTitle;
    private String MesDTime;
    /**
     * Stored as a string rather than a number, so a caller that needs arithmetic must parse it and
     * handle a null or non-numeric value.
     */
    private String MesCount;
    private String MesContent;
    private String MesOrderNo;
    private String MesStatus;

    public String getMesContent() {
        return MesContent;
    }

    public void setMesContent(String mesContent) {
        MesContent = mesContent;
    }

    public String getMesOrderNo() {
        return MesOrderNo;
    }

    public void setMesOrderNo(String mesOrderNo) {
        MesOrderNo = mesOrderNo;
    }

    public String getMesStatus() {
        return MesStatus;
    }

    public void setMesStatus(String mesStatus) {
        MesStatus = mesStatus;
    }

    public String getMesType() {
        return MesType;
    }

    public void setMesType(String mesType) {
        MesType = mesType;
    }

    public String getMesTitle() {
        return MesTitle;
    }

    public void setMesTitle(String mesTitle) {
        MesTitle = mesTitle;
    }

    public String getMesDTime() {
        return MesDTime;
    }

    public void setMesDTime(String mesDTime) {
        MesDTime = mesDTime;
    }

    public String getMesCount() {
        return MesCount;
    }

    public void setMesCount(String mesCount) {
        MesCount = mesCount;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes, so a null field shows as 'null' and an empty one
        // as ''.
        return "SystemMessageInfo{" +
                "MesType='" + MesType + '\'' +
                ", MesTitle='" + MesTitle + '\'' +
                ", MesDTime='" + MesDTime + '\'' +
                ", MesCount='" + MesCount + '\'' +
                ", MesContent='" + MesContent + '\'' +
                ", MesOrderNo='" + MesOrderNo + '\'' +
                ", MesStatus='" + MesStatus + '\'' +
                '}';
    }
}
