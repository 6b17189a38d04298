/*
 * Receives a result String through the scanner library interface's single method, and holds the
 * QRCodeScanActivity it was created for.
 */
package com.elsaria.yitengyunfu.view.activity;

class ScanResultListener implements com.github.yoojia.zxing.qrcode.h {
   final QRCodeScanActivity activity;

   ScanResultListener(QRCodeScanActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(String result) {
      if(result != null && !"".equals(result)) {
         ;
      }

   }
}
