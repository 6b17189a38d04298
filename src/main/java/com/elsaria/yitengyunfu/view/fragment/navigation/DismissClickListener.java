/*
 * Negative button of the medication-taken dialog; it does nothing, so no request is sent.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
  DismissClickListener(MedicationTakenClickListener owner) {
  }

  public void onClick(DialogInterface dialog, int which) {
  }
}
