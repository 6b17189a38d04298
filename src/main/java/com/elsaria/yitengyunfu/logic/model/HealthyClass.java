/*
 * Describes one health education article: who created it, its category and source as id and name
 * pairs, its id, title, body, picture, publish time and whether the user has collected it. Every
 * field is a string, and the accessors copy values in and out without checks. toString serializes
 * the whole object through the shared ThisApp.gson instance.
 */
package com.elsaria.yitengyunfu.logic.model;

import com.elsaria.yitengyunfu.app.ThisApp;

public class HealthyClass {
    private String CreateUserId;//创建者id
    private String CreateUserName;//创建者姓名
    /**
     * HealthType and HealthSource each have a matching name field. Both members of a pair must be
     * set to keep ids and labels aligned, because nothing here derives one from the other.
     */
    private String HealthType;//健康分类id
    private String HealthTypeName;//健康分类名称
    private String HealthSource;//资源来源
    private String HealthSourceName;//资源来源名称

    private String HealthyId;//健康宣教id
    private String Title;//标题  Y
    private String Content;//内容 Y
    private String ImgPath;//图片地址 Y
    private String PushDateTime;//发布时间 Y
    /**
     * Holds "0" for not collected and "1" for collected as text. Test it with a string comparison
     * such as equals("1"); it is null until it is set.
     */
    private String IsCollect;//0:未收藏_1:已收藏

    @Override
    public String toString() {
        return ThisApp.gson.toJson(this);
    }

    public String getHealthyId() {
        return HealthyId;
    }

    public void setHealthyId(String healthyId) {
        HealthyId = healthyId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getPushDateTime() {
        return PushDateTime;
    }

    public void setPushDateTime(String pushDateTime) {
        PushDateTime = pushDateTime;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getHealthType() {
        return HealthType;
    }

    public void setHealthType(String healthType) {
        HealthType = healthType;
    }

    public String getHealthTypeName() {
        return HealthTypeName;
    }

    public void setHealthTypeName(String healthTypeName) {
        HealthTypeName = healthTypeName;
    }

    public String getHealthSource() {
        return HealthSource;
    }

    public void setHealthSource(String healthSource) {
        HealthSource = healthSource;
    }

    public String getHealthSourceName() {
        return HealthSourceName;
    }

    public void setHealthSourceName(String healthSourceName) {
        HealthSourceName = healthSourceName;
    }

    public String getIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(String isCollect) {
        IsCollect = isCollect;
    }
}
