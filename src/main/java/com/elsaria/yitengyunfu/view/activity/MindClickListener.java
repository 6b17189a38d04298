/*
 * Opens the mind-wall screen DoctMindAction for the shown pharmacist. It passes the detail
 * screen's serialized pharmacist record under the "param" extra.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class MindClickListener implements View.OnClickListener{

    final DoctDetActivity activity;

    MindClickListener(DoctDetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,DoctMindAction.class);
        intent.putExtra("param",activity.extraText);
        activity.startActivity(intent);
    }
}
