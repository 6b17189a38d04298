/*
 * Drives the password reset form: requesting a check code for a phone number and then submitting a
 * new password with that code. onCreate binds the views, then initViews wires them up. The three
 * clear buttons start hidden, each text field gets a TextLengthWatcher, and the focus, clear,
 * checkbox, code and submit listeners are built around this activity. Those listeners call back
 * into requestCheckCode and updatePassword. Each method sends one asynchronous POST to
 * ThisApp.serverUrl, and its named callback class handles the reply.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.TextLengthWatcher;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.elsaria.yitengyunfu.view.ui.timebutton.TimeButton;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码界面
 */
public class ForgetPasswordActivity extends SwipeBackActivity {

    /**
     * All twelve fields are filled by the binder, so none can be used before ButterKnife.bind in
     * onCreate.
     */
    @Bind(R.id.toolbar_forget_pwd) Toolbar toolbarForgetPwd;
    @Bind(R.id.btn_clear_code) ImageButton btnClearCode;
    @Bind(R.id.btn_clear_pwd) ImageButton btnClearPwd;
    @Bind(R.id.btn_clear_confirm_pwd) ImageButton btnClearConfirmPwd;
    @Bind(R.id.text_phone) EditText textPhone;
    @Bind(R.id.text_code) EditText textCode;
    @Bind(R.id.btn_code) TimeButton btnCode;
    @Bind(R.id.text_new_password) EditText textNewPassword;
    @Bind(R.id.text_confirm_password) EditText textConfirmPassword;
    @Bind(R.id.btn_forget_pwd) Button btnForgetPwd;
    @Bind(R.id.checkBox_one) CheckBox checkBoxOne;
    @Bind(R.id.checkBox_two) CheckBox checkBoxTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        prepare();
        initViews();
    }

    /**
     * Has no body; onCreate still calls it before initViews.
     */
    public void prepare() {

    }

    public void initViews() {
        toolbarForgetPwd.setNavigationIcon(R.mipmap.ic_close_white_24dp);
        toolbarForgetPwd.setNavigationOnClickListener(new ForgetPasswordBackClickListener(this));
        // INVISIBLE keeps the clear buttons' layout space, so the fields do not shift when the
        // buttons appear.
        btnClearCode.setVisibility(View.INVISIBLE);
        btnClearPwd.setVisibility(View.INVISIBLE);
        btnClearConfirmPwd.setVisibility(View.INVISIBLE);
        // Each field has its own watcher instance with its own numeric bound: 13 for the phone, 10
        // for the code and 20 for both passwords.
        textPhone.addTextChangedListener(new TextLengthWatcher(textPhone, 13));
        textCode.addTextChangedListener(new TextLengthWatcher(textCode, 10));
        textNewPassword.addTextChangedListener(new TextLengthWatcher(textNewPassword, 20));
        textConfirmPassword.addTextChangedListener(new TextLengthWatcher(textConfirmPassword, 20));
        // The focus listeners go on the code and the two password fields; the phone field has
        // none.
        textCode.setOnFocusChangeListener(new PhoneFocusListener(this));
        textNewPassword.setOnFocusChangeListener(new PasswordFocusListener(this));
        textConfirmPassword.setOnFocusChangeListener(new ForgetPasswordConfirmPasswordFocusListener(this));
        btnClearCode.setOnClickListener(new ClearCodeClickListener(this));
        btnClearPwd.setOnClickListener(new ClearNewPasswordClickListener(this));
        btnClearConfirmPwd.setOnClickListener(new ClearConfirmPasswordClickListener(this));
        // The two checkboxes use different listener classes, one per password field pair member.
        checkBoxOne.setOnClickListener(new TogglePasswordVisibilityListener(this));
        checkBoxTwo.setOnClickListener(new PasswordToggleListener(this));
        btnCode.setOnClickListener(new GetCodeClickListener(this));
        btnForgetPwd.setOnClickListener(new SubmitResetClickListener(this));
    }

    //获取验证码
    public void requestCheckCode(String phone) {
        Map<String, Object> body = new HashMap<>();     //设置请求体对象
        body.put("Phone", phone);
        // NumType is always sent as the fixed string "2" from this screen.
        body.put("NumType", "2");
        // The service name passed to createRequest picks the server operation; the body map holds
        // its arguments.
        RequestBase requestBase = ThisApp.createRequest("GetCheckNum", body);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new ForgetPasswordSendCodeCallback(this));
    }

    //更新密码
    public void updatePassword(String phone, String password, String code) {
        Map<String, Object> body = new HashMap<>();
        body.put("Phone", phone);
        body.put("NewPassword", password);
        // OldPassword is sent empty; CheckNum carries the code the user received.
        body.put("OldPassword", "");
        body.put("CheckNum", code);
        RequestBase requestBase = ThisApp.createRequest("UpdateUserPassword", body);
        // The dialog is shown before the request goes out and is not dismissed in this method.
        ProgressDialogUtils.show(this, R.string.dialog_login);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new ResetPasswordCallback(this));
    }
}
