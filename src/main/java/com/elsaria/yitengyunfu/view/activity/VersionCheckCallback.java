/*
 * Handles the version-check reply for AboutAndHelpActivity. The decrypted body is parsed with
 * Gson, the last entry of the returned version list is taken as the latest, and its version is
 * compared with the installed version code. If the server version is newer, hasNewVersion is set
 * and the version row reports a new version; otherwise the new-version icon is hidden. Call
 * errors, failure codes and parse errors are each shown as a toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.google.gson.Gson;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.api.ResponseVersionApi;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.checkupdate.UpdateChecker;

import okhttp3.Call;

class VersionCheckCallback extends DecryptingStringCallback {
    final AboutAndHelpActivity activity;

    VersionCheckCallback(AboutAndHelpActivity aa){
        this.activity=aa;
    }

    @Override
    public void onResponse(String response) {
        parseVersion(response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity,"服务出错："+e.toString());
    }

    public void parseVersion(String response){
        ProgressDialogUtils.dismiss();
        try{
            Gson gson = new Gson();
            ResponseVersionApi ra = gson.fromJson(response,ResponseVersionApi.class);
            if(ra.getCode() == 1){
                // The last element is treated as the current release. With three entries,
                // currentIndex is 2. An empty list gives -1, which throws and goes to the catch.
                int currentIndex = ra.getData().size()-1;
                // Only a newer server version counts as a new version, as in UpdateCheckTask, which
                // the version row then starts.
                if(UpdateChecker.getVersionCode(activity.getApplicationContext()) >= ra.getData().get(currentIndex).getCurrentVersion()){
                    // When the installed version is equal or newer, only the icon is hidden, and
                    // hasNewVersion keeps whatever value it had.
                    activity.imgNew.setVisibility(View.GONE);

                }else {
                    activity.hasNewVersion = true;
                    activity.textVersionNew.setText("发现新版本");

                }

            }else {
                CommonUtils.showToast(activity,"服务出错："+ra.getMsg());
            }

        }catch (Exception e){
            CommonUtils.showToast(activity,"服务出错："+e.toString());
        }
    }
}
