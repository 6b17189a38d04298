/*
 * One helper list row, pairing an id with a title. Both are strings, stored and returned without
 * checks.
 */
package com.elsaria.yitengyunfu.logic.model;

public class HelperList {

    private String HelperId;//智能小助手id
    private String Title;//标题

    public String getHelperId() {
        return HelperId;
    }

    public void setHelperId(String helperId) {
        HelperId = helperId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
