/*
 * Opens the evaluation list screen for the shown pharmacist. It passes the detail screen's
 * serialized pharmacist record under the "param" extra.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class DiscussClickListener implements View.OnClickListener{
    final DoctDetActivity activity;

    DiscussClickListener(DoctDetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,DoctDiscussActivoty.class);
        // PharmacistInfoCallback fills extraText with the JSON of the loaded pharmacist record.
        intent.putExtra("param",activity.extraText);
        activity.startActivity(intent);
    }
}
