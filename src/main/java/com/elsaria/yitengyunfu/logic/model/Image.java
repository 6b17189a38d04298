/*
 * Result of an image upload: the picture address the server returned and the original file name,
 * both plain strings.
 */
package com.elsaria.yitengyunfu.logic.model;

public class Image {
     private  String LoadImg;//服务器返回图片地址
     private  String FileName;//原文件名称


    public String getLoadImg() {
        return LoadImg;
    }

    public void setLoadImg(String loadImg) {
        LoadImg = loadImg;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

}
