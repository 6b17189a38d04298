/*
 * Starts PatientAddActivity when the add button is tapped, building the Intent from the activity
 * of the fragment held by the parent UserInfoCallback and adding the extra "TAG" set to "remind".
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.PatientAddActivity;

class AddPatientClickListener implements View.OnClickListener {

    final UserInfoCallback parent;

    AddPatientClickListener(UserInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.fragment.activity, PatientAddActivity.class);
        intent.putExtra("TAG", "remind");
        parent.fragment.startActivity(intent);
    }
}
