/*
 * Handles the reply to a card-binding request from PatientCardBindActivity. onResponse casts the
 * reply to String for handleBindResult, which closes the progress dialog and parses the JSON into
 * ResponseBase. On code 1 it saves the hospital name, patient id and hospital id to preferences.
 * The intent's TAG extra then picks the next screen; without a TAG the bind and hospital screens
 * are finished and reload flags are set. Failures while parsing or navigating are caught and shown
 * as a toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class CardBindCallback extends DecryptingStringCallback
{
    final PatientCardBindActivity activity;

    CardBindCallback(PatientCardBindActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e)
    {
        // A network failure closes the progress dialog and shows the exception text.
        ProgressDialogUtils.dismiss();
        this.activity.showToast(e.toString());
    }

    public void handleBindResult(String response)
    {
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        // The try covers parsing too, so a malformed reply becomes a toast with the exception
        // message instead of an uncaught exception.
        try
        {
            ResponseBase responseBase = new Gson().fromJson(response, ResponseBase.class);
            if (responseBase.getCode() == 1)
            {
                this.activity.showToast("就诊卡绑定成功");
                // getStringExtra returns null when the starting intent has no HospName extra, and
                // that null is what gets passed to putString.
                PrefsManager.getInstance().putString("hospName", this.activity.getIntent().getStringExtra("HospName"));
                PrefsManager.getInstance().putString("patId", this.activity.patId);
                PrefsManager.getInstance().putString("hospId", this.activity.hospId);

                if (this.activity.getIntent().getStringExtra("TAG") != null)
                {
                    String tag = this.activity.getIntent().getStringExtra("TAG");
                    JLog.e("tag = " + tag);

                    // "history" and "his" open PrstHistoryActivity with TAG 1 and 0, "get" and
                    // "merge" open PrstMainActivity with TAG 1 and 0, and "remind" opens
                    // MainActivity. Any other tag opens nothing, and no tagged branch finishes
                    // this screen.
                    switch (tag) {
                        case "history":
                            Intent it7 = new Intent(this.activity, PrstHistoryActivity.class);
                            it7.putExtra("TAG", 1);
                            this.activity.startActivity(it7);
                            break;

                        case "his":
                            Intent it6 = new Intent(this.activity, PrstHistoryActivity.class);
                            it6.putExtra("TAG", 0);
                            this.activity.startActivity(it6);
                            break;

                        case "remind":
                            Intent it = new Intent(this.activity, MainActivity.class);
                            this.activity.startActivity(it);
                            break;

                        case "get":
                            Intent it3 = new Intent(this.activity, PrstMainActivity.class);
                            it3.putExtra("TAG", 1);
                            this.activity.startActivity(it3);
                            break;

                        case "merge":
                            Intent it4 = new Intent(this.activity, PrstMainActivity.class);
                            it4.putExtra("TAG", 0);
                            this.activity.startActivity(it4);
                            break;

                        default:
                            break;
                    }
                }
                else
                {
                    // With no TAG, both the bind screen and the hospital screen are removed
                    // through ActivityStack. The static flags set next are then seen by the
                    // patient list and detail screens.
                    ActivityStack.getInstance().finishActivity(PatientCardBindActivity.class);
                    ActivityStack.getInstance().finishActivity(HospActivity.class);
                    new PatientManagerActivity();
                    PatientManagerActivity.needLoad = 1;
                    new PatientDetailActivity();
                    PatientDetailActivity.needRefresh = true;
                }
            }
            else
            {
                this.activity.showToast(responseBase.getMsg());
            }
        }
        catch (Exception e)
        {
            this.activity.showToast(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object response)
    {
        handleBindResult((String)response);
    }
}
