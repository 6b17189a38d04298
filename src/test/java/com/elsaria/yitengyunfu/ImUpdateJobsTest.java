/*
 * Robolectric tests that drive the app from its launcher to Home and then through IM chat, sending
 * a prescription into a chat, IM notifications, applying to join a group, the update check and
 * download, and the QR scanner screen. Each test calls home() first or starts an activity
 * directly, then follows screens with the inherited next, start and waitUntil helpers, which poll
 * the activities each screen starts. IM traffic never leaves the process: deliver() hands a
 * message to the listeners registered on the TIMManager singleton, and outgoing messages collect
 * in a conversation's sentMessages. Server replies come from the inherited server tables, which
 * some tests edit before the app reads them. The welcome and main fields hold the most recent
 * launch so that a test can later push the app into the background.
 */
package com.elsaria.yitengyunfu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.elsaria.yitengyunfu.im.activity.ApplyGroupActivity;
import com.elsaria.yitengyunfu.im.activity.ChatActivity;
import com.elsaria.yitengyunfu.im.activity.IMHomeActivity;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.checkupdate.DownloadService;
import com.elsaria.yitengyunfu.view.activity.AboutAndHelpActivity;
import com.elsaria.yitengyunfu.view.activity.LoginActivity;
import com.elsaria.yitengyunfu.view.activity.MainActivity;
import com.elsaria.yitengyunfu.view.activity.PrstHistoryActivity;
import com.elsaria.yitengyunfu.view.activity.PrstInfoActivity;
import com.elsaria.yitengyunfu.view.activity.QRCodeScanActivity;
import com.elsaria.yitengyunfu.view.activity.SystemMessagesActivity;
import com.elsaria.yitengyunfu.view.activity.WelcomeActivity;
import com.github.yoojia.zxing.qrcode.f;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Communicate (IM home, chat, a prescription sent into the chat, IM notifications), apply to
 * join a group, the update check and download, and the QR scanner screen.
 */
public class ImUpdateJobsTest extends AppTestBase {

    /**
     * Peer id of the C2C conversation used throughout. The IM home list is expected to show
     * exactly this id, and incoming chat rows are prefixed with it.
     */
    private static final String PHARMACIST = "PH001";

    /**
     * Reassigned on every home() call, so after several launches these hold only the last ones.
     * imMessagesNotifyInBackground pauses and stops both to move the app into the background.
     */
    private ActivityController<WelcomeActivity> welcome;
    private ActivityController<MainActivity> main;

    @Before
    public void freshProcess() {
        // Robolectric keeps static state between tests: begin each as a newly started process.
        TIMManager.getInstance().conversations.clear();
        // Clearing the listeners and then re-adding MessageEvent leaves one known listener at the
        // head of the chain that deliver() walks.
        TIMManager.getInstance().messageListeners.clear();
        TIMManager.getInstance().addMessageListener(MessageEvent.getInstance());
        // updateAtStartDownloadsAndInstalls expects this flag to become true after the download,
        // so every test starts with it false.
        PrefsManager.getInstance().putBoolean("first-time-use", false);
    }

    @Test
    public void communicateChatsWithPharmacist() {
        // The conversation is fetched before Home starts so that the test holds the object whose
        // sentMessages later records exactly one outgoing message.
        TIMConversation talk = TIMManager.getInstance().getConversation(TIMConversationType.C2C, PHARMACIST);
        Activity home = home(true);
        home.findViewById(R.id.layoutCommunication).performClick();
        Activity chat = openChat(home);
        assertTrue(chat instanceof ChatActivity);

        ((TextView) chat.findViewById(R.id.et_chat_input)).setText("恩替卡韦饭前吃吗？");
        chat.findViewById(R.id.btn_chat_send).performClick();
        // Running the posted send work before the reply arrives keeps the list order as own
        // message first, then the pharmacist's reply.
        ShadowLooper.idleMainLooper();
        deliver(new TIMMessage(PHARMACIST, TIMConversationType.C2C, false, TIMGroupReceiveMessageOpt.ReceiveAndNotify,
                new TIMTextElem("空腹服用，饭前或饭后2小时")));
        // Rows are the adapter items' toString values as "sender：text", with the account's own
        // messages shown under 我.
        assertEquals("[我：恩替卡韦饭前吃吗？, PH001：空腹服用，饭前或饭后2小时]", rows(chat.findViewById(R.id.lv_chat_message)));
        assertEquals(1, talk.sentMessages.size());
    }

