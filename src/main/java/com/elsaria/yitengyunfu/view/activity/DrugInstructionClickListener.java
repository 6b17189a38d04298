/*
 * Opens the drug instruction screen from the detail screen and passes the activity's current
 * drugCode as the "DrugCode" extra. The receiver must look up that same key string.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.view.View;

class DrugInstructionClickListener implements View.OnClickListener {
    final DrugDetailActivity activity;

    DrugInstructionClickListener(DrugDetailActivity drugDetailActivity) {
        this.activity=drugDetailActivity;
    }

    @Override
    public void onClick(View v) {

        Intent intent=new Intent(activity.activity,DrugInstructionsActivity.class);
        intent.putExtra("DrugCode",activity.drugCode);
        activity.startActivity(intent);
    }
}
