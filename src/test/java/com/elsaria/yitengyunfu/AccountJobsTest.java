/*
 * End-to-end tests of start-up and the account screens. Each test launches the real activities
 * under Robolectric, taps and types through them, and follows every started intent with next. It
 * then checks toasts, dialogs, stored prefs, ThisApp.userInfo and the rows in the server's tables.
 * The base class resets static state, starts the server and grants permissions before every test,
 * so each one begins as a new install. The private steps at the end chain onto each other:
 * firstStart leads to loginScreen, which leads to both registerScreen and loggedInMain.
 */
package com.elsaria.yitengyunfu;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.view.activity.ForgetPasswordActivity;
import com.elsaria.yitengyunfu.view.activity.ForgetPasswordWinActivity;
import com.elsaria.yitengyunfu.view.activity.LoginActivity;
import com.elsaria.yitengyunfu.view.activity.MainActivity;
import com.elsaria.yitengyunfu.view.activity.PrstMainActivity;
import com.elsaria.yitengyunfu.view.activity.RegisterActivity;
import com.elsaria.yitengyunfu.view.activity.RegisterWinActivity;
import com.elsaria.yitengyunfu.view.activity.ServicesActivity;
import com.elsaria.yitengyunfu.view.activity.WelcomeActivity;
import com.google.gson.JsonObject;
import com.tencent.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The start and the account jobs, run through the real screens against
 * the backend stand-in.
 */
public class AccountJobsTest extends AppTestBase {

    private static final String PHONE = "13900000000";   // seed user U0001, password abc123
    private Context context;

