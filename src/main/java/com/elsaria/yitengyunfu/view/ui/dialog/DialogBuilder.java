/*
 * Builds a CustomDialog from the dialog_view layout and the values held in its fields. create
 * inflates the layout and may cap the content height. It fills in the message and either a title
 * or a custom view, and shows or hides each button. Buttons are wired to listener objects that
 * call back into this builder's listeners. The layout and dialog made are recorded in fields, and
 * each call builds a new dialog.
 */
package com.elsaria.yitengyunfu.view.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;

public class DialogBuilder {
	private String message;
	public void setContentView(View v) {
		contentView = v;
	}

	public Context getContext() {

		return context;
	}

	private int height;
	private Integer gravity;
	private Integer animation;
	private View contentView;

	public DialogBuilder setCustomView(View v) {
		this.customView = v;
		return this;
	}

	private View customView;

	public DialogBuilder(Context context) {
		this.context = context;
	}

	public DialogBuilder setHeight(int height) {
		this.height = height;
		return this;
	}

	private void setDialog(CustomDialog dialog2) {
		this.dialog = dialog2;
	}

	private CustomDialog dialog;
	private String title;
	boolean cancelable = true;
	private Context context;
	/**
	 * These listeners are package-private so the click listener classes can read them when a
	 * button is pressed.
	 */
	DialogInterface.OnClickListener positiveListener;

	DialogInterface.OnClickListener negativeListener;

	private String positiveText;

	private String negativeText;

	public CustomDialog create() {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// instantiate the dialog with the custom Theme
		final CustomDialog dialog = new CustomDialog(context,
				R.style.dialog_style);
		View layout = inflater.inflate(R.layout.dialog_view, null);
		// A height of 0 keeps the layout's own height; otherwise it is capped at screen height
		// minus 200, so on a 1920-pixel screen 800 stays 800 and 2000 becomes 1720.
		if (height != 0) {
			int h = ((WindowManager)getContext().getSystemService(
					Context.WINDOW_SERVICE)).getDefaultDisplay()
					.getHeight();
			JLog.i("h-->" + h);
			LinearLayout containgLinearLayout = (LinearLayout) layout
					.findViewById(R.id.llt_content);
			 ViewGroup.LayoutParams layoutParams = containgLinearLayout
					.getLayoutParams();
			 JLog.i("height-1->"+layoutParams.height);
			if (height <= h - 200) {
				layoutParams.height = height;
			} else {
				layoutParams.height = h - 200;
			}
			JLog.i("height-2->"+layoutParams.height);
		 containgLinearLayout.setLayoutParams(layoutParams);
		}
		setDialog(dialog);
		setContentView(layout);
		dialog.addContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	
		// set the dialog_view message
		((TextView) layout.findViewById(R.id.tv_msg)).setText(message);
		if (positiveText != null) {
			((Button) layout.findViewById(R.id.btn_positive))
					.setText(positiveText);
			// A button shows whenever its text is set, but it gets a click handler only if its
			// listener is also set.
			if (positiveListener != null) {
				((Button) layout.findViewById(R.id.btn_positive))
						.setOnClickListener(new PositiveClickListener(this,
								dialog));
			}
		} else {
			layout.findViewById(R.id.btn_positive).setVisibility(View.GONE);
		}
		if (negativeText != null) {
			((Button) layout.findViewById(R.id.btn_negative))
					.setText(negativeText);
			if (negativeListener != null) {
				((Button) layout.findViewById(R.id.btn_negative))
						.setOnClickListener(new NegativeClickListener(this,
								dialog));
			}
		} else {
			layout.findViewById(R.id.btn_negative).setVisibility(View.GONE);
		}
		// With neither button, the divider line3 is hidden as well.
		if (positiveText == null && negativeText == null) {
			layout.findViewById(R.id.line3).setVisibility(View.GONE);
		}
		// A title takes precedence: customView replaces the contents of llt_content only when
		// title is null.
		if (title != null) {
			TextView titleTextView = (TextView) layout
					.findViewById(R.id.tv_title);
			titleTextView.setText(title);
		} else if (customView != null) {
			LinearLayout content = (LinearLayout) layout
					.findViewById(R.id.llt_content);
			((LinearLayout) layout.findViewById(R.id.llt_content))
					.removeAllViews();
			content.addView(customView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}

		// Both gravity and animation must be set; the window is then widened to the display width
		// before they are applied.
		if (gravity != null && animation != null) {
			Window dialogWindow = dialog.getWindow();
			WindowManager m = dialogWindow.getWindowManager();
			Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
			d.getHeight();
			WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
			p.width = d.getWidth();
			dialogWindow.setAttributes(p);
			dialogWindow.setGravity(gravity);
			dialogWindow.setWindowAnimations(animation);

		}

		dialog.setContentView(layout);
		return dialog;
	}
}
