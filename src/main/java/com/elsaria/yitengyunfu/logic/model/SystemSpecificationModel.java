/*
 * Holds one global terms entry as a Code, Title and Content triple of strings, with getters,
 * setters and a toString for logging.
 */
package com.elsaria.yitengyunfu.logic.model;

/**
 * 全局条款model
 * */
public class SystemSpecificationModel {
    private String Code;
    private String Title;
    private String Content;

    @Override
    public String toString() {
        // Content is printed in full, so a long terms text makes this string just as long.
        return "SystemSpecificationModel{" +
                "Code='" + Code + '\'' +
                ", Title='" + Title + '\'' +
                ", Content='" + Content + '\'' +
                '}';
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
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
}
