/*
 * Shows a SurfaceView preview and an overlay image, and drives an object of type f, built from
 * them and a ScanResultListener, through the activity lifecycle. A ScanRestartRunnable is queued
 * with a delay on each resume.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.ImageView;

import com.elsaria.yitengyunfu.R;

public class QRCodeScanActivity extends BaseActivity {

    com.github.yoojia.zxing.qrcode.f scanner;
    private final Handler handler = new Handler();
    private final Runnable scanRestartRunnable = new ScanRestartRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_qrcode);
        setTitle("扫描二维码");
        ImageView overlay = (ImageView) findViewById(R.id.scanner_view);
        SurfaceView preview = (SurfaceView) findViewById(R.id.scanner_preview);
        scanner = new com.github.yoojia.zxing.qrcode.f(preview, new ScanResultListener(this));
        scanner.a(overlay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.a();
        // ScanRestartRunnable runs 500 ms after each resume. onPause removes it if it is still
        // pending, so it cannot run while the activity is paused.
        handler.postDelayed(scanRestartRunnable, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanner.b();
        handler.removeCallbacks(scanRestartRunnable);
    }
}
