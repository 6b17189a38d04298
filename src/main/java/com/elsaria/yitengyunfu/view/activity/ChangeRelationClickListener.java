/*
 * Switches the relation field on the patient detail screen into edit mode, or saves through
 * checkAndSave once it is already in edit mode.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.R;
import android.view.View;

class ChangeRelationClickListener implements View.OnClickListener {
    final  PatientDetailActivity activity;

    ChangeRelationClickListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // a padding of 3 marks the field as being in edit mode
        if (activity.textRelat.getPaddingLeft() != 3) {
            activity.textRelat.setPadding(3, 3, 3, 3);
            activity.textRelat.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_text_editing));
            activity.buChangeRelat.setImageResource(R.mipmap.ic_field_edit_confirm);
            // The field is not made editable; in edit mode, tapping it opens the relation picker
            // screen.
            activity.textRelat.setOnClickListener(new RelationSelectClickListener(this));
        } else {
            activity.checkAndSave();
        }
    }
}
