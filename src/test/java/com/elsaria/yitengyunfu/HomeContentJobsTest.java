/*
 * Drives the home, news, mine, settings, help, feedback and message screens through Robolectric.
 * Tests seed or change the server's JSON tables before a screen loads, and read them back
 * afterwards to check what the app sent. Screens are chained from the intents earlier taps
 * produced: click and opened take the next started intent and check where it leads, start runs it,
 * and waitUntil polls until async replies have filled the views. Two tests point ThisApp.serverUrl
 * at an unreachable port to reach error paths. The nested shadow keeps the vibrate settings so the
 * settings test can read them.
 */
package com.elsaria.yitengyunfu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.model.HealthyClass;
import com.elsaria.yitengyunfu.logic.model.SystemMessageInfo;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.view.activity.AboutAndHelpActivity;
import com.elsaria.yitengyunfu.view.activity.DoctActivity;
import com.elsaria.yitengyunfu.view.activity.DoctDetActivity;
import com.elsaria.yitengyunfu.view.activity.DrugActivity;
import com.elsaria.yitengyunfu.view.activity.DrugDetailActivity;
import com.elsaria.yitengyunfu.view.activity.DrugStoreActivity;
import com.elsaria.yitengyunfu.view.activity.DrugStoreDetailActivity;
import com.elsaria.yitengyunfu.view.activity.FeedBackActivity;
import com.elsaria.yitengyunfu.view.activity.FunctionActivity;
import com.elsaria.yitengyunfu.view.activity.HelpActivity;
import com.elsaria.yitengyunfu.view.activity.HelpDetActivity;
import com.elsaria.yitengyunfu.view.activity.LoginActivity;
import com.elsaria.yitengyunfu.view.activity.MainActivity;
import com.elsaria.yitengyunfu.view.activity.MessageSetActivity;
import com.elsaria.yitengyunfu.view.activity.NewsActivity;
import com.elsaria.yitengyunfu.view.activity.NewsDetailActivity;
import com.elsaria.yitengyunfu.view.activity.PrstHistoryActivity;
import com.elsaria.yitengyunfu.view.activity.PrstMainActivity;
import com.elsaria.yitengyunfu.view.activity.SystemMessageDetailActivity;
import com.elsaria.yitengyunfu.view.activity.SystemMessagesActivity;
import com.elsaria.yitengyunfu.view.activity.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home dashboard, health news, my QR code, message settings,
 * about and version, help topics, feedback with images and system messages,
 * run through the real screens against the backend stand-in.
 */
public class HomeContentJobsTest extends AppTestBase {

