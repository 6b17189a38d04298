/*
 * Positive button of the add-success dialog: opens HospActivity for the newly added patient. The
 * patient id comes from the server reply's data and the name is read again from the add form.
 * Record is fixed at "Y", and the add screen's TAG extra is passed on unchanged, so it may be
 * null.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class OpenHospitalListener implements DialogInterface.OnClickListener
{
    final AddPatientCallback callback;
    final ResponseStringApi responseApi;

    OpenHospitalListener(AddPatientCallback callback, ResponseStringApi responseApi)
    {
        this.callback = callback;
        this.responseApi = responseApi;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent i = new Intent(this.callback.activity, HospActivity.class);
        i.putExtra("PatId", this.responseApi.getData());
        i.putExtra("PatName", CommonUtils.getEditTextString(this.callback.activity.textName));
        i.putExtra("Record", "Y");
        i.putExtra("TAG", this.callback.activity.getIntent().getStringExtra("TAG"));
        this.callback.activity.startActivity(i);
    }
}
