/*
 * Runs the phone-and-password login screen. onCreate binds the views. initData reads the intent's
 * finish flag and optional post-login target, and prefills the last saved phone. initListeners
 * hands the focus, length, clear, submit, register and forgot-password events to separate listener
 * classes, each given this activity. login posts a "UserLogin" request, and LoginUserInfoCallback
 * receives the phone along with the response. loginIm signs in to the IM service. saveLoginInfo
 * writes the account to ThisApp.userInfo and PrefsManager, then calls getPatAndHospital to fetch
 * defaults. State shared with other code lives in ThisApp.userInfo and the "phone", "password",
 * "isLoginOut", "hospId", "patId", "hospName" and "patName" preferences.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.GroupEvent;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.im.model.UserInfo;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.TextLengthWatcher;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <br/><h2>登录Activity</h2>
 */
public class LoginActivity extends BaseActivity {
    // 手机
    @Bind(R.id.text_phone)
    EditText textPhone;
    /**
     * Starts INVISIBLE, set in initListeners. Clicks go to LoginClearPhoneListener.
     */
    @Bind(R.id.btn_clear_phone)
    ImageButton btnClearPhone;
    // 密码
    @Bind(R.id.edit_pwd)
    EditText textPwd;
    /**
     * Also starts INVISIBLE. Clicks go to LoginClearPwdListener.
     */
    @Bind(R.id.btn_clear_pwd)
    ImageButton btnClearPwd;
    // 登录
    @Bind(R.id.btn_login)
    Button btnLogin;
    // 注册
    @Bind(R.id.tv_to_register)
    TextView textToRegister;
    // 忘记密码
    @Bind(R.id.tv_to_forget_pwd)
    TextView textToForgetPwd;

    // 登录后是否关闭该界面
    public boolean finishAfterLogin;
    // 登录成功后进入该Activity
    public Class afterLoginAction;

    // ===========================================================================================
    // 实现Activity重写的方法
    // ===========================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. initData and initListeners dereference the bound fields, so they must run after
        // binding.
        ButterKnife.bind(this);

