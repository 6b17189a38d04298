/*
 * Describes one available app release: identifiers, the current version number, a download
 * address, an update log and an IsMust value. Its toString delegates to ThisApp.gson.
 */
package com.elsaria.yitengyunfu.logic.model;

import com.elsaria.yitengyunfu.app.ThisApp;

public class VersionUpdateInfo {
    /**
     * AppNo : string
     * AppName : string
     * CurrentVersion : 0
     * DownUrl : string
     * UpdateLog : string
     */

    private String AppNo;
    private String AppName;
    /**
     * A boxed Integer, so it is null until set, and comparing it against an int unboxes it and
     * throws NullPointerException when it is null.
     */
    private Integer CurrentVersion;
    private String DownUrl;
    private String UpdateLog;
    /**
     * Kept as a string rather than a boolean, so each caller decides which text values count as a
     * required update.
     */
    private String IsMust;

    public String getAppNo() {
        return AppNo;
    }

    public void setAppNo(String appNo) {
        AppNo = appNo;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public Integer getCurrentVersion() {
        return CurrentVersion;
    }

    public void setCurrentVersion(Integer currentVersion) {
        CurrentVersion = currentVersion;
    }

    public String getDownUrl() {
        return DownUrl;
    }

    public void setDownUrl(String downUrl) {
        DownUrl = downUrl;
    }

    public String getUpdateLog() {
        return UpdateLog;
    }

    public void setUpdateLog(String updateLog) {
        UpdateLog = updateLog;
    }

    public String getIsMust() {
        return IsMust;
    }

    public void setIsMust(String isMust) {
        IsMust = isMust;
    }

    @Override
    public String toString() {
        return ThisApp.gson.toJson(this);
    }
}
