/*
 * Drives the drug, pharmacy and pharmacist screens under Robolectric, starting each job from the
 * launcher and tapping real views, then checks what the lists bind and which rows the server
 * tables gain. Screens are chained with open and tapRow, which tap a view or a list row and return
 * the activity that tap started. The screens fill their lists after the tap returns, so every
 * check on their content waits with waitUntil. rows flattens each adapter row into one string of
 * its visible texts so assertions can match on content, while pick and scrollToEnd drive the
 * spinner dialogs and paging. The collect, follow and gift steps only go through after logIn has
 * closed a login screen and set ThisApp.userInfo.
 */
package com.elsaria.yitengyunfu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.view.activity.DoctDetActivity;
import com.elsaria.yitengyunfu.view.activity.DoctDiscussActivoty;
import com.elsaria.yitengyunfu.view.activity.DoctGiveMindActivity;
import com.elsaria.yitengyunfu.view.activity.DoctMindAction;
import com.elsaria.yitengyunfu.view.activity.DrugDetailActivity;
import com.elsaria.yitengyunfu.view.activity.DrugInstructionsActivity;
import com.elsaria.yitengyunfu.view.activity.DrugStoreDetailActivity;
import com.elsaria.yitengyunfu.view.activity.DrugStoreEvaluationActivity;
import com.elsaria.yitengyunfu.view.activity.LoginActivity;
import com.elsaria.yitengyunfu.view.activity.SearchActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Drugs, pharmacies and pharmacists, from the home screen through the real screens.
 */
public class DrugStoreDoctorJobsTest extends AppTestBase {

