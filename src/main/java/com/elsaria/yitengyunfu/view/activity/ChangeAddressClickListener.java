/*
 * Toggles the address field on the patient detail screen between display and edit mode. The first
 * click makes it editable, puts the cursor at the end, shows the editing background and switches
 * the button to a confirm icon; a later click hands over to checkAndSave.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.elsaria.yitengyunfu.R;
import android.view.View;

class ChangeAddressClickListener implements View.OnClickListener {
    final  PatientDetailActivity activity;

    ChangeAddressClickListener(PatientDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A right padding of 3 is the edit-mode marker, so any other padding means the field is
        // still in display mode.
        if (activity.textUserAddress.getPaddingRight() != 3) {
            activity.textUserAddress.setPadding(3, 3, 3, 3);
            activity.textUserAddress.setEnabled(true);
            activity.textUserAddress.setSelection(activity.textUserAddress.length());
            activity.textUserAddress.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_text_editing));
            activity.btnChangePlace.setImageResource(R.mipmap.ic_field_edit_confirm);
        } else {
            activity.checkAndSave();
        }
    }
}