    @Test
    public void sendPrescriptionIntoChat() {
        TIMConversation talk = TIMManager.getInstance().getConversation(TIMConversationType.C2C, PHARMACIST);
        Activity home = home(true);
        home.findViewById(R.id.layoutCommunication).performClick();
        Activity chat = openChat(home);
        chat.findViewById(R.id.btn_chat_prescription).performClick();
        Activity history = next(chat);
        assertTrue(history instanceof PrstHistoryActivity);
        // The prescription history loads asynchronously from the server, so the first row appears
        // only after the reply is in.
        waitUntil(() -> history.findViewById(R.id.parent_left_line) != null);
        history.findViewById(R.id.parent_left_line).performClick();
        Activity info = next(history);
        assertTrue(info instanceof PrstInfoActivity);
        // The send button is checked only after the prescription details, including the doctor
        // line, have loaded.
        waitUntil(() -> screenText(info).contains("医生："));
        View send = info.findViewById(R.id.textViewPrstSend);
        assertEquals(View.VISIBLE, send.getVisibility());

        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已发送处方信息！", ShadowToast.getTextOfLatestToast());
        String sent = ((TIMTextElem) talk.sentMessages.get(0).getElement(0)).getText();
        // The sent text is built from the prescription shown: it starts with the prescription
        // number and carries the doctor line.
        assertTrue(sent, sent.startsWith("处方号：CF") && sent.contains("医生："));
        assertEquals("[我：" + sent + "]", rows(chat.findViewById(R.id.lv_chat_message)));
        // Besides sending, the info screen opens ChatActivity with identify set to hz_U0001.
        Intent opened = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("hz_U0001", opened.getStringExtra("identify"));
    }

