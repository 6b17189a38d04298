/*
 * Opens the send-mind screen for the shown pharmacist. When no user is logged in, it opens the
 * login screen with IsFinish set instead.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.app.ThisApp;

class GiveMindClickListener implements View.OnClickListener{
    final DoctDetActivity activity;

    GiveMindClickListener(DoctDetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if(ThisApp.userInfo == null){
            Intent intent = new Intent(activity,LoginActivity.class);
            intent.putExtra("IsFinish",true);
            activity.startActivity(intent);
        }else{
            Intent intent = new Intent(activity,DoctGiveMindActivity.class);
            // The key here is "Param" with a capital P, unlike the "param" key used by the other
            // detail-screen listeners, so the receiver must read this exact name.
            intent.putExtra("Param",activity.extraText);
            activity.startActivity(intent);
        }

    }
}
