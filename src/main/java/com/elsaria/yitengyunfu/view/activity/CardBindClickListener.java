/*
 * Handles the per-card follow button in the detail list by asking the activity to make that card
 * the default, or by showing a toast if it already is.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.logic.model.PatientDetail;

class CardBindClickListener implements View.OnClickListener {

    final PatientDetailAdapter adapter;
    final PatientDetail item;

    CardBindClickListener(PatientDetailAdapter patientdetailadapter, PatientDetail patientdetail) {
        this.adapter = patientdetailadapter;
        this.item = patientdetail;
    }

    public void onClick(View view) {
        // Only a card whose isCardBind is not "Y" is sent to setDefaultCard, using its hospital id
        // and card number.
        if (!"Y".equals(item.getIsCardBind())) {
            adapter.activity.setDefaultCard(item.getHospId(), item.getUserCard());
        } else {
            adapter.activity.showToast("就诊卡已是默认就诊卡");
        }
    }
}
