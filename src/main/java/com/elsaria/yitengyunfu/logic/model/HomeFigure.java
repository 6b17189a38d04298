/*
 * One carousel item: the picture address and the link address it points to. toString serializes it
 * through the shared ThisApp.gson instance.
 */
package com.elsaria.yitengyunfu.logic.model;

import com.elsaria.yitengyunfu.app.ThisApp;

public class HomeFigure {

    //轮播图类
    private String ImgPath;//图片地址
    private String Url;//链接地址

    @Override
    public String toString() {
        return ThisApp.gson.toJson(this);
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

}
