/*
 * Base activity that records itself as ThisApp.currentActivity, pushes itself onto ActivityStack
 * in onCreate and pops itself in onDestroy, and installs itself as the default uncaught-exception
 * handler on start. A crash prints the trace and shows an error dialog; dismissing it finishes all
 * stacked activities and exits the process.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.app.ThisApp;

public class BaseActivity extends AppCompatActivity implements
		Thread.UncaughtExceptionHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ThisApp.currentActivity = this;
		ActivityStack.getInstance().push(this);

	}
	@Override
	public void onStart() {
		super.onStart();
		// This runs again on every start, so the handler is whichever BaseActivity started most
		// recently.
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onResume() {
		super.onResume();
		ThisApp.currentActivity = this;
		JLog.i(ThisApp.currentActivity.getClass().getSimpleName());
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().pop(this);
	}
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
		new Thread() {
			@Override
			public void run() {
				// The dialog is built on this new thread, which needs its own Looper; loop() then
				// blocks here, dispatching the dialog's events until the process exits.
				Looper.prepare();
				AlertDialog dialog = new AlertDialog.Builder(BaseActivity.this).setTitle("异常").setMessage("很抱歉，程序异常，即将退出").setNegativeButton("确定", new NoopDialogClickListener(BaseActivity.this)).create();
				dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface d) {
						ActivityStack.getInstance().finishAll();
						System.exit(0);
					}
				});
				dialog.show();
				Looper.loop();
			}
		}.start();
	}


}
