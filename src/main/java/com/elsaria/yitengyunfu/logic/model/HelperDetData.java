/*
 * Holds the detail of one helper item: its title, body text and picture path, as plain strings
 * that stay null until set and are returned unchanged.
 */
package com.elsaria.yitengyunfu.logic.model;

public class HelperDetData {

    private String Title;//标题
    private String Content;//内容
    private String ImgPath;//图片路径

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

}
