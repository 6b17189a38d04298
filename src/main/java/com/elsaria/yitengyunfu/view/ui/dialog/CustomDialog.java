/*
 * A Dialog built with a given theme; DialogBuilder creates it with its dialog style.
 */
package com.elsaria.yitengyunfu.view.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {
	private Context context;

	public CustomDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

}
