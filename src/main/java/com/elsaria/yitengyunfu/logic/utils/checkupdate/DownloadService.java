/*
 * Downloads an APK named by the "url" extra on the IntentService worker thread. It streams the
 * file into DownloadDirs.getDownloadDir, updates a progress notification, and then hands the file
 * to the system installer. Notification id 0 is shared with UpdateCheckTask's update notice, so
 * progress replaces that notice. The builder and manager fields are set at the start of
 * onHandleIntent, and showProgress relies on them.
 */
package com.elsaria.yitengyunfu.logic.utils.checkupdate;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;

    public DownloadService() {
        super("DownloadService");
    }

    @Override protected void onHandleIntent(Intent intent) {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // 构建notification
        notificationBuilder = new NotificationCompat.Builder(this);
        String title = getString(getApplicationInfo().labelRes);
        int strResSmallIcon = getApplicationInfo().icon;
        notificationBuilder.setContentTitle(title).setSmallIcon(strResSmallIcon);

        // 从服务器下载
        String downloadUrl = intent.getStringExtra("url");
        InputStream in = null;
        FileOutputStream out = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            conn.setRequestMethod("GET");
            conn.setDoOutput(false);
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(10 * 1000);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Accept-Encoding", "gzip, deflate");
            conn.connect();
            long bytetotal = conn.getContentLength();
            long bytesum = 0;
            int byteread = 0;
            in = conn.getInputStream();
            File dir = DownloadDirs.getDownloadDir(this);
            // The file name is the URL text after the last slash, so ".../files/app-2.apk" gives
            // "app-2.apk"; an existing file with that name is overwritten.
            String apkName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.length());
            File apkFile = new File(dir, apkName);
            out = new FileOutputStream(apkFile);
            byte[] buffer = new byte[10 * 1024];
            int oldProgress = 0;
            while ((byteread = in.read(buffer)) != -1) {
                bytesum += byteread;
                out.write(buffer, 0, byteread);

                // The percentage of bytes received against the reported length; for example,
                // 5,120,000 of 10,240,000 gives 50. The notification is reposted only when this
                // whole number changes, so about a hundred updates are sent at most.
                int progress = (int) (bytesum * 100L / bytetotal);
                // 如果进度与之前进度相等，则不更新，如果更新太频繁，否则会造成界面卡顿
                if (progress != oldProgress) {
                    showProgress(progress);
                }
                oldProgress = progress;
            }

            installApk(apkFile);// 安装APK
            // Removed once the installer is launched, not when installation finishes; on an
            // exception the last progress notice stays.
            notificationManager.cancel(0);// 下载完自动移除通知
        } catch (Exception e) {
            Log.e("DownloadService", "download apk file error");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
    }

    private void showProgress(int progress) {
        notificationBuilder.setContentText(getString(R.string.downloading_progress, progress))
                .setProgress(100, progress, false);
        // Tapping the progress notice fires an empty Intent, and FLAG_CANCEL_CURRENT replaces any
        // earlier PendingIntent with request code 0.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(),
                PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(contentIntent);
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 修改apk的权限
        try {
            // chmod 644 makes the file readable by other processes such as the package installer;
            // the process is not waited on and its errors are ignored.
            ProcessBuilder builder = new ProcessBuilder(new String[] { "chmod", "644",
                    apkFile.toString() });
            builder.start();
        } catch (IOException e) {
        }
        // 执行安装
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        // NEW_TASK is required to start an Activity from a Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Set as soon as the installer opens, whether or not the user completes the install.
        PrefsManager.getInstance().putBoolean("first-time-use", true);
    }

}
