/*
 * Turns image files and bitmaps into Base64 text and rotates resource images. compressFileToBase64
 * decodes a file with the RGB_565 options from createDecodeOptions and then hands the bitmap to
 * encodeToBase64, which picks PNG or JPEG by extension.
 */
package com.elsaria.yitengyunfu.logic.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 位图的解码、旋转与Base64编码
 */
public class BitmapUtils {

    /**
     * 读取图片文件，按JPEG压缩后转成Base64字符串
     */
    public static String compressFileToBase64(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path, createDecodeOptions());
        if (bitmap == null) {
            // When decoding fails, for example on a missing or unreadable file, the method returns
            // an empty string rather than null.
            return "";
        }
        return encodeToBase64(bitmap, "jpg");
    }

    /**
     * 非PNG图片的解码参数：不带透明通道
     */
    public static BitmapFactory.Options createDecodeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel instead of four, which halves memory but drops
        // transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return options;
    }

    /**
     * 解码资源图片并旋转180度
     */
    public static Bitmap decodeRotated180(Resources resources, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
        Matrix matrix = new Matrix();
        matrix.postRotate(180);
        // Returns a new bitmap; the filter flag smooths the pixels while they are transformed.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 按扩展名（png为PNG，其余为JPEG）压缩位图并转成Base64字符串
     */
    public static String encodeToBase64(Bitmap bitmap, String fileExtension) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if ("png".equalsIgnoreCase(fileExtension)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } else {
            // Any extension other than png, including null, gives JPEG at quality 80; PNG ignores
            // quality because it is lossless.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // Base64.DEFAULT inserts line breaks into the output.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
