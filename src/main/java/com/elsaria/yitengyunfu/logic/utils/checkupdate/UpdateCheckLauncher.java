/*
 * Starts a version check from any caller that has a Context, with no options exposed.
 */
package com.elsaria.yitengyunfu.logic.utils.checkupdate;

import android.content.Context;

import com.jiongbull.jlog.JLog;

/**
 * 版本检测器只提供一个功能：检测版本，并进行对应的更新提醒/下载更新
 * 不对外提供参数
 */
public class UpdateCheckLauncher {

    public static void checkUpdate(Context context){
        if (context != null) {
            //updateType:弹窗提示更新
            new UpdateCheckTask(context, 1, true).execute();
        } else {
            // A null context only writes a log line. No task is started and nothing is shown to
            // the user.
            JLog.e("The arg context is null");
        }
    }

}