    /**
     * Image bytes written to temporary files by png(), then fed back as images the user picked in
     * the feedback test.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // ------------------------------------------------------------------ jobs

    @Test
    public void homeDashboardAndWhereItsEntriesLead() {
        server.table("pharmacists").get(0).addProperty("HeadImgPath", ""); // 周敏 has no photo: the placeholder shows
        Activity main = home();
        assertEquals("脂肪肝患者的饮食建议", text(main, R.id.textNewsTitle));
        assertEquals("患者教育", text(main, R.id.textNewsContent));
        assertEquals("2", text(main, R.id.textViewNotNum)); // the two announcements nobody has read
        String screen = screenText(main);
        for (String name : new String[]{"恩替卡韦分散片", "阿莫西林胶囊", "康泰药店", "仁济堂药店", "周敏", "钱峰"}) {
            assertTrue(name, screen.contains(name));
        }

        ViewPager banner = main.findViewById(R.id.autoLoopViewPager);
        banner.getChildAt(0).performClick();
        Intent web = opened(main, WebViewActivity.class);
        assertEquals("安和健康", web.getStringExtra("Title"));
        // The banner's link is the server address with its /Server.ashx path replaced by the
        // help-detail page for topic H03.
        assertEquals(server.url().replace("/Server.ashx", "/app/help/helpDetail2?helperId=H03"), web.getStringExtra("Url"));

        assertEquals("N001", click(main, R.id.layoutNews, NewsDetailActivity.class).getStringExtra("HealthyId"));
        click(main, R.id.textMoreNews, NewsActivity.class);
        click(main, R.id.textMoreDrug, DrugActivity.class);
        click(main, R.id.textMorePharmacy, DrugStoreActivity.class);
        click(main, R.id.textMorePharmacist, DoctActivity.class);
        ((ViewGroup) main.findViewById(R.id.layoutDrugRecommend)).getChildAt(0).performClick();
        assertEquals("D001", opened(main, DrugDetailActivity.class).getStringExtra("DrugCode"));
        ((ViewGroup) main.findViewById(R.id.layoutPharmacyRecommend)).getChildAt(1).performClick();
        assertEquals("S002", opened(main, DrugStoreDetailActivity.class).getStringExtra("StoreId"));
        ((ViewGroup) main.findViewById(R.id.layoutPharmacistRecommend)).getChildAt(3).performClick();
        assertEquals("PH004", opened(main, DoctDetActivity.class).getStringExtra("PharmacistId"));
        // The gated entries ask for a login first and keep where they lead.
        assertEquals(PrstMainActivity.class, click(main, R.id.layoutGetPrst, LoginActivity.class).getSerializableExtra("afterLoginAction"));
        assertEquals(PrstHistoryActivity.class, click(main, R.id.layoutHistory, LoginActivity.class).getSerializableExtra("afterLoginAction"));
        assertEquals(SystemMessagesActivity.class, click(main, R.id.layoutSysMessage, LoginActivity.class).getSerializableExtra("afterLoginAction"));

        // Mistake: 沟通 without an IM login.
        main.findViewById(R.id.layoutCommunication).performClick();
        assertEquals("当前测试账户无法使用沟通功能,请注册新账号", ShadowToast.getTextOfLatestToast());
        // The toast is the only effect, so no screen may start.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void readAndCollectHealthArticle() {
        Activity main = home();
        // Mistake: collecting while logged out opens the login, on the home card and in the article.
        main.findViewById(R.id.checkBoxCollect).performClick();
        opened(main, LoginActivity.class);
        Activity news = start(click(main, R.id.textMoreNews, NewsActivity.class));
        ListView list = news.findViewById(R.id.listView_news);
        // The news list shows six seeded articles on its first page.
        waitUntil(() -> rows(list) == 6);
        clickRow(list, 1);
        Activity article = next(news);
        waitUntil(() -> text(article, R.id.text_title).contains("乙肝抗病毒治疗为什么不能随意停药"));
        assertTrue(shadowOf((android.webkit.WebView) article.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("擅自停药"));
        article.findViewById(R.id.checkBox_news).performClick();

        // Logged in, from the home card: the article is collected and uncollected.
        main = logIn(next(article));
        Activity home = main;
        waitUntil(() -> text(home, R.id.textNewsTitle).length() > 0);
        Activity detail = start(click(main, R.id.layoutNews, NewsDetailActivity.class));
        waitUntil(() -> text(detail, R.id.text_title).contains("脂肪肝患者的饮食建议"));
        detail.findViewById(R.id.checkBox_news).performClick();
        waitUntil(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The collection is checked in the server's table, not just in the toast, so the request
        // must really reach the server.
        assertEquals("N001", server.table("newsCollections").get(0).get("HealthyId").getAsString());
        detail.findViewById(R.id.checkBox_news).performClick();
        waitUntil(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Unticking removes the row again, so the table is empty.
        assertTrue(server.table("newsCollections").isEmpty());

        // The home card's own box collects too ("1" when ticked).
        main.findViewById(R.id.checkBoxCollect).performClick();
        waitUntil(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Only the one row from the home card's box is present, since the article's box was ticked
        // twice and removed its row.
        assertEquals(1, server.table("newsCollections").size());
    }

    @Test
    public void showMyQrCode() {
        Activity main = loggedInMine();
        main.findViewById(R.id.img_qrCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is an appcompat AlertDialog, so its title and custom view are found by the
        // appcompat ids.
        assertEquals("二维码", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        ImageView qr = (ImageView) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            // The bitmap is decoded with ZXing; its text must be the logged-in user's id.
            assertEquals("U0001", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The shadow is needed because the vibrate checks below read back what the screen set.
     */
    @Test
    @Config(shadows = VibrateKeepingAudioManager.class)
    public void messageSettings() {
        Activity main = mine(home());
        // The first open finds nothing saved and shows every box off.
        Activity settings = start(click(main, R.id.layout_message, MessageSetActivity.class));
        assertFalse(checked(settings, R.id.bu_voice));
        settings.findViewById(R.id.bu_voice).performClick();
        settings.findViewById(R.id.bu_shock).performClick();
        // Ticking voice and shock set normal ringing, ring volume 4 and ringer vibration on.
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(AudioManager.VIBRATE_SETTING_ON, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
        // Unticked, the ringer stops vibrating; ticked again, it vibrates.
        settings.findViewById(R.id.bu_shock).performClick();
        assertEquals(AudioManager.VIBRATE_SETTING_OFF, audio.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER));
        settings.findViewById(R.id.bu_shock).performClick();
        // Back saves the boxes as JSON under "MessageSet" before the screen finishes.
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(settings.isFinishing());
        JsonObject saved = JsonParser.parseString(PrefsManager.getInstance().getString("MessageSet", "")).getAsJsonObject();
        assertTrue(saved.get("buVoice").getAsBoolean() && saved.get("buShock").getAsBoolean());
        // Night was never ticked, so it is saved as false.
        assertFalse(saved.get("buNight").getAsBoolean());

        // Reopened, the boxes come back; the toolbar's back arrow saves too.
        Activity again = start(click(main, R.id.layout_message, MessageSetActivity.class));
        assertTrue(checked(again, R.id.bu_voice) && checked(again, R.id.bu_shock));
        again.findViewById(R.id.bu_night).performClick();
        clickNavigation(again.findViewById(R.id.toolbar_message_set));
        assertTrue(again.isFinishing());
        // The toolbar arrow saves too, now with night ticked.
        assertTrue(PrefsManager.getInstance().getString("MessageSet", "").contains("\"buNight\":true"));
    }