    /**
     * Search, drug detail, collecting while logged out and then logged in, and the package insert,
     * all reached from the home tab.
     */
    @Test
    public void searchDrugOpenDetailCollectAndReadInsert() {
        // The full drug list shows six rows from the seeded table before anything is searched.
        Activity drugs = open(home(), R.id.textMoreDrug);
        waitUntil(() -> rows(drugs, R.id.listView).size() == 6);
        Activity search = open(drugs, R.id.img_drug_search);
        assertTrue(search instanceof SearchActivity);
        waitUntil(() -> rows(search, R.id.listView).size() == 6);
        ((EditText) search.findViewById(R.id.textSearchKey)).setText("易善复");
        // The key only takes effect on the button tap, which narrows the six rows to the one
        // matching drug.
        search.findViewById(R.id.btnSearch).performClick();
        waitUntil(() -> rows(search, R.id.listView).size() == 1);
        assertTrue(rows(search, R.id.listView).get(0).contains("多烯磷脂酰胆碱胶囊"));

        // tapRow hands the row's position and adapter id to the list, as a real tap would, and
        // returns the detail it started.
        Activity detail = tapRow(search, R.id.listView, 0);
        assertTrue(detail instanceof DrugDetailActivity);
        waitUntil(() -> text(detail, R.id.tvDrugPrice).length() > 0);
        assertEquals("54.50元", text(detail, R.id.tvDrugPrice));
        assertEquals("易善复", text(detail, R.id.tvDrugName));
        // The detail's picture banner holds three pages for this drug.
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.autoLoopViewPager)).getAdapter().getCount());

        // Logged out: the code's own toast, the box stays unticked, the login screen opens; log in there.
        CheckBox collect = detail.findViewById(R.id.checkBoxCollect);
        collect.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(collect.isChecked());
        // next(detail) is the login screen the refused tap opened; once logIn closes it, the same
        // box ticks and relabels itself.
        logIn(next(detail));
        collect.performClick();
        waitUntil(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        // Exactly one collection row for this drug shows the logged-in tap stored it once.
        assertEquals(1, server.table("drugCollections").stream().filter(c -> "D003".equals(c.get("DrugCode").getAsString())).count());

        Activity insert = open(detail, R.id.btnToInstruction);
        assertTrue(insert instanceof DrugInstructionsActivity);
        waitUntil(() -> screenText(insert).contains("多烯磷脂酰胆碱胶囊"));
        assertTrue(screenText(insert).contains("国药准字"));
    }

    /** Scrolling to the end loads the next page; a new sort order reloads page 1 in that order. */
    @Test
    public void drugListLoadsMoreAndSortsByPrice() {
        // Five copies of D004 make eleven drugs, one more than the first load shows: ten rows
        // first, then scrolling to the end appends the eleventh.
        copyRows("drugs", "DrugCode", "D004", 5, "DrugCommonName", "维生素C片");
        Activity drugs = open(home(), R.id.textMoreDrug);
        waitUntil(() -> rows(drugs, R.id.listView).size() == 10);
        assertTrue(rows(drugs, R.id.listView).get(0).contains("恩替卡韦分散片"));
        scrollToEnd(drugs.findViewById(R.id.listView));
        waitUntil(() -> rows(drugs, R.id.listView).size() == 11);

        // Picking a new order replaces the list instead of appending, so eleven rows drop back to
        // ten.
        pick(drugs, R.id.spinner1, 3); // 价格最低
        // The count alone is not enough, because the first row must also show the cheapest drug
        // once the reload is done.
        waitUntil(() -> rows(drugs, R.id.listView).size() == 10 && rows(drugs, R.id.listView).get(0).contains("阿莫西林胶囊"));
        assertTrue(rows(drugs, R.id.listView).get(0).contains("10.50元"));
    }

    /**
     * Store list filtered by state, its detail with drugs and reviews, the evaluation page and the
     * store's own drug list.
     */
    @Test
    public void browseStoresOpenDetailEvaluationsAndDrugs() {
        // The first store has no picture: its row, detail and evaluation header show the placeholder.
        server.table("stores").get(0).addProperty("StoreImgPath", "");
        Activity stores = open(home(), R.id.textMorePharmacy);
        waitUntil(() -> rows(stores, R.id.listViewDrugStore).size() == 4);
        // Item 1 of the state spinner keeps the open stores only: four rows become three.
        pick(stores, R.id.spinner_select_state, 1); // 营业中
        waitUntil(() -> rows(stores, R.id.listViewDrugStore).size() == 3);
        assertTrue(rows(stores, R.id.listViewDrugStore).get(0).contains("安和大药房(中山路店)"));

        Activity detail = tapRow(stores, R.id.listViewDrugStore, 0);
        assertTrue(detail instanceof DrugStoreDetailActivity);
        // The detail fills its drug list and its review list separately, so the wait needs both
        // counts.
        waitUntil(() -> rows(detail, R.id.listViewdrug).size() == 3 && rows(detail, R.id.listViewtalk).size() == 2);
        assertTrue(screenText(detail).contains("中山路 90 号"));
        assertTrue(screenText(detail).contains("0571-88880001"));
        assertTrue(rows(detail, R.id.listViewtalk).get(0).contains("139******44")); // accounts masked

        Activity evaluations = open(detail, R.id.text_evaluation);
        assertTrue(evaluations instanceof DrugStoreEvaluationActivity);
        waitUntil(() -> rows(evaluations, R.id.listView_evalustion_talk).size() == 2 && text(evaluations, R.id.textView_store_evaluation_name).length() > 0);
        assertEquals("药店评价", text(evaluations, R.id.text_title));
        assertTrue(rows(evaluations, R.id.listView_evalustion_talk).get(1).contains("药品齐全，店员很专业"));

        // The store's drug list shows four rows, and its row 3 opens the detail of D005.
        Activity storeDrugs = open(detail, R.id.text_drugs_more);
        waitUntil(() -> rows(storeDrugs, R.id.listView_drug).size() == 4);
        assertEquals("药店药品", text(storeDrugs, R.id.text_title));
        Activity drug = tapRow(storeDrugs, R.id.listView_drug, 3);
        // The drug code travels in the intent extra DrugCode, which the detail uses to load its
        // name.
        assertEquals("D005", drug.getIntent().getStringExtra("DrugCode"));
        waitUntil(() -> text(drug, R.id.tvDrugName).length() > 0);
        assertEquals("复方甘草酸苷片", text(drug, R.id.tvDrugName));
    }

    /** After scrolling to page 2, a filter change starts again at page 1 instead of appending. */
    @Test
    public void filterAfterLoadMoreStartsAtFirstPage() {
        // Four copies of S003 make eight stores: the first load shows six, and scrolling to the
        // end appends the other two.
        copyRows("stores", "StoreId", "S003", 4, "DrugStoreName", "百姓药房分店");
        Activity stores = open(home(), R.id.textMorePharmacy);
        waitUntil(() -> rows(stores, R.id.listViewDrugStore).size() == 6);
        scrollToEnd(stores.findViewById(R.id.listViewDrugStore));
        waitUntil(() -> rows(stores, R.id.listViewDrugStore).size() == 8);

        // Five rows, not eight plus more, show the filter reloaded page 1 and dropped the appended
        // page.
        pick(stores, R.id.spinner_select_state, 2); // 休息中
        waitUntil(() -> rows(stores, R.id.listViewDrugStore).size() == 5);
        // Every remaining row must carry the copied name and the resting state, so no open store
        // leaked through.
        for (String row : rows(stores, R.id.listViewDrugStore)) {
            assertTrue(row, row.contains("百姓药房") && row.contains("休息中"));
        }
    }

    /**
     * Pharmacist detail, following after a forced login, the review list, the thanks wall and
     * sending a gift of 5.
     */
    @Test
    public void followReadReviewsAndMindWallGiveGift() {
        Activity doctors = open(home(), R.id.textMorePharmacist);
        waitUntil(() -> rows(doctors, R.id.listViewDoct).size() == 1); // 综合排序 / 肝硬化 / 在线
        Activity detail = tapRow(doctors, R.id.listViewDoct, 0);
        assertTrue(detail instanceof DoctDetActivity);
        waitUntil(() -> "周敏".equals(text(detail, R.id.text_name)));
        assertTrue(screenText(detail).contains("耐心细致"));
        assertTrue(screenText(detail).contains("回复很快")); // the newest review

        // Logged out, 关注 opens the login screen, which closes again after login.
        detail.findViewById(R.id.bu_follow).performClick();
        // The login opened from the detail carries IsFinish true, so it closes on success and the
        // test lands back on the detail.
        Activity login = next(detail);
        assertTrue(login instanceof LoginActivity);
        assertTrue(login.getIntent().getBooleanExtra("IsFinish", false));
        logIn(login);
        // The second tap, now logged in, stores one follow row and relabels the button.
        detail.findViewById(R.id.bu_follow).performClick();
        waitUntil(() -> "已关注".equals(text(detail, R.id.bu_follow)));
        assertEquals("药师关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("follows").size());

        Activity reviews = open(detail, R.id.layout_discuss);
        assertTrue(reviews instanceof DoctDiscussActivoty);
        // On both the review and the wall screens the list's id is load_more.
        waitUntil(() -> rows(reviews, R.id.load_more).size() == 2);
        assertEquals("周敏", text(reviews, R.id.text_name));

        Activity wall = open(detail, R.id.layout_mind);
        assertTrue(wall instanceof DoctMindAction);
        waitUntil(() -> rows(wall, R.id.load_more).size() == 1);
        assertTrue(rows(wall, R.id.load_more).get(0).contains("谢谢周药师的耐心解答"));

        Activity gift = open(detail, R.id.bu_mind);
        assertTrue(gift instanceof DoctGiveMindActivity);
        gift.findViewById(R.id.bu_three).performClick(); // 5
        ((EditText) gift.findViewById(R.id.edit_remarks)).setText("感谢指导");
        gift.findViewById(R.id.bu_submit).performClick();
        // The gift screen finishes itself only after the send succeeds, so isFinishing marks the
        // end of the request.
        waitUntil(gift::isFinishing);
        assertEquals("心意成功发送", ShadowToast.getTextOfLatestToast());
        // The last mindWall row is the gift just sent; the amount button gives the money as the
        // string 5.00.
        JsonObject sent = server.table("mindWall").get(server.table("mindWall").size() - 1);
        assertEquals("PH001", sent.get("PharmacistId").getAsString());
        assertEquals("5.00", sent.get("Money").getAsString());
    }

    /** The pharmacist spinners filter the list; the search bar searches all pharmacists. */
    @Test
    public void filtersAndSearchNarrowThePharmacists() {
        // The pharmacist spinners filter the list; the search bar searches all pharmacists.
        Activity doctors = open(home(), R.id.textMorePharmacist);
        waitUntil(() -> rows(doctors, R.id.listViewDoct).size() == 1);
        // Item 1 of the presence spinner switches to offline pharmacists, which leaves a different
        // single row.
        pick(doctors, R.id.spinner_here, 1); // 离线
        waitUntil(() -> rows(doctors, R.id.listViewDoct).size() == 1 && rows(doctors, R.id.listViewDoct).get(0).contains("吴刚"));

        // The search button lists all four pharmacists, whatever the spinners held.
        doctors.findViewById(R.id.bu_search).performClick();
        waitUntil(() -> rows(doctors, R.id.listViewDoct).size() == 4);
        ((EditText) doctors.findViewById(R.id.edit_search)).setText("脂肪肝");
        // Typing alone narrows the list, with no further tap, to the two that match.
        waitUntil(() -> rows(doctors, R.id.listViewDoct).size() == 2);
        assertTrue(rows(doctors, R.id.listViewDoct).get(0).contains("郑丽"));
    }

    /** The pharmacist screens' own checks: chat is not offered, a gift needs an amount and a remark. */
    @Test
    public void chatClosedAndGiftWithoutRemarksRefused() {
        // Chat is refused with a toast, and a gift with an amount but no remark is refused without
        // a send.
        Activity doctors = open(home(), R.id.textMorePharmacist);
        waitUntil(() -> rows(doctors, R.id.listViewDoct).size() == 1);
        Activity detail = tapRow(doctors, R.id.listViewDoct, 0);
        waitUntil(() -> "周敏".equals(text(detail, R.id.text_name)));
        detail.findViewById(R.id.bu_chat).performClick();
        assertEquals("交流功能暂未开放", ShadowToast.getTextOfLatestToast());

        // Logged out, the first 送心意 tap opens the login; after logIn the second tap opens the gift
        // screen itself.
        logIn(open(detail, R.id.bu_mind)); // logged out, 送心意 asks for a login first
        Activity gift = open(detail, R.id.bu_mind);
        gift.findViewById(R.id.bu_three).performClick();
        // An amount is picked but the remark stays empty, so the submit is refused.
        gift.findViewById(R.id.bu_submit).performClick();
        assertEquals("金额和内容都不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(gift.isFinishing());
        // mindWall still holds only its two seeded rows, so nothing was sent.
        assertEquals(2, server.table("mindWall").size());
    }

    // ------------------------------------------------------------------ helpers

    /** The launcher, past the guide pages, to the home tab. */
    private static Activity home() {
        // Starts from the package's launch intent so the real first screen runs, and waits until
        // the home tab shows its 推荐药师 section.
        Context context = RuntimeEnvironment.getApplication();
        Activity welcome = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        welcome.findViewById(R.id.btn_skip).performClick();
        Activity main = next(welcome);
        waitUntil(() -> screenText(main).contains("推荐药师"));
        return main;
    }

    /**
     * Taps the view and returns the activity the tap started; it fails if the tap started none.
     */
    private static Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        return next(from);
    }

    /**
     * The row view is passed as null because the screens read the position and id here, not the
     * view.
     */
    private static Activity tapRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        return next(activity);
    }

    /** Types the seeded user's phone and password into the login screen and waits until it closes. */
    private static void logIn(Activity login) {
        // Fails at once if the screen handed over is not the login, instead of typing into a wrong
        // screen.
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.text_phone)).setText("13900000000");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);
        // A set ThisApp.userInfo is what the gated taps check, so the login counts only once it is
        // set.
        assertTrue(ThisApp.userInfo != null);
    }

    /** Opens a SimpleSpinner's list and picks the item. */
    private static void pick(Activity activity, int spinnerId, int which) {
        // The spinner opens an AlertDialog list; the latest dialog is taken and its item at index
        // which is clicked.
        activity.findViewById(spinnerId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(dialog).clickOnItem(which);
    }

    /** The list scrolled to its last row and left to rest there, as after a fling. */
    private static void scrollToEnd(ListView list) {
        // At most 50 half-height scrolls, stopping as soon as the last row is visible, so an empty
        // or short list ends at once.
        for (int i = 0; i < 50 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        // The idle state is sent straight to the list's own listener, read by reflection from
        // mOnScrollListener, as a fling coming to rest would.
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** What each row of a list shows, as the adapter binds it. */
    private static List<String> rows(Activity activity, int listId) {
        // Each row is bound afresh with a null convertView, so the strings show what the adapter
        // binds, not what is on screen.
        ListView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        // The header wrapper is removed so header and footer views are not counted as rows.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        // A list with no adapter yet yields an empty list, which lets waitUntil keep polling.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            StringBuilder row = new StringBuilder();
            texts(adapter.getView(i, null, list), row);
            rows.add(row.toString());
        }
        return rows;
    }

    /**
     * Walks the view tree depth first and appends the text of each visible TextView followed by "
     * | ".
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** More rows of a table of the backend stand-in, copies of one row under new ids and names. */
    private void copyRows(String table, String idKey, String id, int count, String nameKey, String name) {
        // get() throws if no row has that id, so a wrong id fails the test before anything is
        // copied.
        JsonObject model = server.table(table).stream().filter(r -> id.equals(r.get(idKey).getAsString())).findFirst().get();
        for (int i = 1; i <= count; i++) {
            // Each copy is a deep copy, so changing its id and name leaves the model row
            // untouched; ids run id-1 to id-count and names name1 to namecount.
            JsonObject copy = model.deepCopy();
            copy.addProperty(idKey, id + "-" + i);
            copy.addProperty(nameKey, name + i);
            server.table(table).add(copy);
        }
    }
}
