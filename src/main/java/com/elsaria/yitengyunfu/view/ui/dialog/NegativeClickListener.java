/*
 * Forwards a negative button click to the builder's negativeListener with the dialog and BUTTON2,
 * the negative button constant; it does not dismiss the dialog.
 */
package com.elsaria.yitengyunfu.view.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
	final DialogBuilder builder;
	final CustomDialog dialog;

	NegativeClickListener(DialogBuilder builder, CustomDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		builder.negativeListener.onClick(dialog, DialogInterface.BUTTON2);

	}
}