    @Test
    public void aboutVersionAndFeatureIntroduction() {
        Activity main = mine(home());
        Activity about = start(click(main, R.id.layout_help, AboutAndHelpActivity.class));
        // The version check is async; the new-version label fills in when the reply arrives.
        waitUntil(() -> "发现新版本".equals(text(about, R.id.text_version_new)));
        assertEquals("版本：V 1.0", text(about, R.id.text_version));
        Activity function = start(click(about, R.id.layout_function, FunctionActivity.class));
        clickNavigation(function.findViewById(R.id.toolbar_function));
        assertTrue(function.isFinishing());

        // The version row offers the update with its log.
        about.findViewById(R.id.layout_version).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage()).contains("新增用药日历"));

        // A server that cannot be reached: the code's own error toast.
        ThisApp.serverUrl = "http://127.0.0.1:1/Server.ashx";
        Activity offline = start(click(main, R.id.layout_help, AboutAndHelpActivity.class));
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("服务出错："));
        // The failed check leaves the new-version label empty.
        assertEquals("", text(offline, R.id.text_version_new));
    }

    @Test
    public void helpTopics() throws Exception {
        // A topic whose id is empty, added before the list loads.
        JsonObject blank = new JsonObject();
        blank.addProperty("HelperId", "");
        blank.addProperty("Title", "空白帮助");
        server.table("helpers").add(blank);
        Activity about = start(click(mine(home()), R.id.layout_help, AboutAndHelpActivity.class));
        Activity help = start(click(about, R.id.layout_help, HelpActivity.class));
        ListView list = help.findViewById(R.id.listViewHelper);
        // Six rows: the seeded topics plus the blank one.
        waitUntil(() -> rows(list) == 6);
        ((EditText) help.findViewById(R.id.editSearch)).setText("就诊卡");
        // Typing filters the list down to the one topic that matches.
        waitUntil(() -> rows(list) == 1);
        row(list, 0).findViewById(R.id.help_list_item_layout).performClick();
        Activity page = start(opened(help, HelpDetActivity.class));
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.webVeiwContext)).getLastLoadedUrl();
        // The detail page loads the server's help page with the topic's id in the query.
        assertEquals(server.url().replace("/Server.ashx", "/app/help/helpDetail2?helperId=H02"), url);
        // The URL is fetched directly to check that the server really serves that topic's page.
        try (okhttp3.Response topic = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            assertTrue(topic.body().string().contains("如何绑定就诊卡"));
        }

        // Mistake: a topic without an id.
        ((EditText) help.findViewById(R.id.editSearch)).setText("空白");
        waitUntil(() -> rows(list) == 1 && "空白帮助".equals(((TextView) row(list, 0).findViewById(R.id.help_title)).getText().toString()));
        row(list, 0).findViewById(R.id.help_list_item_layout).performClick();
        start(opened(help, HelpDetActivity.class));
        // A topic with no id cannot build a page, so the detail screen shows this toast.
        assertEquals("发生致命错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithImages() throws Exception {
        Activity about = start(click(mine(home()), R.id.layout_help, AboutAndHelpActivity.class));
        // Feedback needs a login; logIn returns the screen the login opens, which must be the
        // feedback form.
        Activity feedback = logIn(start(click(about, R.id.layout_feed_back, LoginActivity.class)));
        assertTrue(feedback instanceof FeedBackActivity);

        // Mistake: nothing typed.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.textContext)).setText("取药单二维码太小");
        feedback.findViewById(R.id.imgAdd).performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent picked = new Intent();
        // Two files are returned as clip data, the way a multi-select picker returns them.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(png("a.png"))));
        picked.getClipData().addItem(new ClipData.Item(Uri.fromFile(png("b.png"))));
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, picked);
        // Two image tiles and the add tile make three children.
        assertEquals(3, ((ViewGroup) feedback.findViewById(R.id.layout_image)).getChildCount()); // two images and the add tile

        // The first try cannot reach the server; the retry sends each image once.
        ThisApp.serverUrl = "http://127.0.0.1:1/Server.ashx";
        int toasts = ShadowToast.shownToastCount();
        feedback.findViewById(R.id.btn_submit).performClick();
        // Waits for any new toast, whatever its text, so a failure toast from the app counts.
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        // A failed submit keeps the form open, so the retry below can reuse its text and images.
        assertFalse(feedback.isFinishing());
        ThisApp.serverUrl = server.url();
        feedback.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
        List<JsonObject> sent = server.table("feedback");
        // The server must receive a single feedback row, because the failed try sent nothing.
        assertEquals(1, sent.size());
        assertEquals("取药单二维码太小", sent.get(0).get("Content").getAsString());
        // Two images in one row, so the retry sent each image once.
        assertEquals(2, ((JsonArray) sent.get(0).get("Images")).size());
    }

    @Test
    public void systemMessagesAndTheirLinks() {
        // Type 2 has an order number and no status: a pick-up order that is still open.
        message("2", "取药单已生成，请到康泰药店取药，取药单号", "QY202401011001", "");
        // Type 3 carries status "3", which the link treats as a cancelled order.
        message("3", "您已在康泰药店取药，取药单号", "QY202401011002", "3");
        // Type 5 has neither order number nor status: a medication-plan message.
        message("5", "处方CF20240001的用药计划待确认", "", "");
        Activity main = home();
        Activity messages = logIn(start(click(main, R.id.layoutSysMessage, LoginActivity.class)));
        ListView list = messages.findViewById(R.id.listView);
        // Four categories: the three messages seeded above plus the announcements.
        waitUntil(() -> rows(list) == 4);
        // One unread message in category 2 shows a badge of 1.
        assertEquals("1", ((TextView) category(list, "2").findViewById(R.id.badge)).getText().toString());

        // A new pick-up order: its link opens the 取药 tab of the prescriptions.
        category(list, "2").performClick();
        // The category opens its detail for a result, so the list can refresh when it comes back.
        Intent opened = shadowOf(messages).getNextStartedActivityForResult().intent;
        Activity detail = start(opened);
        tapLink(detail);
        Intent target = opened(detail, PrstMainActivity.class);
        // TAG 1 selects the 取药 tab.
        assertEquals(1, target.getIntExtra("TAG", -1));
        // Back on the list, the category has been read.
        shadowOf(messages).receiveResult(opened, Activity.RESULT_CANCELED, null);
        // After the result the list reloads, and the read category's badge is no longer visible.
        waitUntil(() -> rows(list) == 4 && category(list, "2").findViewById(R.id.badge).getVisibility() != View.VISIBLE);

        // Mistakes: a cancelled order, and a plan message that is not open yet.
        category(list, "3").performClick();
        tapLink(start(shadowOf(messages).getNextStartedActivityForResult().intent));
        assertEquals("该单已取消!", ShadowToast.getTextOfLatestToast());
        category(list, "5").performClick();
        tapLink(start(shadowOf(messages).getNextStartedActivityForResult().intent));
        assertEquals("暂时不开放", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void homeBlocksPadToFourBadgeCapsAndBannerTurns() {
        // Removes the stores at indices 2 and 3, leaving too few to fill the row.
        server.table("stores").subList(2, 4).clear();
        // 97 extra announcements push the unread count past what the badge shows in full.
        for (int i = 0; i < 97; i++) {
            message("6", "公告" + i, "", "");
        }
        // Clears UserId on every message, seeded ones included, before the home screen loads and
        // counts them.
        server.table("messages").forEach(m -> m.addProperty("UserId", ""));
        Activity main = home();
        ViewGroup stores = main.findViewById(R.id.layoutPharmacyRecommend);
        // The row is padded to four children even with fewer stores.
        assertEquals(4, stores.getChildCount());
        assertEquals(0, ((ViewGroup) stores.getChildAt(3)).getChildCount()); // a blank, with nothing to tap
        stores.getChildAt(3).performClick();
        // The blank pad starts nothing when tapped.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("99+", text(main, R.id.textViewNotNum));

        ViewPager banner = main.findViewById(R.id.autoLoopViewPager);
        assertEquals(0, banner.getCurrentItem());
        // Five idle seconds on the main looper let the auto-loop advance one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void listsRestartOnNewFiltersAndPageOnWithThem() {
        // Twelve articles, all of type 02 and source 02, are added to the seeded six.
        for (int i = 10; i < 22; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("HealthyId", "N" + i);
            n.addProperty("Title", "药店讲堂第" + i + "期");
            n.addProperty("HealthType", "02");
            n.addProperty("HealthSource", "02");
            n.addProperty("PushDateTime", "2020-01-" + i + " 10:00:00");
            server.table("news").add(n);
        }
        Activity news = start(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class));
        ListView list = news.findViewById(R.id.listView_news);
        // Pages hold ten rows.
        waitUntil(() -> rows(list) == 10);
        scrollToEnd(list);
        // Six seeded plus twelve added makes 18 in all, so the second page brings eight more.
        waitUntil(() -> rows(list) == 18);

        // A new type starts again from page 1, and the next page keeps the filter.
        pick(news, R.id.spinner_select_type, 2);
        // Changing the type resets to page 1.
        waitUntil(() -> rows(list) == 10);
        scrollToEnd(list);
        // 15 articles of that type: ten on the first page and five on the next, with the filter
        // still applied.
        waitUntil(() -> rows(list) == 15);
        for (int i = 0; i < 15; i++) {
            assertEquals("患者教育", ((HealthyClass) list.getAdapter().getItem(i)).getHealthTypeName());
        }
        pick(news, R.id.spinner_select_source, 2);
        // The source filter also starts again from page 1; the first row must come from the chosen
        // source.
        waitUntil(() -> rows(list) == 10 && "药店".equals(((HealthyClass) list.getAdapter().getItem(0)).getHealthSourceName()));
        scrollToEnd(list);
        // 13 rows match both filters, so the second page adds three.
        waitUntil(() -> rows(list) == 13);

        // The messages of one type page on with their total count.
        for (int i = 0; i < 12; i++) {
            // Twelve more announcements; with the two seeded ones that makes 14.
            message("6", "公告" + i, "", "");
        }
        server.table("messages").forEach(m -> m.addProperty("UserId", ""));
        Intent announcements = new Intent(RuntimeEnvironment.getApplication(), SystemMessageDetailActivity.class).putExtra("MESTYPE", "6");
        ListView messages = start(announcements).findViewById(R.id.listView);
        waitUntil(() -> rows(messages) == 10);
        scrollToEnd(messages);
        // The second page stops at the category's total of 14.
        waitUntil(() -> rows(messages) == 14);
    }

    // ------------------------------------------------------------------ steps

    /** The main screen as the app opens it, once its blocks have loaded. */
    private Activity home() {
        // setup() creates, starts and resumes the activity as launching it would.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every block loads on its own, so the wait lasts until all of them, the banner included,
        // have content.
        waitUntil(() -> text(main, R.id.textNewsTitle).length() > 0 && text(main, R.id.textViewNotNum).length() > 0
                && ((ViewGroup) main.findViewById(R.id.layoutDrugRecommend)).getChildCount() > 0
                && ((ViewGroup) main.findViewById(R.id.layoutPharmacyRecommend)).getChildCount() > 0
                && ((ViewGroup) main.findViewById(R.id.layoutPharmacistRecommend)).getChildCount() > 0
                && ((ViewPager) main.findViewById(R.id.autoLoopViewPager)).getChildCount() > 0);
        return main;
    }

    /** The 我的 tab. */
    private static Activity mine(Activity main) {
        // Tapping the foot bar's account button switches to the 我的 tab on the same activity.
        main.findViewById(R.id.radio_btn_foot_bar_account).performClick();
        return main;
    }

    /** 我的 → 我的资料 → login, back on the 我的 tab of the main screen the login opens. */
    private Activity loggedInMine() {
        Activity login = start(click(mine(home()), R.id.layout_my_account, LoginActivity.class));
        Activity main = logIn(login);
        waitUntil(() -> text(main, R.id.textNewsTitle).length() > 0);
        return mine(main);
    }

    /** Logs in as the seeded user on the login screen; returns the screen the login opens. */
    private static Activity logIn(Activity login) {
        ((EditText) login.findViewById(R.id.text_phone)).setText("13900000000");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        // Login replies async, so this waits until the screen has started its next activity.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Taps the view and returns the intent it started, which must open the given screen. */
    private static Intent click(Activity activity, int id, Class<? extends Activity> screen) {
        activity.findViewById(id).performClick();
        return opened(activity, screen);
    }

    private static Intent opened(Activity activity, Class<? extends Activity> screen) {
        // Taking the intent removes it from the shadow's queue, so each started intent can be
        // checked only once, in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        // Compares by class name, so an intent for another screen fails here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void clickNavigation(Toolbar toolbar) {
        // The navigation arrow is an ImageButton child of the toolbar; every ImageButton child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** Picks an entry of a spinner from the list it opens. */
    private static void pick(Activity activity, int spinner, int position) {
        activity.findViewById(spinner).performClick();
        // Clicking the spinner shows its entries in an alert dialog, and the entry at the given
        // position is clicked there.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
    }

    /** Scrolls the list to its end and lets it come to rest there. */
    private static void scrollToEnd(ListView list) {
        // Each step scrolls half a list height, for at most 20 steps, and stops once the last row
        // is visible.
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        // The list's own scroll listener is read by reflection and told the scroll is idle, which
        // is when a load-more list asks for its next page.
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static void clickRow(ListView list, int position) {
        // The position is used as the row id too.
        list.performItemClick(row(list, position), position, position);
    }

    private static View row(ListView list, int position) {
        // Builds a new row view from the adapter with no view to reuse, not the row shown on
        // screen.
        return list.getAdapter().getView(position, null, list);
    }

    /** The row of a message category, by type. */
    private static View category(ListView list, String type) {
        // Matches rows by the item's MesType, so the category order on the list does not matter.
        for (int i = 0; i < rows(list); i++) {
            if (type.equals(((SystemMessageInfo) list.getAdapter().getItem(i)).getMesType())) {
                return row(list, i);
            }
        }
        throw new AssertionError("no category " + type);
    }

    /** Waits for the first message of a category screen and taps the orange link in it. */
    private static void tapLink(Activity detail) {
        ListView list = detail.findViewById(R.id.listView);
        waitUntil(() -> rows(list) > 0);
        TextView content = row(list, 0).findViewById(R.id.textView_system_messages_content);
        // Finds the clickable spans in the first message's text and taps the first one.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
    }

    /** Rows of a load-more list, without its footer. */
    private static int rows(ListView list) {
        // A list with no adapter yet has 0 rows; the load-more footer is subtracted because the
        // adapter's count includes it.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((android.widget.CheckBox) activity.findViewById(id)).isChecked();
    }

    /** A message of the seeded user, as the backend keeps it. */
    private void message(String type, String content, String orderNo, String status) {
        JsonObject m = new JsonObject();
        // The id is "T" plus the table size at that moment, e.g. T0, T1, so ids stay unique while
        // rows are only appended.
        m.addProperty("ID", "T" + server.table("messages").size());
        m.addProperty("UserId", "U0001");
        m.addProperty("MesType", type);
        m.addProperty("MesContent", content);
        m.addProperty("MesOrderNo", orderNo);
        m.addProperty("MesStatus", status);
        // The day is taken from the type, so each category gets a different time.
        m.addProperty("MesDTime", "2024-06-0" + type + " 09:00:00");
        server.table("messages").add(m);
    }

    private File png(String name) throws Exception {
        // TemporaryFolder throws if the name is already used, so each call needs its own name.
        File file = folder.newFile(name);
        Files.write(file.toPath(), PNG);
        return file;
    }

    /** Keeps the vibrate settings, which Robolectric's audio manager drops. */
    @Implements(AudioManager.class)
    public static class VibrateKeepingAudioManager extends ShadowAudioManager {
        /**
         * Indexed by vibrate type, so only types 0 and 1 fit.
         */
        private final int[] vibrateSettings = new int[2];

        @Implementation
        protected void setVibrateSetting(int vibrateType, int vibrateSetting) {
            // Stores the setting so a later read returns it.
            vibrateSettings[vibrateType] = vibrateSetting;
        }

        @Implementation
        protected int getVibrateSetting(int vibrateType) {
            // A type never set reads as 0.
            return vibrateSettings[vibrateType];
        }
    }
}
