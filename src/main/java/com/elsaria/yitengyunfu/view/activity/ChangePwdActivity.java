/*
 * Screen for changing the signed-in user's password. initViews gives the old, new and confirm
 * password fields focus listeners and length watchers, and gives the code field a focus listener.
 * It adds show-password toggles on three checkboxes and send-code and submit click listeners, each
 * holding this activity. requestCheckCode posts GetCheckNum; changePassword shows a loading dialog
 * and posts UpdateUserPassword. Both send a serialized RequestBase in the requestData field to
 * ThisApp.serverUrl.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.TextLengthWatcher;
import com.elsaria.yitengyunfu.view.ui.timebutton.TimeButton;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends BaseActivity directly, so it gets the crash handler and ActivityStack tracking without
 * the SwipeBackActivity base used by the other screens here.
 */
public class ChangePwdActivity extends BaseActivity {
	@Bind(R.id.toolbar_changepwd)
	Toolbar toolbarchangepwd;
	@Bind(R.id.checkbox_changePwd1)
	CheckBox checkChangePwd1;
	@Bind(R.id.checkbox_changePwd2)
	CheckBox checkChangePwd2;
	@Bind(R.id.checkbox_changePwd3)
	CheckBox checkChangePwd3;
	@Bind(R.id.btn_my_verCode)
	TimeButton btnSendVerificationCode;
	@Bind(R.id.edit_change_old_pwd)
	EditText textOldPassword;
	@Bind(R.id.text_my_password2)
	EditText textNewPassword;
	@Bind(R.id.btn_changepwd)
	Button btnchangepwd;

	@Bind(R.id.text_my_password3)
	EditText textNewPwdture;
	@Bind(R.id.text_my_ver_code2)
	EditText textVerificationCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_pwd);
		ButterKnife.bind(this);
		initData();
		initViews();
	}

	public void initData() {
	}

	public void initViews() {
		toolbarchangepwd.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
		toolbarchangepwd.setNavigationOnClickListener(new ChangePwdFinishListener(this));
		// fromHtml turns the <br> into a line break, giving a two-line label.
		btnSendVerificationCode.setText(Html.fromHtml("发送验证码<br>到绑定手机"));
		textOldPassword.setOnFocusChangeListener(new OldPasswordFocusListener(this));
		textOldPassword.addTextChangedListener(new TextLengthWatcher(textOldPassword, 20));
		
		textNewPassword.setOnFocusChangeListener(new NewPasswordFocusListener(this));
		textNewPassword.addTextChangedListener(new TextLengthWatcher(textNewPassword, 20));
		
		
		textNewPwdture.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
		// All three password fields get watchers built with 20; the code field gets no watcher.
		textNewPwdture.addTextChangedListener(new TextLengthWatcher(textNewPwdture, 20));

		textVerificationCode.setOnFocusChangeListener(new VerificationCodeFocusListener(this));
		// 绑定事件
		bindPasswordToggle(checkChangePwd1, textOldPassword);
		// Each checkbox is paired with its own field: 1 with the old password, 2 with the new one,
		// 3 with the confirmation.
		bindPasswordToggle(checkChangePwd2, textNewPassword);
		bindPasswordToggle(checkChangePwd3, textNewPwdture);
		// 发送验证码
		btnSendVerificationCode.setOnClickListener(new SendCodeClickListener(this));

		// 确认修改密码
		btnchangepwd.setOnClickListener(new ChangePwdSubmitListener(this));

	}

	// 绑定显示密码事件
	private void bindPasswordToggle(View checkbox, EditText edit) {
		// Each checkbox gets its own listener, which holds the EditText it acts on.
		checkbox.setOnClickListener(new PasswordVisibilityListener(this,edit));
	}

	// 向服务器请求验证码
	public void requestCheckCode(String phone) {
		// 请求体
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("Phone", phone);
		// NumType is "2" here and "4" in ChangePhoneActivity; otherwise the request is built the
		// same way.
		data.put("NumType", "2");
		RequestBase request = ThisApp.createRequest("GetCheckNum", data);
		OkHttpUtils.post().url(ThisApp.serverUrl)
				.addParams("requestData", request.toString()).build()
				.execute(new SendCodeCallback(this));
	}

	// 更改密码
	public void changePassword(String oldPassword,String newPassword, String checkcode) {
		// 请求体
		Map<String, Object> data = new HashMap<String, Object>();
		// Phone comes from ThisApp.userInfo, so a user must be signed in; the other three values
		// are the arguments as given.
		data.put("Phone", ThisApp.userInfo.getPhone());
		data.put("CheckNum", checkcode);
		data.put("OldPassword", oldPassword);
		data.put("NewPassword", newPassword);
		RequestBase request = ThisApp.createRequest("UpdateUserPassword", data);

		ProgressDialogUtils.show(this, R.string.progress_loading_text);
		// newPassword is also handed to the callback, so it is available when the response
		// arrives.
		OkHttpUtils.post().url(ThisApp.serverUrl)
				.addParams("requestData", request.toString()).build()
				.execute(new ChangePwdResponseCallback(this, newPassword));

	}


}
