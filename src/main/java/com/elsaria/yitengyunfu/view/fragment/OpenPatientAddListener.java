/*
 * Click handler that opens PatientAddActivity through the navigation fragment held by
 * CardBindCallback. It passes the tag fixed at construction as the "TAG" extra of the intent.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.PatientAddActivity;

class OpenPatientAddListener implements View.OnClickListener {
    final CardBindCallback owner;
    final String tag;

    OpenPatientAddListener(CardBindCallback owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.navigationFragment.activity, PatientAddActivity.class);
        intent.putExtra("TAG", this.tag);
        owner.navigationFragment.startActivity(intent);
    }
}
