/*
 * On a hospital row tap it records the selection and redraws the list to move the highlight. It
 * then opens PatientCardBindActivity with the chosen hospital's id, name and image path, plus the
 * PatId, PatName, Record and TAG extras forwarded unchanged from the intent that started
 * HospActivity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elsaria.yitengyunfu.logic.model.HospList;

class HospItemClickListener implements AdapterView.OnItemClickListener {
    final HospActivity activity;

    HospItemClickListener(HospActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.selectedIndex = position;
        this.activity.hospAdapter.notifyDataSetChanged();
        HospList availability = this.activity.hospAdapter.getItem(position);
        // The name, id and image path are kept in hospCity, hospArea and hospLevel on the
        // activity, and the extras below read them back from those fields.
        this.activity.hospCity = availability.getHospName();
        this.activity.hospArea = availability.getHospId();
        this.activity.hospLevel = availability.getHospImgPath();
        Intent intent = new Intent(this.activity, PatientCardBindActivity.class);
        intent.putExtra("HospId", this.activity.hospArea);
        intent.putExtra("HospName", this.activity.hospCity);
        intent.putExtra("HospUrl", this.activity.hospLevel);
        intent.putExtra("PatId", this.activity.getIntent().getStringExtra("PatId"));
        intent.putExtra("PatName", this.activity.getIntent().getStringExtra("PatName"));
        intent.putExtra("Record", this.activity.getIntent().getStringExtra("Record"));
        intent.putExtra("TAG", this.activity.getIntent().getStringExtra("TAG"));
        this.activity.startActivity(intent);
    }
}