    /** A fresh install: no logged-in user, and prefs read from this test's application. */
    @Before
    public void freshInstall() throws Exception {
        // Runs after the base class's own @Before, so the singletons are already reset and the
        // server is up.
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstLaunchGuideToMain() {
        WelcomeActivity welcome = (WelcomeActivity) launch();
        ViewPager pager = welcome.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Moves to the last of the three pages, where only btn_home leads on.
        pager.setCurrentItem(2);
        assertEquals(View.GONE, welcome.findViewById(R.id.btn_skip).getVisibility());
        click(welcome, R.id.btn_home);
        MainActivity main = (MainActivity) next(welcome);
        // The default true would come back if nothing were stored, so false shows the guide wrote
        // the flag.
        assertFalse(PrefsManager.getInstance().getBoolean("first-time-use", true));

        View overlay = main.findViewById(R.id.layout_guide);
        // The overlay takes four taps: it is still visible before each one and gone after the
        // fourth.
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, overlay.getVisibility());
            overlay.performClick();
        }
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(PrefsManager.getInstance().getBoolean("first-time-index", true));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());
        // Polls the main looper for up to 10 s until the home tab shows this text.
        waitUntil(() -> screenText(main).contains("获取处方"));
    }

    @Test
    public void networkDownShowsDialog() {
        // The connectivity service now reports no active network when the start screen asks.
        Shadows.shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前网络故障,请到系统设置检查网络情况", Shadows.shadowOf(dialog).getTitle());
        assertEquals("设置网络", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
    }

    @Test
    public void returningStartLogsInAndLoadsPatientAndHospital() {
        // Prefs as a past login leaves them, with the seed user's correct password.
        savedLogin("abc123");
        Activity welcome = launch();
        // Waits until the patient id reaches the prefs; the checks below then read
        // ThisApp.userInfo as filled from the server's replies.
        waitUntil(() -> "P0001".equals(PrefsManager.getInstance().getString("patId", "")));
        assertEquals("张三", ThisApp.userInfo.getPatName());
        assertEquals("H001", ThisApp.userInfo.getHospId());
        assertEquals(PHONE, ThisApp.userInfo.getPhone());
        Activity main = next(welcome);
        assertTrue(main instanceof MainActivity);
        // getNextStartedActivity consumes each intent, so a second start of the main screen would
        // still be queued here.
        assertNull("main screen started twice", Shadows.shadowOf(welcome).getNextStartedActivity());

        click(main, R.id.radio_btn_foot_bar_account);
        // screenText joins neighbouring texts with " | ", so this checks that the two texts are
        // shown next to each other.
        assertTrue(screenText(main).contains("演示用户 | 按时吃药"));
    }

    /** Asked at start, the user allows both permissions: the saved login runs once, and so does the main screen. */
    @Test
    public void allowingPermissionsLogsInOnce() {
        savedLogin("abc123");
        // Both permissions are denied at first, so WelcomeActivity has to ask for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        String[] asked = Shadows.shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        // Takes the permission screen's intent off the queue, so next() below sees the main
        // screen.
        Shadows.shadowOf(welcome).getNextStartedActivity(); // the system's permission screen
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Delivers the grant as the system would, with request code 0 and both results granted.
        welcome.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        controller.pause().resume(); // the permission dialog had covered the screen
        waitUntil(welcome::isFinishing);
        // Lets every outstanding reply be handled, so a second login or a second start would show
        // up in the checks below.
        waitForReplies();
        assertTrue(next(welcome) instanceof MainActivity);
        assertNull("main screen started twice", Shadows.shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void wrongSavedPasswordLandsLoggedOut() {
        // A saved password that the server does not accept for this user.
        savedLogin("changed9");
        Activity welcome = launch();
        waitUntil(welcome::isFinishing);
        assertEquals("登录后可使用更多功能哦", ShadowToast.getTextOfLatestToast());
        assertTrue(PrefsManager.getInstance().getBoolean("isLoginOut", false));
        // The default "x" would come back if the key were missing; "" shows the key was
        // overwritten with an empty password.
        assertEquals("", PrefsManager.getInstance().getString("password", "x"));
        // A failed automatic login still leads to the main screen, in the logged-out state.
        assertTrue(next(welcome) instanceof MainActivity);
    }

    @Test
    public void registerWithSmsCode() {
        Activity register = registerScreen();
        type(register, R.id.text_phone, "13700000001");
        // Requests an SMS code; the check below expects the button's countdown text.
        click(register, R.id.btn_my_verCode);
        waitUntil(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((TextView) register.findViewById(R.id.btn_my_verCode)).getText().toString().endsWith("秒后重新发送"));
        // Reads back the code the server recorded for this phone, as the user would read the SMS.
        type(register, R.id.text_my_ver_code2, server.lastSmsCode("13700000001"));
        type(register, R.id.text_set_pwd, "abc123");
        type(register, R.id.text_confirm_pwd, "abc123");
        ((CheckBox) register.findViewById(R.id.checkbox_agree_protocol)).setChecked(true);
        click(register, R.id.btn_register);
        waitUntil(register::isFinishing);
        assertEquals(context.getString(R.string.regi_dialog_register_success), ShadowToast.getTextOfLatestToast());
        // The new user row must exist in the server's users table.
        assertTrue(server.table("users").stream().anyMatch(u -> u.get("Phone").getAsString().equals("13700000001")));

        Activity win = next(register);
        assertTrue(win instanceof RegisterWinActivity);
        click(win, R.id.img_register_win);
        Activity login = next(win);
        // The login screen opens with the new phone already filled in.
        assertEquals("13700000001", text(login, R.id.text_phone));
    }

    @Test
    public void readServiceAgreement() {
        Activity register = registerScreen();
        click(register, R.id.text_protocol);
        Activity services = next(register);
        assertTrue(services instanceof ServicesActivity);
        assertTrue(screenText(services).contains("欢迎阅读安泰康联客户端"));
    }

    @Test
    public void loginOpensGatedPage() {
        MainActivity main = firstStart();
        // A tap on a gated item while logged out leads to the login screen first.
        click(main, R.id.layoutGetPrst);
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        logIn(login, PHONE, "abc123");
        // After login, the login screen starts the gated page itself; only its intent is checked
        // and the page is never built.
        Intent gated = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(PrstMainActivity.class.getName(), gated.getComponent().getClassName());
        assertEquals(PHONE, PrefsManager.getInstance().getString("phone", ""));
        // Login stores the phone, the password and the logged-in flag that the returning start
        // reads.
        assertEquals("abc123", PrefsManager.getInstance().getString("password", ""));
        assertFalse(PrefsManager.getInstance().getBoolean("isLoginOut", true));
        assertEquals("张三", ThisApp.userInfo.getPatName());
    }

    @Test
    public void forgotPassword() {
        Activity login = loginScreen();
        click(login, R.id.tv_to_forget_pwd);
        Activity forget = next(login);
        assertTrue(forget instanceof ForgetPasswordActivity);
        type(forget, R.id.text_phone, PHONE);
        click(forget, R.id.btn_code);
        waitUntil(() -> "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.text_code, server.lastSmsCode(PHONE));
        type(forget, R.id.text_new_password, "xyz789");
        type(forget, R.id.text_confirm_password, "xyz789");
        click(forget, R.id.btn_forget_pwd);
        waitUntil(forget::isFinishing);
        assertEquals("找回密码成功！", ShadowToast.getTextOfLatestToast());
        // The new password is checked in the server's users table, not through a new login.
        assertEquals("xyz789", user(PHONE).get("Password").getAsString());

        Activity win = next(forget);
        assertTrue(win instanceof ForgetPasswordWinActivity);
        click(win, R.id.img_forget_pwdwin);
        assertTrue(next(win) instanceof LoginActivity);
    }

    @Test
    public void logOut() {
        MainActivity main = loggedInMain();
        click(main, R.id.radio_btn_foot_bar_account);
        click(main, R.id.bu_logOut);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertTrue(next(main) instanceof LoginActivity);
        // Logging out clears the in-memory user, sets the logged-out flag and empties the saved
        // password.
        assertNull(ThisApp.userInfo);
        assertTrue(PrefsManager.getInstance().getBoolean("isLoginOut", false));
        assertEquals("", PrefsManager.getInstance().getString("password", "x"));
    }

    @Test
    public void forcedOffline() {
        MainActivity main = loggedInMain();
        // Invokes the force-offline callback the app registered on TIMManager, as if the session
        // had been taken over.
        TIMManager.getInstance().userStatusListener.onForceOffline();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的账号在其他设备登陆，您被迫下线", Shadows.shadowOf(dialog).getMessage());
        // The negative button is the one that signs out and leads to the login screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits on the looper until the user has been cleared.
        waitUntil(() -> ThisApp.userInfo == null);
        assertTrue(next(main) instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertTrue(PrefsManager.getInstance().getBoolean("isLoginOut", false));
    }

    /** The second press within 2 s calls System.exit: the test stops at the first press. */
    @Test
    public void backOnceAsksForASecondPress() {
        MainActivity main = firstStart();
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // One press only shows the toast and keeps the screen open.
        assertFalse(main.isFinishing());
    }

    /** The crash dialog ends in System.exit: the test checks the screen is the process's crash handler. */
    @Test
    public void screenIsTheCrashHandler() {
        MainActivity main = firstStart();
        // The main screen installs itself as the process's default handler; the base class's
        // @After removes it again.
        assertSame(main, Thread.getDefaultUncaughtExceptionHandler());
    }

    /** The bottom bar: each button shows its tab, 首页 included (it brings Home back). */
    @Test
    public void bottomBarSwitchesTabs() {
        MainActivity main = firstStart();
        click(main, R.id.radio_btn_foot_bar_account);
        // Each tab is found by its fragment tag and must be the visible one.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("PersonalCenterFragment").isVisible());
        click(main, R.id.radio_btn_foot_bar_msg);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("DiscoveryFragment").isVisible());
        // Choosing the home button again brings Home back after another tab was shown.
        click(main, R.id.radio_btn_home_page);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());
    }

    /** The account forms' own checks and the server's refusal. */
    @Test
    public void accountFormsRejectMistakes() {
        Activity login = loginScreen();
        // An empty phone is refused by the form before anything is sent, so the toast can be
        // checked without waiting.
        click(login, R.id.btn_login);
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the phone length and format check.
        type(login, R.id.text_phone, "1390000");
        click(login, R.id.btn_login);
        assertEquals("手机号码长度或格式错误！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.text_phone, PHONE);
        type(login, R.id.edit_pwd, "wrong1");
        click(login, R.id.btn_login);
        // String.valueOf turns a missing toast into "null", so the wait does not throw before the
        // server's refusal arrives.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("登录失败！"));
        assertEquals("登录失败！手机号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login leaves no user in memory.
        assertNull(ThisApp.userInfo);

        click(login, R.id.tv_to_register);
        Activity register = next(login);
        type(register, R.id.text_phone, "13700000002");
        // The code is never checked: the mismatched passwords are refused on the screen first, so
        // the toast is checked straight away.
        type(register, R.id.text_my_ver_code2, "123456");
        type(register, R.id.text_set_pwd, "abc123");
        type(register, R.id.text_confirm_pwd, "abc124");
        ((CheckBox) register.findViewById(R.id.checkbox_agree_protocol)).setChecked(true);
        click(register, R.id.btn_register);
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());

        // Back on the login screen, which stays alive under the register screen in this test.
        click(login, R.id.tv_to_forget_pwd);
        Activity forget = next(login);
        type(forget, R.id.text_phone, PHONE);
        type(forget, R.id.text_code, "123456");
        // Three characters, shorter than the six the form requires.
        type(forget, R.id.text_new_password, "ab1");
        click(forget, R.id.btn_forget_pwd);
        assertEquals("密码长度不能少于6个字符！", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------------------------------- steps

    private Activity launch() {
        // The launcher intent from the manifest, so the test starts where a tap on the app icon
        // would.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** First launch: guide → skip → main screen. */
    private MainActivity firstStart() {
        Activity welcome = launch();
        // Skip leaves the guide from its first page.
        click(welcome, R.id.btn_skip);
        return (MainActivity) next(welcome);
    }

    /** 我的 → 我的资料 (logged out) → login screen. */
    private Activity loginScreen() {
        MainActivity main = firstStart();
        click(main, R.id.radio_btn_foot_bar_account);
        click(main, R.id.layout_my_account);
        return next(main);
    }

    /**
     * Goes through the login screen's register link and fails the test if another screen opens.
     */
    private Activity registerScreen() {
        Activity login = loginScreen();
        click(login, R.id.tv_to_register);
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);
        return register;
    }

    /** Types phone and password, taps 登录 and waits until the login screen moves on. */
    private static void logIn(Activity login, String phone, String password) {
        type(login, R.id.text_phone, phone);
        type(login, R.id.edit_pwd, password);
        click(login, R.id.btn_login);
        // Waits for the login screen to finish, which happens once the server's reply has been
        // handled.
        waitUntil(login::isFinishing);
    }

    private MainActivity loggedInMain() {
        Activity login = loginScreen();
        logIn(login, PHONE, "abc123");
        // The main screen that the login screen starts on success.
        return (MainActivity) next(login);
    }

    /** What a finished login leaves in the prefs, with the guide already seen. */
    private static void savedLogin(String password) {
        PrefsManager.getInstance().putBoolean("first-time-use", false);
        PrefsManager.getInstance().putString("phone", PHONE);
        PrefsManager.getInstance().putString("password", password);
        PrefsManager.getInstance().putBoolean("isLoginOut", false);
    }

    private JsonObject user(String phone) {
        // Throws NoSuchElementException when no user has this phone.
        return server.table("users").stream().filter(u -> u.get("Phone").getAsString().equals(phone)).findFirst().get();
    }

    private static void click(Activity activity, int id) {
        // performClick runs the view's click listener at once, on the test thread.
        activity.findViewById(id).performClick();
    }

    /**
     * setText replaces the whole field and runs any text watchers on it.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
