// Stand-in for NextQRCode (com.github.yoojia.zxing.qrcode), not served by any registry: the camera QR scanner under the
// one-letter names callers use; no camera here, the listener is kept so that a test can hand it a scanned text.
package com.github.yoojia.zxing.qrcode;

import android.view.SurfaceView;
import android.widget.ImageView;

public class f {

    public final SurfaceView preview;
    public final h listener;
    public ImageView capturePreview;

    public f(SurfaceView preview, h listener) {
        this.preview = preview;
        this.listener = listener;
    }

    /** setCapturePreview(view) */
    public void a(ImageView view) {
        capturePreview = view;
    }

    /** onResume() */
    public void a() {
    }

    /** onPause() */
    public void b() {
    }

    /** startAuto(period) */
    public void a(int period) {
    }
}
