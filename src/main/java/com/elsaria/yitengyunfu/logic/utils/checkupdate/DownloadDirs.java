/*
 * Returns the app's own Download folder on external storage, creating it when missing.
 */
package com.elsaria.yitengyunfu.logic.utils.checkupdate;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 安装包的下载目录（应用外部存储的Download目录）
 */
public class DownloadDirs {

    public static File getDownloadDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders. Its result is not checked.
            dir.mkdirs();
        }
        return dir;
    }
}
