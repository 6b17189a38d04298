/*
 * Toggles following of the shown pharmacist. The current state is read from the follow button's
 * text colour: text_color2 means not followed, so a follow (1) is sent; any other colour sends an
 * unfollow (0). With no logged-in user, both branches open LoginActivity with IsFinish set to true
 * instead, and no request is sent.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;

class FollowClickListener implements View.OnClickListener{
    final DoctDetActivity activity;

    FollowClickListener(DoctDetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.buFollow.getCurrentTextColor() == activity.getResources().getColor(R.color.text_color2)){
            if(ThisApp.userInfo == null){
                Intent intent = new Intent(activity,LoginActivity.class);
                intent.putExtra("IsFinish",true);
                activity.startActivity(intent);
            }else {
                activity.sendLookRequest(1);
            }
        }else {
            if(ThisApp.userInfo == null){
                Intent intent = new Intent(activity,LoginActivity.class);
                intent.putExtra("IsFinish",true);
                activity.startActivity(intent);
            }else {
                activity.sendLookRequest(0);
            }
        }


    }
}
