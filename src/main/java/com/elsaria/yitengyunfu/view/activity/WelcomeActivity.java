/*
 * Launch screen that checks the network and runtime permissions, starts the IM layer through
 * InitBusiness, and then either shows the first-run guide or continues to login. With no network,
 * a dialog that cannot be cancelled offers network settings or exit. On later runs it reads the
 * saved phone, password and isLoginOut flag. If the flag is false, it posts UserLogin; otherwise
 * it goes straight to MainActivity. After the login request, the callback objects handed to each
 * request drive the rest, using loginIm, saveLoginAndProceed and loadPatAndHospital.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.qcloud.presentation.business.InitBusiness;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.tencent.qcloud.presentation.event.FriendshipEvent;
import com.tencent.qcloud.presentation.event.GroupEvent;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.im.model.UserInfo;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.view.ui.viewpagerindicator.CirclePageIndicator;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity {
    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.btn_skip)
    ImageButton btnSkip;
    private GuidePagerAdapter pagerAdapter;
    @Bind(R.id.btn_home)
    Button btnHome;
    @Bind(R.id.guide_image)
    ImageView guideImage;
    /**
     * Drawables for the three guide pages, in display order.
     */
    int[] guideImages = {R.mipmap.welcome_guide_1, R.mipmap.welcome_guide_2, R.mipmap.welcome_guide_3};
    @Bind(R.id.indicator)
    CirclePageIndicator indicator;
    @Bind(R.id.pager)
    ViewPager pager;
    private final int selectedIndex = 0;

    Timer timer = new Timer();
    int countdownSeconds = 3;
    String phone = "";
    private String password = "";
    /**
     * Set on the first initApp call. onResume runs whenever the screen returns to the foreground,
     * including after the permission dialog closes, so without this flag the SDK start and the
     * guide or login would repeat.
     */
    private boolean appInitialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the network settings screen runs the check
        // again.
        if (!CommonUtils.isNetworkAvailable(this)) {
            new AlertDialog.Builder(this).setCancelable(false).setTitle("当前网络故障,请到系统设置检查网络情况")
                    .setPositiveButton("设置网络", new OpenSettingsListener(this))
                    .setNegativeButton("退出", new WelcomeDialogListener(this)).create().show();
        } else {
            final List<String> permissionsList = new ArrayList<String>();
            // Runtime permissions exist only from API 23. On older versions they are granted at
            // install, so initApp runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(Manifest.permission.READ_PHONE_STATE);
                }
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permissionsList.size() == 0) {
                    initApp();
                } else {
                    // Only the missing permissions are requested, under request code 0, which
                    // onRequestPermissionsResult matches.
                    requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 0);
                }
            } else initApp();
        }
    }

    /**
     * 权限允许之后的操作
     */
    private void initApp() {
        if (appInitialized) {
            return;
        }
        appInitialized = true;
        cancelNotifications();
        InitBusiness.start(getApplicationContext()); //初始化腾讯云
        // "first-time-use" defaults to true, so a fresh install with nothing stored shows the
        // guide.
        boolean firstUse = PrefsManager.getInstance().getBoolean("first-time-use", true);
        if (firstUse) {
            showGuide();
        } else {
            checkLoginState();
        }
    }

    /**
     * 得到登陆信息
     */
    private void checkLoginState() {
        // guideImage is shown only on this path, while the pager, indicator and skip button are
        // shown only for the guide.
        guideImage.setVisibility(View.VISIBLE);
        phone = PrefsManager.getInstance().getString("phone", "");
        password = PrefsManager.getInstance().getString("password", "");
        // isLoginOut defaults to true, so a user with no stored state goes to MainActivity without
        // any login request.
        Boolean isLoginOut = PrefsManager.getInstance().getBoolean("isLoginOut", true);
        if (!isLoginOut) {
            //开始登陆
            login();
        }else{
            goToMain();
        }
    }

    /**
     * 显示导航图片
     */
    private void showGuide() {
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        btnSkip.setOnClickListener(new StartMainClickListener(WelcomeActivity.this));
        btnHome.setOnClickListener(new SkipMainClickListener(WelcomeActivity.this));
        btnSkip.setVisibility(View.VISIBLE);
        indicator.setVisibility(View.VISIBLE);
        pager.setVisibility(View.VISIBLE);
        pagerAdapter = new GuidePagerAdapter(this);
        pager.setAdapter(pagerAdapter);
        // Page changes are listened to on the indicator once the indicator is attached to the
        // pager. Each page change reaches GuidePageChangeListener together with the loaded
        // animation.
        indicator.setViewPager(pager);
        indicator.setOnPageChangeListener(new GuidePageChangeListener(this, fadeOutAnimation));
    }

    /**
     * 倒计时处理
     */
    final Handler handler = new CountdownHandler(WelcomeActivity.this);

    TimerTask countdownTask = new CountdownTask(this);

    /**
     * 显示主页
     */
    final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the welcome screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }

    /**
     * 接口-登陆
     */
    public void login() {
        Map<String, Object> params = new HashMap();
        params.put("Phone", phone);
        params.put("Password", password);
        // ThisApp.createRequest wraps the method name and parameters into a RequestBase. Its
        // toString is posted as the single requestData form field.
        RequestBase requestBase = ThisApp.createRequest("UserLogin", params);
        String url = ThisApp.serverUrl;
        OkHttpUtils.post().url(url).addParams("requestData", requestBase.toString())
                .build().execute(new UserInfoCallback(this));
    }

    /**
     * 接口-加载就诊人和常用医院
     */
    public void loadPatAndHospital() {
        Map<String, Object> params = new HashMap();
        // Relies on ThisApp.userInfo already holding the logged-in user's id, so this request
        // comes after a successful login.
        params.put("UserId", ThisApp.userInfo.getUserId());
        RequestBase requestBase = ThisApp.createRequest("GetPatAndHospital", params);
        String url = ThisApp.serverUrl;
        OkHttpUtils.post().url(url).addParams("requestData", requestBase.toString())
                .build().execute(new DoctorInfoCallback(this));
    }

    /**
     * IM登陆
     *
     * @param id
     * @param userSig
     */
    final void loginIm(String id, final String userSig) {
        // The IM id and signature are stored on the UserInfo singleton, and the friendship and
        // group event singletons are initialised, before LoginBusiness.loginIm starts.
        UserInfo.getInstance().setId(id);
        UserInfo.getInstance().setUserSig(userSig);
        FriendshipEvent.getInstance().init();
        GroupEvent.getInstance().init();
        LoginBusiness.loginIm(id, userSig, new ImLoginCallback(WelcomeActivity.this));
    }

    /**
     * 【登陆后待处理】保存成功的登陆信息并且继续操作
     */
    final void saveLoginAndProceed() {
        String birthDay = ThisApp.userInfo.getUserBirthDay();
        // Keeps only the first 10 characters. A 19-character value keeps characters 0 to 9, while
        // null, empty or shorter values such as a 9-character one become empty.
        if (birthDay == null || "".equals(birthDay) || birthDay.length() < 10) {
            birthDay = "";
        } else birthDay = birthDay.substring(0, 10);
        ThisApp.userInfo.setUserBirthDay(birthDay);
        // Phone and password come from the values read in checkLoginState, not from the server
        // reply.
        ThisApp.userInfo.setPhone(phone);
        ThisApp.userInfo.setPassword(password);
        ThisApp.userInfo.setIsLoginOut(false);
        loadPatAndHospital(); //加载就诊人和常用医院，其回调再进入主页
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // Starts false when grantResults is empty, as with an interrupted request, so that
                // case counts as denied and closes the screen.
                boolean allGranted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) allGranted = false;
                }
                if (allGranted) {
                    initApp();
                } else {
                    Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                    // Any denied permission ends the screen, so the app does not continue without
                    // them.
                    finish();
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void cancelNotifications() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // cancelAll clears every notification this app has posted, and it runs once per launch
        // from initApp.
        manager.cancelAll();
    }
}
