/*
 * Holds a PatId and PatName pair as plain strings; both start null and the setters accept any
 * value, including null or empty.
 */
package com.elsaria.yitengyunfu.logic.model;

public class CardBindPat {

    private String PatId;
    private String PatName;

    public String getPatId() {
        return PatId;
    }

    public void setPatId(String patId) {
        PatId = patId;
    }

    public String getPatName() {
        return PatName;
    }

    public void setPatName(String patName) {
        PatName = patName;
    }
}
