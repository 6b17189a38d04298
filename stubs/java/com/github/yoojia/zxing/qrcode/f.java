// Stand-in for NextQRCode (com.github.yoojia.zxing.qrcode), not served by any registry: the camera QR scanner under the
// one-letter names callers use; no camera here: the last scanner made, its state and its listener are kept so that a
// test can see it run and hand it a scanned text.
package com.github.yoojia.zxing.qrcode;

import android.view.SurfaceView;
import android.widget.ImageView;

public class f {

    /** The scanner the last scan screen made (there is one camera). */
    public static f last;

    public final SurfaceView preview;
    public final h listener;
    public ImageView capturePreview;
    /** The camera runs between onResume and onPause; autoPeriod is set by startAuto. */
    public boolean running;
    public int autoPeriod;

    public f(SurfaceView preview, h listener) {
        this.preview = preview;
        this.listener = listener;
        last = this;
    }

    /** setCapturePreview(view) */
    public void a(ImageView view) {
        capturePreview = view;
    }

    /** onResume() */
    public void a() {
        running = true;
    }

    /** onPause() */
    public void b() {
        running = false;
    }

    /** startAuto(period) */
    public void a(int period) {
        autoPeriod = period;
    }
}
