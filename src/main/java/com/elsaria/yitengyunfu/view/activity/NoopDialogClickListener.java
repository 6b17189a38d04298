/*
 * Dialog button listener whose handler runs no code, for dialog buttons that need no action of
 * their own.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.DialogInterface;

class NoopDialogClickListener implements DialogInterface.OnClickListener {
   final BaseActivity activity;

   NoopDialogClickListener(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int id) {
   }
}
