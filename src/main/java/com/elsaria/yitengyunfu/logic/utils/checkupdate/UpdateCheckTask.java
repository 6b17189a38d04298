/*
 * Checks the server for a newer app version. onPreExecute optionally shows a progress dialog on
 * the UI thread. doInBackground posts the version request synchronously through fetchVersionJson,
 * and onPostExecute passes the decrypted JSON to handleResult. When the first entry's version code
 * exceeds the installed one, updateType picks either a notification that starts DownloadService on
 * tap or a dialog from UpdateDialogHelper. Network and parse errors are printed and end the check
 * without a prompt.
 */
package com.elsaria.yitengyunfu.logic.utils.checkupdate;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.api.ResponseVersionApi;
import com.elsaria.yitengyunfu.logic.model.VersionUpdateInfo;
import com.elsaria.yitengyunfu.logic.utils.DesCipher;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

class UpdateCheckTask extends AsyncTask<Void, Void, String> {

    private Context context;
    /**
     * 1 shows a dialog and 2 posts a notification; any other value checks but never prompts.
     */
    private int updateType;        //升级策略
    private ProgressDialog progressDialog;
    private boolean showProgress;//是否显示进度框

    UpdateCheckTask(Context context, int updateType, boolean showProgress) {
        this.context = context;
        this.updateType = updateType;
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.checking_update));
            progressDialog.show();
        }
    }

    /**
     * Runs on the UI thread. The dialog is dismissed before parsing, and an empty result, which
     * requestVersionJson returns on any failure, skips parsing.
     */
    protected void handleResult(String json) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!TextUtils.isEmpty(json)) {
            parseVersionInfo(json);
        }
    }

    private void parseVersionInfo(String json) {
        JLog.e("------"+json);
        try {
            ResponseVersionApi versionApi = new com.google.gson.Gson().fromJson(json, ResponseVersionApi.class);
            // Only the first entry of data is used. An empty list shows a toast, while a null data
            // field or malformed JSON throws and is caught below.
            if(versionApi.getData().size() > 0){
                VersionUpdateInfo updateInfo = versionApi.getData().get(0);
                String content  = updateInfo.getUpdateLog();
                String downloadUrl  = updateInfo.getDownUrl();
                // Compares integer version codes: a server 12 against an installed 11 prompts,
                // while 11 against 11 does nothing.
                if (updateInfo.getCurrentVersion() > UpdateChecker.getVersionCode(context)) {
                    // 2: 通知栏提示更新, 1: 弹窗提示更新
                    if (updateType == 2) {
                        showDownloadNotification(context, content, downloadUrl);
                    } else if (updateType == 1) {
                        showUpdateDialog(context, content, downloadUrl);
                    }
                }else {
                    if (showProgress) {
                    }
                }
            }else{
                Toast.makeText(context, "网络连接异常", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showUpdateDialog(Context context, String updateContent, String downloadUrl) {
        UpdateDialogHelper.showUpdateDialog(context, updateContent, downloadUrl);
    }

    private void showDownloadNotification(Context context, String updateContent, String downloadUrl) {
        Intent intent = new Intent(context, com.elsaria.yitengyunfu.logic.utils.checkupdate.DownloadService.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", downloadUrl);
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 0 but refreshes its url
        // extra, so a tap downloads the latest link. Id 0 below is the one DownloadService reuses
        // for progress.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        int strResSmallIcon = context.getApplicationInfo().icon;
        Notification notification = new NotificationCompat.Builder(context).setTicker(
                context.getString(R.string.download_title)).setContentTitle(
                context.getString(R.string.download_version_checked)).setContentText(updateContent)
                .setSmallIcon(strResSmallIcon)
                .setContentIntent(pendingIntent).build();
        // Auto-cancel removes this notice when tapped, and the started download then posts its
        // progress under the same id.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(0, notification);
    }

    @Override
    protected String doInBackground(Void... params) {
        return fetchVersionJson(params);
    }

    @Override
    protected void onPostExecute(String json) {
        handleResult(json);
    }

    protected String fetchVersionJson(Void... params) {
        String versionJson = requestVersionJson();
        return versionJson;
    }

    private String requestVersionJson(){
        String json = "";
        // The request names the platform and ThisApp.requestVersion, and ThisApp.createRequest
        // wraps them for the GetAppVersion call. Its toString is sent as the requestData form
        // field.
        Map<String,Object> signMap = new HashMap<>();
        signMap.put("type", "android");
        signMap.put("appno", ThisApp.requestVersion);
        RequestBase request = ThisApp.createRequest("GetAppVersion", signMap);

        try {
            // execute() blocks until the response arrives, which is why this runs from
            // doInBackground.
            json = OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", request.toString()).build().execute().body().string();
            if(!"YOUR_DES_KEY".isEmpty()){
                DesCipher cipher = new DesCipher("YOUR_DES_KEY");
                // The body is read as Base64 text, decoded and decrypted with DesCipher, and the
                // resulting bytes become a String in the platform default charset.
                byte[] bemi = cipher.decrypt(Base64.decode(json,Base64.DEFAULT));
                json = new String(bemi);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