    @Test
    public void testAccountCannotCommunicate() {
        // home(false) stores isLoginOut as true, so the History tap leads to login instead of the
        // history screen.
        Activity home = home(false);
        home.findViewById(R.id.layoutHistory).performClick();
        Activity login = next(home);
        assertTrue(login instanceof LoginActivity);
        ((TextView) login.findViewById(R.id.text_phone)).setText("13900000000");
        ((TextView) login.findViewById(R.id.edit_pwd)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        // This consumes the activity that login started, so the null check below sees only what
        // the Communication tap would start.
        Shadows.shadowOf(login).getNextStartedActivity();

        home.findViewById(R.id.layoutCommunication).performClick();
        assertEquals("当前测试账户无法使用沟通功能,请注册新账号", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    /** PushUtil: IM messages notify only while the app is in the background; rx_admin also refreshes Home. */
    @Test
    public void imMessagesNotifyInBackground() {
        Activity home = home(true);
        TextView badge = home.findViewById(R.id.textViewNotNum);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        // The count is read only after Home's initial loads finish, so later changes to the badge
        // come only from the delivered message.
        waitForReplies();   // Home's first loads are all in
        int unread = Integer.parseInt(badge.getText().toString());
        NotificationManager notices = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        deliver(message("rx_admin", "新处方"));
        // While Home is in the foreground an rx_admin message posts no notification.
        assertEquals(0, Shadows.shadowOf(notices).size());

        welcome.pause().stop();
        // Stopping both controllers leaves no started activity, which the app treats as running in
        // the background.
        main.pause().stop();
        JsonObject prescribed = JsonParser.parseString("{\"ID\":\"M9001\",\"UserId\":\"U0001\",\"MesType\":\"1\","
                + "\"MesContent\":\"张三有1张新处方可以配药\",\"MesDTime\":\"2099-01-01 08:00:00\"}").getAsJsonObject();
        // This adds one message row to the server, so the Home refresh triggered by rx_admin
        // should raise the badge to unread + 1.
        server.table("messages").add(prescribed);
        deliver(message("rx_admin", "新处方"));
        assertNotice(notices, "健康助手", "新处方消息", SystemMessagesActivity.class);
        waitUntil(() -> badge.getText().toString().equals(String.valueOf(unread + 1)));

        // Clearing notices here means notification id 1 must be posted again by the next message.
        // A notice_admin message posts nothing, while the pharmacist's message notifies as from a
        // stranger and opens IMHomeActivity.
        notices.cancelAll();
        deliver(message("notice_admin", "系统维护通知"));
        assertEquals(0, Shadows.shadowOf(notices).size());
        deliver(message(PHARMACIST, "记得按时服药"));
        assertNotice(notices, "陌生人", "记得按时服药", IMHomeActivity.class);
    }

    /** The order notifier's message closes the pick-up QR and asks for an evaluation on the order list too. */
    @Test
    public void orderNotifierOpensEvaluationOnOrderList() {
        Activity home = home(true);
        home.findViewById(R.id.layoutHistory).performClick();
        Activity history = next(home);
        history.findViewById(R.id.button_tab_second).performClick();
        ShadowLooper.idleMainLooper();
        // Resetting here makes getLatestDialog return only dialogs opened by the delivered
        // messages.
        ShadowDialog.reset();

        deliver(message(PHARMACIST, "你好"));
        // A message from an ordinary sender opens no dialog on the order list.
        assertNull(ShadowDialog.getLatestDialog());
        deliver(message("order_notifier", "取药完成"));
        assertEquals("返回的数据 = 取药完成", ShadowToast.getTextOfLatestToast());
        // The evaluation dialog is recognised by its comment submit button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnCommentSubmit));
    }

    @Test
    public void applyToJoinGroup() {
        Activity apply = applyGroup("@TGS#2GZK4EAE6");
        assertTrue(screenText(apply).contains("申请加入 @TGS#2GZK4EAE6"));
        ((TextView) apply.findViewById(R.id.et_group_apply_submit_reason)).setText("我是张三的家属");
        apply.findViewById(R.id.tv_group_apply_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("申请已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        // The presenter records the reason the user typed under the group id.
        assertEquals("我是张三的家属", GroupManagerPresenter.applications.get("@TGS#2GZK4EAE6"));
    }

    @Test
    public void alreadyMemberIsTold() {
        // Listing the group as already joined sends the submit down the member branch: a toast,
        // and the screen stays open.
        GroupManagerPresenter.joinedGroups.add("@TGS#1MEMBER");
        Activity apply = applyGroup("@TGS#1MEMBER");
        apply.findViewById(R.id.tv_group_apply_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您已经是群成员了", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void updateAtStartDownloadsAndInstalls() throws Exception {
        home(false);
        AlertDialog update = updateDialog();
        assertEquals("1.新增用药日历；2.优化取药单二维码显示；3.修复已知问题", Shadows.shadowOf(update).getMessage().toString());
        // The positive button starts DownloadService instead of opening a download page.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent download = Shadows.shadowOf(app()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());

        // startCommand runs the intent service in this thread, so the download has finished and
        // the install intent is queued before the next line.
        Robolectric.buildIntentService(DownloadService.class, download).create().startCommand(0, 1);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("yitengyunfu-2.0.apk", apk.getName());
        assertEquals("医腾云服 2.0 安装包（后台替身提供的下载文件）", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertTrue(PrefsManager.getInstance().getBoolean("first-time-use", false));
    }

    /** The start and About agree on what is new; About offers the update; no version record warns. */
    @Test
    public void versionChecksAndEmptyReply() {
        // With the server's CurrentVersion at 1, About shows no new version and tapping the
        // version row opens no dialog. At 2, both the label and the update dialog appear.
        server.table("versions").get(0).addProperty("CurrentVersion", 1);
        Activity home = home(false);
        Activity about = openAbout(home);
        // The latest alert dialog right after opening About is the version-check dialog, which
        // closes when the check ends.
        AlertDialog checking = ShadowAlertDialog.getLatestAlertDialog();
        waitUntil(() -> !checking.isShowing());
        assertFalse(screenText(about).contains("发现新版本"));
        about.findViewById(R.id.layout_version).performClick();
        ShadowLooper.idleMainLooper();
        // Still the same dialog, so tapping the version row with no new version opened no alert.
        assertSame(checking, ShadowAlertDialog.getLatestAlertDialog());

        server.table("versions").get(0).addProperty("CurrentVersion", 2);
        Activity about2 = openAbout(home);
        waitUntil(() -> screenText(about2).contains("发现新版本"));
        about2.findViewById(R.id.layout_version).performClick();
        updateDialog();

        // With no version record, the start-up check shows the network error toast.
        server.table("versions").clear();
        home(false);
        waitUntil(() -> "网络连接异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scannerRunsAndScansAreIgnored() {
        Activity scan = start(new Intent(app(), QRCodeScanActivity.class));
        f scanner = f.last;
        assertEquals("扫描二维码", scan.getTitle().toString());
        assertTrue((scan.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertSame(scan.findViewById(R.id.scanner_preview), scanner.preview);
        assertSame(scan.findViewById(R.id.scanner_view), scanner.capturePreview);
        assertTrue(scanner.running);
        // The scanner screen is idled for 500 ms before the period is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(500, scanner.autoPeriod);

        // An empty result and a non-empty code are both ignored: nothing starts and the screen
        // stays open.
        scanner.listener.a("");
        scanner.listener.a("QY202401011001");
        assertNull(Shadows.shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app from its launcher to Home; signedIn: a returning user whose account signs in to IM at start. */
    private Activity home(boolean signedIn) {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.putString("phone", "13900000000");
        prefs.putString("password", "abc123");
        // isLoginOut is the inverse of signedIn, and patId is emptied so that the wait below can
        // detect the IM sign-in filling it with P0001.
        prefs.putBoolean("isLoginOut", !signedIn);
        prefs.putString("patId", "");
        // The intent comes from the package manager, so WelcomeActivity starts the way the
        // launcher would start it.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        // MainActivity is built from the intent WelcomeActivity actually started, not from a new
        // one.
        main = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        Activity home = main.get();
        // Home is ready once the account's name is shown and, for a signed-in launch, once patId
        // has been stored.
        waitUntil(() -> screenText(home).contains("周敏") && (!signedIn || "P0001".equals(prefs.getString("patId", ""))));
        return home;
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent. Each getNextStartedActivity call
        // removes the intent, so the first one found is returned.
        waitUntil(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** IM home lists the account's conversation with the pharmacist; tapping it opens the chat. */
    private static Activity openChat(Activity home) {
        Activity imHome = next(home);
        ListView conversations = imHome.findViewById(R.id.lv_conversation);
        assertEquals("[" + PHARMACIST + "]", rows(conversations));
        // Clicking position 0 with a null view opens the only conversation.
        conversations.performItemClick(null, 0, 0);
        return next(imHome);
    }

    private static Activity openAbout(Activity home) {
        home.findViewById(R.id.radio_btn_foot_bar_account).performClick();
        home.findViewById(R.id.layout_help).performClick();
        Activity about = next(home);
        assertTrue(about instanceof AboutAndHelpActivity);
        return about;
    }

    private static Activity applyGroup(String group) {
        return start(new Intent(app(), ApplyGroupActivity.class).putExtra("identify", group));
    }

    /** Waits for the update dialog ("发现新版本"). */
    private static AlertDialog updateDialog() {
        // String.valueOf turns a missing title into "null", so dialogs without a title never
        // match.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "发现新版本".equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static TIMMessage message(String sender, String text) {
        return new TIMMessage(sender, TIMConversationType.C2C, false, TIMGroupReceiveMessageOpt.ReceiveAndNotify, new TIMTextElem(text));
    }

    /** The IM service hands a new message to the app's listeners in turn, until one takes it. */
    private static void deliver(TIMMessage message) {
        // Iterating over a copy lets listeners change the registered list without breaking the
        // loop. Delivery stops at the first listener that returns true.
        for (TIMMessageListener listener : new ArrayList<>(TIMManager.getInstance().messageListeners)) {
            if (listener.onNewMessages(Collections.singletonList(message))) {
                break;
            }
        }
        // Work that listeners posted to the main thread runs before the caller makes its
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    private static String rows(ListView list) {
        ArrayList<Object> rows = new ArrayList<>();
        // Rows are read from the adapter, so no layout pass is needed.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows.toString();
    }

    private static void assertNotice(NotificationManager notices, String title, String text, Class<?> opens) {
        // Every notification checked here is posted with id 1, which is why the test clears
        // notices before expecting a new one.
        Notification notice = Shadows.shadowOf(notices).getNotification(1);
        assertEquals(title, notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, notice.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intent names the activity that opens when the notification is
        // tapped.
        assertEquals(opens.getName(), Shadows.shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
