/*
 * Runnable bound to a QRCodeScanActivity that, when run, passes 500 to that activity's scanner.
 */
package com.elsaria.yitengyunfu.view.activity;

class ScanRestartRunnable implements Runnable {
   final QRCodeScanActivity activity;

   ScanRestartRunnable(QRCodeScanActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.scanner.a(500);
   }
}
