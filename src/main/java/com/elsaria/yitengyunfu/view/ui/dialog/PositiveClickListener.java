/*
 * Forwards a positive button click to the builder's positiveListener with the dialog and BUTTON1,
 * the positive button constant; it does not dismiss the dialog.
 */
package com.elsaria.yitengyunfu.view.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
	final DialogBuilder builder;
	final CustomDialog dialog;

	PositiveClickListener(DialogBuilder builder, CustomDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		builder.positiveListener.onClick(dialog, DialogInterface.BUTTON1);
	}
}
