/*
 * Ties the agreement checkbox to the register button, so the button is enabled exactly while the
 * box is checked and disabled otherwise.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.CompoundButton;

class AgreeCheckedListener implements CompoundButton.OnCheckedChangeListener {
   final RegisterActivity activity;

   AgreeCheckedListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      this.activity.btnRegister.setEnabled(b);
   }
}
