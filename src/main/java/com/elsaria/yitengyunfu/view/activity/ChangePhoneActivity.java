/*
 * Lets the signed-in user move the account to a new phone number. It shows the current phone from
 * ThisApp.userInfo and attaches focus, length and password-visibility listeners to the input
 * fields. The send-code and submit buttons get listener objects that hold this activity.
 * requestCheckCode and changePhone each post a serialized RequestBase as the requestData form
 * field to ThisApp.serverUrl, and ChangePhoneSendCodeCallback and ChangePhoneCallback receive the
 * results.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.TextLengthWatcher;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.elsaria.yitengyunfu.view.ui.timebutton.TimeButton;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

// 更换手机号的Activity
public class ChangePhoneActivity extends SwipeBackActivity  {
	@Bind(R.id.toolbar_changephone)
	Toolbar toolbarchangephone;
	@Bind(R.id.text_my_ver_code2)
	EditText textVerificationCode;
	@Bind(R.id.text_my_password2)
	EditText textNewpassword;
	@Bind(R.id.text_my_phone)
	EditText textNewphone;
	@Bind(R.id.btn_my_verCode)
	TimeButton btnCode;
	@Bind(R.id.btn_my_confirm)
	Button btnchangePhone;
	@Bind(R.id.text_user_phone)
	TextView textUserPhone;
	@Bind(R.id.check_my_new_psw_11)
	CheckBox checkChangePhone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_phone);
		ButterKnife.bind(this);
		// This runs before initViews and needs ThisApp.userInfo to be set; the stored number is
		// shown as given, with no formatting.
		showUserPhone();
		initViews();
	}

	public void showUserPhone() {
		String phone = ThisApp.userInfo.getPhone();
			textUserPhone.setText(phone);
	}

	public void initViews() {
		toolbarchangephone.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
		toolbarchangephone.setNavigationOnClickListener(new ChangePhoneBackListener(this));
		String buttonText = "发送验证码<br>到新手机";
		// Html.fromHtml turns the <br> into a line break, so the button label spans two lines.
		btnCode.setText(Html.fromHtml(buttonText));
		textNewphone.setOnFocusChangeListener(new NewPhoneFocusListener(this));
		// The watcher is built with the field and 13; the password field below uses 20.
		textNewphone.addTextChangedListener(new TextLengthWatcher(textNewphone, 13));

		textNewpassword.setOnFocusChangeListener(new ChangePhoneNewPasswordFocusListener(this));
		textNewpassword.addTextChangedListener(new TextLengthWatcher(textNewpassword, 20));
		bindPasswordToggle(checkChangePhone, textNewpassword);
		textVerificationCode.setOnFocusChangeListener(new ChangePhoneVerificationCodeFocusListener(this));
		btnCode.setOnClickListener(new ChangePhoneSendCodeClickListener(this));
		btnchangePhone.setOnClickListener(new SubmitClickListener(this));
	}

	private void bindPasswordToggle(View checkbox, EditText edit) {
		// The listener gets both this activity and the field it acts on, so one listener class
		// serves any checkbox and field pair.
		checkbox.setOnClickListener(new ChangePhonePasswordToggleListener(this, edit));
	}

	// 请求验证码
	public void requestCheckCode(String phone) {
		// 请求体
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("Phone", phone);
		// This is the same GetCheckNum request that ChangePwdActivity builds, differing only in
		// NumType ("4" here, "2" there); no loading dialog is shown for it.
		data.put("NumType", "4");
		RequestBase request = ThisApp.createRequest("GetCheckNum", data);
		OkHttpUtils.post().url(ThisApp.serverUrl)
				.addParams("requestData", request.toString()).build()
				.execute(new ChangePhoneSendCodeCallback(this));
	}

	// 更换手机
	public void changePhone(String accout,String phone,String password,String checknum) {
		// 请求体
		Map<String, Object> data = new HashMap<String, Object>();
		// Accout is the stored current phone and Phone is read from the new-phone field at call
		// time; Password and CheckNum come from the arguments.
		data.put("Accout", ThisApp.userInfo.getPhone());
		data.put("Phone", CommonUtils.getEditTextString(textNewphone));
		data.put("Password", password);
		data.put("CheckNum", checknum);
		RequestBase request = ThisApp.createRequest("ChangePhoneSecurity", data);

		// The loading dialog is shown before posting; OkHttpUtils runs the call asynchronously and
		// ChangePhoneCallback receives the outcome.
		ProgressDialogUtils.show(this, R.string.progress_loading_text);
		OkHttpUtils.post().url(ThisApp.serverUrl)
				.addParams("requestData", request.toString()).build()
				.execute(new ChangePhoneCallback(this));
	}
}
