// Stand-in for NextQRCode (com.github.yoojia.zxing.qrcode), not served by any registry: the scan-result listener under the one-letter names callers use.
package com.github.yoojia.zxing.qrcode;

public interface h {

    /** onScanResult(text) */
    void a(String result);
}
