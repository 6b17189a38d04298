/*
 * Carries eight on/off preferences, each a nullable Boolean with a plain getter and setter, and no
 * logic links one flag to another.
 */
package com.elsaria.yitengyunfu.logic.model;

public class MessageSet {
    /**
     * These are wrapper Booleans rather than boolean, so every field starts as null until set.
     * Unboxing a getter result straight into a boolean, as in if (getBuVoice()), throws
     * NullPointerException when the value was never assigned.
     */
    private Boolean buContent;
    private Boolean buDialog;
    private Boolean buLight;
    private Boolean buNight;
    private Boolean buNumber;
    private Boolean buShock;
    private Boolean buUnRead;
    private Boolean buVoice;

    /**
     * Returns null, not false, when the flag was never set.
     */
    public Boolean getBuVoice() {
        return buVoice;
    }

    public void setBuVoice(Boolean buVoice) {
        this.buVoice = buVoice;
    }

    public Boolean getBuShock() {
        return buShock;
    }

    public void setBuShock(Boolean buShock) {
        this.buShock = buShock;
    }

    public Boolean getBuLight() {
        return buLight;
    }

    public void setBuLight(Boolean buLight) {
        this.buLight = buLight;
    }

    public Boolean getBuContent() {
        return buContent;
    }

    public void setBuContent(Boolean buContent) {
        this.buContent = buContent;
    }

    public Boolean getBuDialog() {
        return buDialog;
    }

    public void setBuDialog(Boolean buDialog) {
        this.buDialog = buDialog;
    }

    public Boolean getBuUnRead() {
        return buUnRead;
    }

    public void setBuUnRead(Boolean buUnRead) {
        this.buUnRead = buUnRead;
    }

    public Boolean getBuNumber() {
        return buNumber;
    }

    public void setBuNumber(Boolean buNumber) {
        this.buNumber = buNumber;
    }

    public Boolean getBuNight() {
        return buNight;
    }

    public void setBuNight(Boolean buNight) {
        this.buNight = buNight;
    }
}
