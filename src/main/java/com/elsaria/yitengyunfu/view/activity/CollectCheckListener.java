/*
 * Handles the favourite checkbox on the news detail screen. A signed-out user is sent to the login
 * screen. For a signed-in user, the new state goes to submitCollect for the current article, with
 * "1" for checked and "0" for unchecked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.widget.CompoundButton;

import com.elsaria.yitengyunfu.app.ThisApp;

class CollectCheckListener implements CompoundButton.OnCheckedChangeListener{

    NewsDetailLoadCallback owner;

    CollectCheckListener(NewsDetailLoadCallback owner) {
        this.owner=owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (ThisApp.userInfo==null){
            owner.activity.activity.startActivity(new Intent(owner.activity.activity, LoginActivity.class));
        }else {
            owner.activity.submitCollect(owner.activity.healthyId,isChecked?"1":"0");
        }
    }
}
