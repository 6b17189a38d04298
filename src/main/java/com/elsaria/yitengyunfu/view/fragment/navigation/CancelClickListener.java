/*
 * Dialog button handler that does nothing; its constructor ignores the owner it is given.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
  CancelClickListener(ConfirmAllUsedListener owner) {
  }

  public void onClick(DialogInterface dialog, int which) {
  }
}