        initData();
        initListeners();
    }

    // ===========================================================================================
    // 界面基本方法
    // ===========================================================================================
    private void initData() {
        // 登录后是否关闭当前页面
        finishAfterLogin = getIntent().getBooleanExtra("IsFinish", false);
        // 登录后进入该Activity
        Serializable o = getIntent().getSerializableExtra("afterLoginAction");
        // The extra is optional, and afterLoginAction stays null when it is absent. A Serializable
        // that is not a Class makes the cast throw ClassCastException.
        if (o != null) {
            afterLoginAction = (Class) o;
        }

        // 获取登录手机号码
        String phone = PrefsManager.getInstance().getString("phone", "");
        // The empty default leaves the phone box blank until saveLoginInfo has stored a phone
        // once.
        textPhone.setText(phone);
    }

    private void initListeners() {
        // INVISIBLE rather than GONE, so both buttons keep their layout space while hidden.
        btnClearPhone.setVisibility(View.INVISIBLE);
        btnClearPwd.setVisibility(View.INVISIBLE);

        // 监听手机框焦点
        textPhone.setOnFocusChangeListener(new LoginPhoneFocusListener(this));
        // 输入框字符数监听（13位）
        textPhone.addTextChangedListener(new TextLengthWatcher(textPhone, 13));

        // 监听密码框焦点
        textPwd.setOnFocusChangeListener(new LoginPwdFocusListener(this));
        // 输入框字符数监听（20位）
        textPwd.addTextChangedListener(new TextLengthWatcher(textPwd, 20));

        // 点击清理手机框
        btnClearPhone.setOnClickListener(new LoginClearPhoneListener(this));
        // 点击清理密码框
        btnClearPwd.setOnClickListener(new LoginClearPwdListener(this));

        // 登录
        btnLogin.setOnClickListener(new LoginSubmitListener(this));

        // 新用户注册
        textToRegister.setOnClickListener(new LoginRegisterListener(this));

        // 忘记密码
        textToForgetPwd.setOnClickListener(new LoginForgetListener(this));
    }

    // ===========================================================================================
    // Activity方法
    // ===========================================================================================
    /**
     * 获取默认医院、就诊人
     */
    public void getPatAndHospital() {
        Map<String, Object> params = new HashMap<>();
        // Reads the user id from ThisApp.userInfo, so that object must already be filled.
        // saveLoginInfo, which runs after login data exists, is the caller shown here.
        params.put("UserId", ThisApp.userInfo.getUserId());

        // The request object is sent as one "requestData" form field, using its toString form. No
        // wait dialog is shown, and LoginDefaultHospCallback handles the reply.
        RequestBase request = ThisApp.createRequest("GetPatAndHospital", params);

        // 开始请求
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new LoginDefaultHospCallback(this));
    }

    /**
     * 登录
     *
     * @param phone    手机号码
     * @param password 密码
     */
    public void login(final String phone, final String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("Phone", phone);
        map.put("Password", password);

        // The phone and password are sent as given by the caller. saveLoginInfo later re-reads and
        // trims the text boxes instead.
        RequestBase request = ThisApp.createRequest("UserLogin", map);
        // 显示登录等待框
        ProgressDialogUtils.show(this, R.string.custom_label_wait);

        // The call is asynchronous, so the wait dialog shown above is not dismissed in this
        // method.
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new LoginUserInfoCallback(this, phone));
    }

    /**
     * 登录IM
     *
     * @param userId  用户Id
     * @param userSig 签名
     */
    final void loginIm(String userId, String userSig) {
        // The id and signature go into the UserInfo singleton before the friendship and group
        // event singletons are initialized and before IM login starts.
        UserInfo.getInstance().setId(userId);
        UserInfo.getInstance().setUserSig(userSig);
        FriendshipEvent.getInstance().init();
        GroupEvent.getInstance().init();

        // Shows its own wait dialog. LoginImCallback receives the IM login result.
        ProgressDialogUtils.show(this, R.string.custom_label_wait);
        LoginBusiness.loginIm(userId, userSig, new LoginImCallback(this));

    }

    /**
     * 保存手机号、密码、判断是否默认
     */
    final void saveLoginInfo() {
        // Both values come from the text boxes, trimmed, not from the arguments login was called
        // with. Whatever the boxes hold now is what gets saved.
        String phone = textPhone.getText().toString().trim(); // 手机号码
        String password = textPwd.getText().toString().trim(); // 密码
        // 登录手机号码
        String loginPhone = PrefsManager.getInstance().getString("phone", "");

        // 如果登录账号与上次账号不相同，则清空默认信息
        if (!phone.equals(loginPhone)) {
            // Runs only when the phone differs from the last saved one, so a different account
            // does not inherit the previous account's default hospital and patient. The same phone
            // keeps them.
            PrefsManager.getInstance().putString("hospId", "");
            PrefsManager.getInstance().putString("patId", "");
            PrefsManager.getInstance().putString("hospName", "");
            PrefsManager.getInstance().putString("patName", "");
        }

        // 截取生日日期部分
        String birthday = ThisApp.userInfo.getUserBirthDay();
        // Keeps the first 10 characters, so a 19-character value is cut to its first 10. Null,
        // empty or shorter values become "".
        if (birthday != null && !"".equals(birthday) && birthday.length() >= 10) {
            birthday = birthday.substring(0, 10);
        } else {
            birthday = "";
        }

        ThisApp.userInfo.setUserBirthDay(birthday);

        // 记录用户名及密码
        ThisApp.userInfo.setPhone(phone);
        // The same phone, password and logged-in state go to both the in-memory user and the
        // preferences below, keeping the two in step.
        ThisApp.userInfo.setPassword(password);
        ThisApp.userInfo.setIsLoginOut(false);

        // The next initData reads this "phone" value to prefill the box.
        PrefsManager.getInstance().putString("phone", phone);
        PrefsManager.getInstance().putString("password", password);
        // The default hospital and patient are requested only after everything is stored.
        PrefsManager.getInstance().putBoolean("isLoginOut", false);

        // 获取默认就诊人、医院信息
        getPatAndHospital();
    }
}
