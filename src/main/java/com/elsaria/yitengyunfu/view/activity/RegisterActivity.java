/*
 * Registration screen that collects a phone number, a password entered twice and a verification
 * code, and sends the server requests for the code and for the account. onCreate inflates the
 * layout, binds the views, then installs the listeners. Each listener gets the activity itself, so
 * it can reach the package-private view fields and the public methods. sendVerificationCode and
 * registerUser both build a parameter map, wrap it with ThisApp.createRequest under an operation
 * name, and POST it as one requestData form field to ThisApp.serverUrl. Separate callback objects
 * handle the replies asynchronously.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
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

/**注册界面
 */
public class RegisterActivity extends SwipeBackActivity {

    /**
     * These fields are package-private so that the listener classes in this package, which receive
     * the activity, can read and change them.
     */
    @Bind(R.id.toolbar_register)
    Toolbar toolbarRegister;
    @Bind(R.id.text_phone)
    EditText textPhone;
    @Bind(R.id.btn_clear_phone)
    ImageButton btnClearPhone;
    @Bind(R.id.text_set_pwd)
    EditText textSetPwd;
    @Bind(R.id.btn_clear_pwd)
    ImageButton btnClearPwd;
    @Bind(R.id.text_confirm_pwd)
    EditText textConfirmPwd;
    @Bind(R.id.btn_clear_confirm_pwd)
    ImageButton btnClearConfirmPwd;
    @Bind(R.id.text_my_ver_code2)
    EditText textVerificationCode;
    @Bind(R.id.btn_my_verCode)
    TimeButton btnSVC;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.checkbox_agree_protocol)
    CheckBox checkboxAgreeProtocol;
    @Bind(R.id.text_protocol)
    TextView textProtocol;
    @Bind(R.id.check_box_one)
    CheckBox checkBoxOne;
    @Bind(R.id.check_box_two)
    CheckBox checkBoxTwo;

    /**
     * 生命周期方法
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局
        setContentView(R.layout.activity_register);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout; doing it earlier would leave nothing to find.
        ButterKnife.bind(this);
        //初始化数据
        initData();
        //初始化监听器
        initListeners();
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化监听器
     */
    public void initListeners() {

        // The navigation icon is set before its click listener so the back arrow is visible.
        toolbarRegister.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
        toolbarRegister.setNavigationOnClickListener(new RegisterBackClickListener(this));

        //设置“清空文本”按钮不可见
        btnClearPhone.setVisibility(View.INVISIBLE);
        // All three clear buttons start hidden, so a fresh form shows no clear controls until some
        // listener makes them visible.
        btnClearPwd.setVisibility(View.INVISIBLE);
        btnClearConfirmPwd.setVisibility(View.INVISIBLE);

        // The phone field gets a length limit of 13, while both password fields get 20 so the
        // password and its confirmation accept the same lengths.
        textPhone.setOnFocusChangeListener(new RegisterPhoneFocusListener(this));
        //对文本框的输入内容长度进行限定
        textPhone.addTextChangedListener(new TextLengthWatcher(textPhone, 13));

        textSetPwd.setOnFocusChangeListener(new PwdFocusListener(this));
        textSetPwd.addTextChangedListener(new TextLengthWatcher(textSetPwd, 20));

        // The two checkboxes get separate toggle listeners, one paired with the password field and
        // one with the confirmation field.
        checkBoxOne.setOnClickListener(new PwdToggleClickListener(this));
        checkBoxTwo.setOnClickListener(new ConfirmPwdToggleClickListener(this));

        textConfirmPwd.setOnFocusChangeListener(new ConfirmPwdFocusListener(this));
        textConfirmPwd.addTextChangedListener(new TextLengthWatcher(textConfirmPwd, 20));

        //输入框的“清空文本”点击事件
        btnClearPhone.setOnClickListener(new RegisterClearPhoneClickListener(this));
        btnClearPwd.setOnClickListener(new ClearPwdClickListener(this));
        btnClearConfirmPwd.setOnClickListener(new ClearConfirmPwdClickListener(this));

        // Unlike the other controls, the agreement checkbox reacts to changes of its checked state
        // rather than to clicks.
        checkboxAgreeProtocol.setOnCheckedChangeListener(new AgreeCheckedListener(this));
        textProtocol.setOnClickListener(new ServicesClickListener(this));

        //“获取验证码”按钮点击事件
        btnSVC.setOnClickListener(new RegisterSendCodeClickListener(this));
        //“注册”按钮点击事件
        btnRegister.setOnClickListener(new RegisterSubmitClickListener(this));

    }

    /**
     * 发送验证码
     *
     */
    public void sendVerificationCode(String string_phone) {
        // Only the phone string is sent, exactly as passed; no format check happens in this
        // method.
        Map<String, Object> params = new HashMap<>();
        params.put("Phone", string_phone);//请求参数
        params.put("NumType", "1");

        // The operation name "GetCheckNum" selects the server action. The request object's
        // toString is the payload posted below.
        RequestBase request = ThisApp.createRequest("GetCheckNum", params);
        //发送请求
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", request.toString())
                .build()
                .execute(new RegisterSendCodeCallback(this));

    }

    /**
     * 注册用户
     *
     * @param string_phone  string_phone
     * @param string_pwd    string_pwd
     * @param string_ver_co string_ver_co
     */
    public void registerUser(String string_phone, String string_pwd, String string_ver_co) {
        // The map keys Phone, Password and CheckNum are the names the request carries to the
        // server, so they must stay as written.
        Map<String, Object> params = new HashMap<>();
        params.put("Phone", string_phone);//请求参数
        params.put("Password", string_pwd);
        params.put("CheckNum", string_ver_co);

        RequestBase requestBase = ThisApp.createRequest("UserRegister", params);

        // The same string that is logged here is posted below.
        JLog.i(requestBase.toString() + "");

        //加载等待对话框
        ProgressDialogUtils.show(RegisterActivity.this, R.string.progress_loading_text);
        //发送请求

        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString()).build()
                .execute(new RegisterCallback(this, string_phone, string_pwd));
    }
}
