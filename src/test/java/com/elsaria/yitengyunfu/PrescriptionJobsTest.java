/*
 * Runs the prescription flows under Robolectric as the logged-in user: each test starts at
 * MainActivity, taps a login-gated entry, fills the login form, then follows started intents page
 * by page. Views are found by the text they show and then climbed to an enclosing view with a
 * given id, and settle() runs the main looper between steps so replies, layout and animations land
 * before the next assertion. The server's tables are read to check what the app posted, and server
 * calls change its state mid-test (picking up, error pages, stopping). The tall-screen qualifier
 * lays out more list rows at once, so find() can reach them. The @Before step resets static state
 * that otherwise leaks from earlier tests.
 */
package com.elsaria.yitengyunfu;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.view.activity.FiltrateActivity;
import com.elsaria.yitengyunfu.view.activity.GetDrugInfoActivity;
import com.elsaria.yitengyunfu.view.activity.MainActivity;
import com.elsaria.yitengyunfu.view.activity.PrescriptionCombineActivity;
import com.elsaria.yitengyunfu.view.activity.PrstHistoryActivity;
import com.elsaria.yitengyunfu.view.activity.PrstInfoActivity;
import com.elsaria.yitengyunfu.view.activity.PrstMainActivity;
import com.elsaria.yitengyunfu.view.activity.PrstParamActivity;
import com.google.gson.JsonObject;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMTextElem;

import com.elsaria.yitengyunfu.im.utils.PushUtil;
import com.tencent.qcloud.presentation.event.MessageEvent;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Prescriptions, pick-up orders, history and its filter, as the demo user
 * 13900000000 (patient 张三, card H001/2004000047) against the backend stand-in.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class PrescriptionJobsTest extends AppTestBase {

    /**
     * Static observers and listeners stay registered between tests under Robolectric, so each test
     * starts with only PushUtil observing messages and no IM listeners.
     */
    @Before
    public void freshState() throws Exception {
        // Statics outlive a test under Robolectric: IM listeners and the history filter globals.
        MessageEvent.getInstance().deleteObservers();
        MessageEvent.getInstance().addObserver(PushUtil.getInstance());
        // messageListeners is cleared directly so that imMessage reaches only listeners registered
        // by this test's screens.
        TIMManager.getInstance().messageListeners.clear();
        ThisApp.isOnline = true;
        ThisApp.appVersion = "";
        ThisApp.appChannel = "";
        // The history filter's default window is the past month up to today, kept in ThisApp
        // statics.
        ThisApp.lastMonthDate = LocalDate.now().minusMonths(1).toString();
        ThisApp.todayDate = LocalDate.now().toString();
    }

    @Test
    public void chooseDrugsGenerateOrdersChangeStoreAndSubmit() {
        Activity prst = fromHomeLoggedIn(R.id.layoutGetPrst);
        assertTrue(prst instanceof PrstMainActivity);
        // This tap brings up the prescription list that waitFor then checks.
        prst.findViewById(R.id.textViewSkip2).performClick();
        waitFor(prst, "处方号：CF20240002");

        // Mistake: nothing ticked; the server answers "未找到处方单!".
        prst.findViewById(R.id.text_confirmPrst).performClick();
        // The toast follows the server's reply, so it is polled rather than read at once.
        waitUntil(() -> "请选择药品或处方！".equals(ShadowToast.getTextOfLatestToast()));

        // A whole prescription, and one drug of another.
        click(prst, "处方号：CF20240001", R.id.linearLayout2);
        click(prst, "水飞蓟宾胶囊", R.id.linearLayoutCheckBox);
        // generate clears earlier recorded starts first, so the intent it returns is the one this
        // tap opened.
        Intent request = generate(prst);
        Activity combine = start(request);
        assertTrue(combine instanceof PrescriptionCombineActivity);
        combine.findViewById(R.id.guideText).performClick();
        // 博路定 and 水飞蓟宾胶囊 at 安和大药房, 易善复 at 康泰药店: 69.60 + 55.00 + 54.50.
        assertEquals("2", text(combine, R.id.text_shop_num));
        // 69.60 + 55.00 + 54.50 = 179.10.
        assertEquals("179.10元", text(combine, R.id.text_price));

        // An error page in place of the store list ends in a toast; tapping again closes the panel.
        server.answerErrorPage("SelectSingleDrugStore");
        row(combine, "易善复", R.id.order_layout).findViewById(R.id.create_change).performClick();
        waitForReplies();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.google.gson.JsonSyntaxException"));
        // The same button toggles the panel, so a second tap closes the one the failed load left
        // open.
        row(combine, "易善复", R.id.order_layout).findViewById(R.id.create_change).performClick();

        // Change 易善复 to 安和大药房 (55.00 there).
        View row = row(combine, "易善复", R.id.order_layout);
        row.findViewById(R.id.create_change).performClick();
        // The store list loads asynchronously; each poll settles first so new rows get laid out.
        waitUntil(() -> {
            settle();
            return find(row, "安和大药房(中山路店)") != null;
        });
        click(row, "安和大药房(中山路店)", R.id.text_store_choose);
        assertEquals("修改！", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(combine, R.id.text_shop_num));
        // Moving the drug between stores swaps 54.50 for 55.00: 179.10 − 54.50 + 55.00 = 179.60,
        // with one store left.
        assertEquals("179.60元", text(combine, R.id.text_price));
        // The store's drug list: each order's drug code and reference price.
        View store = combine.findViewById(R.id.defaultListView);
        // Tapping the total opens the store's drug list, which shows each line's drug code and
        // price.
        click(store, "参考总价：179.60元", R.id.drug_price_layout);
        assertNotNull(find(store, "D003"));
        assertNotNull(find(store, "69.60元"));

        combine.findViewById(R.id.btn_pres_comint).performClick();
        waitUntil(combine::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(combine).getResultCode());
        List<JsonObject> orders = server.table("orders");
        assertEquals(1, orders.size());
        assertEquals("S001", orders.get(0).get("DrugStoreId").getAsString());
        // All three drug lines end up in one order at store S001.
        assertEquals(3, orders.get(0).getAsJsonArray("List").size());

        // Back on PrstMain: the 取药 tab with the new order.
        shadowOf(prst).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(R.id.button_tab_second, ((RadioGroup) prst.findViewById(R.id.radioGroupPrstMain)).getCheckedRadioButtonId());
        // The order number is read from the server row, so the label checked is the one the app
        // was given.
        waitFor(prst, "订单号:" + orders.get(0).get("OrderNumber").getAsString());
    }

    @Test
    public void chooseHospitalAndPatient() {
        // 张三 is not the default patient yet, so the prescription pages ask for a choice first.
        server.table("patients").get(0).addProperty("IsPatVisit", "N");
        Activity prst = fromHomeLoggedIn(R.id.layoutGetPrst);
        prst.findViewById(R.id.textViewSkip2).performClick();
        waitFor(prst, "请先选择医院和就诊人");
        // "去选择" is wired once the hospitals for the user have come back.
        waitUntil(() -> {
            settle();
            return prst.findViewById(R.id.textViewBtnSel).hasOnClickListeners();
        });
        prst.findViewById(R.id.textViewBtnSel).performClick();
        Activity param = next(prst);
        assertTrue(param instanceof PrstParamActivity);
        waitFor(param, "张三");
        choose(param.findViewById(R.id.spinnerSelectHosp), "市第一人民医院");
        choose(param.findViewById(R.id.spinnerSelectPeople), "张三");
        param.findViewById(R.id.btnToPrstMain).performClick();

        PrefsManager prefs = PrefsManager.getInstance();
        // Confirming writes the chosen hospital and patient to prefs, where the next page reads
        // them.
        assertEquals("H001", prefs.getString("hospId", ""));
        assertEquals("市第一人民医院", prefs.getString("hospName", ""));
        assertEquals("P0001", prefs.getString("patId", ""));
        assertEquals("张三", prefs.getString("patName", ""));
        Intent target = shadowOf(param).getNextStartedActivity();
        assertEquals(PrstMainActivity.class.getName(), target.getComponent().getClassName());
        // TAG 0 opens PrstMain on its first tab, where the prescriptions are listed.
        assertEquals(0, target.getIntExtra("TAG", -1));
        Activity merge = start(target);
        waitFor(merge, "处方号：CF20240001");
    }

    @Test
    public void pickUpOrderQrRegenerateDetailAndEvaluate() {
        Activity prst = orderPrescription("CF20240002");
        // The order just created is the only row, so its number is read before anything changes
        // it.
        String number = orderNumber();
        waitFor(prst, "订单号:" + number);

        // The QR area: barcode and QR code of the order number.
        click(prst, "取药码", R.id.layout_qrcode);
        Dialog qr = ShadowDialog.getLatestDialog();
        assertEquals(number, ((TextView) qr.findViewById(R.id.tv_order_number)).getText().toString());
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_barcode)).getDrawable());
        qr.dismiss();

        // 重新生成 → confirm → a new number for the same order.
        click(prst, "重新生成取药码", 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要重新生成(" + number + ")订单吗？",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Regenerating keeps the same order row but gives it a new number, so the server is polled
        // until the number differs.
        waitUntil(() -> !number.equals(orderNumber()));
        String renewed = orderNumber();
        waitFor(prst, "订单号:" + renewed);

        // The order's detail, with its own QR popup.
        click(prst, "订单号:" + renewed, 0);
        Activity detail = next(prst);
        assertTrue(detail instanceof GetDrugInfoActivity);
        waitFor(detail, "取药单号:" + renewed);
        assertTrue(screenText(detail).contains("订单确定时间："));
        assertTrue(screenText(detail).contains("安和大药房(中山路店)"));
        detail.findViewById(R.id.layoutSumQr).performClick();
        assertEquals(renewed, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.twoCodeNoView)).getText().toString());

        // The same order from 历史记录: the prescription's header row, then its drug line's store.
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home.findViewById(R.id.layoutHistory).performClick();
        Activity history = next(home);
        waitFor(history, "处方号:CF20240002");
        click(history, "处方号:CF20240002", R.id.parent_left_line);
        Activity info = next(history);
        waitFor(info, "已选择药店：安和大药房(中山路店)");
        info.findViewById(R.id.txt_sotre_confirm_prstr).performClick();
        Activity fromInfo = next(info);
        waitFor(fromInfo, "取药单号:" + renewed);
        // Replies for this detail screen finish before the pick-up changes the order.
        waitForReplies();

        // At the pharmacy the code is scanned; the IM notice opens the evaluation, and an empty
        // text is sent as "没有文字评价".
        server.pickUp(renewed);
        imMessage("order_notifier", "取药完成");
        ShadowDialog.getLatestDialog().findViewById(R.id.btSubmitDialog).performClick();
        // has() is checked first because earlier evaluation rows may lack OrderNumber, and get()
        // would return null.
        waitUntil(() -> last(server.table("storeEvaluations")).has("OrderNumber")
                && renewed.equals(last(server.table("storeEvaluations")).get("OrderNumber").getAsString()));
        JsonObject saved = last(server.table("storeEvaluations"));
        assertEquals("S001", saved.get("StoreId").getAsString());
        assertEquals("没有文字评价", saved.get("UserEvaluate").getAsString());
    }

    @Test
    public void historyStatusFilterAndDetail() {
        Activity history = fromHomeLoggedIn(R.id.layoutHistory);
        assertTrue(history instanceof PrstHistoryActivity);
        waitFor(history, "处方号:CF20240001");
        assertTrue(screenText(history).contains("处方号:CF20240003"));

        // 状态选择: keep only 失效; the last status left cannot be deselected.
        history.findViewById(R.id.btn_path_arc).performClick();
        click(history, "新方", 0);
        click(history, "未取", 0);
        click(history, "已取", 0);
        // 失效 is the last status still chosen, so tapping it again leaves it chosen.
        click(history, "失效", 0);
        assertEquals("失效", text(history, R.id.text_choises));
        history.findViewById(R.id.btn_path_arc).performClick();
        waitUntil(() -> {
            settle();
            // The list reloads after the filter changes; the gone prescription shows the reload
            // happened.
            return !screenText(history).contains("处方号:CF20240001");
        });
        assertTrue(screenText(history).contains("处方号:CF20240003"));

        // The prescription's detail.
        click(history, "处方号:CF20240003", R.id.parent_left_line);
        Activity info = next(history);
        assertTrue(info instanceof PrstInfoActivity);
        waitFor(info, "处方号：CF20240003");
        String shown = screenText(info);
        assertTrue(shown, shown.contains("阿莫西林胶囊") && shown.contains("未确认处方") && shown.contains("未取药"));
        assertTrue(shown, shown.contains("医生：刘明") && shown.contains("就诊人：张三") && shown.contains("门诊号：2004000047"));
    }

    @Test
    public void filterHistoryByDateCardAndDepartment() {
        // The controller is kept so that pause and resume can later run on return from the filter
        // page.
        ActivityController<PrstHistoryActivity> controller = Robolectric.buildActivity(PrstHistoryActivity.class,
                loggedInFromHome(R.id.layoutHistory)).setup();
        Activity shown = controller.get();
        waitFor(shown, "处方号:CF20240002");
        shown.findViewById(R.id.img_screen).performClick();
        Activity filter = next(shown);
        assertTrue(filter instanceof FiltrateActivity);
        waitFor(filter, "全部");

        // Mistake: a start after the end is refused and cleared.
        pickDate(filter, R.id.layout_start_time, LocalDate.now().plusDays(1));
        assertEquals("开始时间不能晚于结束时间！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(filter, R.id.text_start_time));

        pickDate(filter, R.id.layout_start_time, LocalDate.now().minusDays(10));
        choose(filter.findViewById(R.id.spinner_user_card), "2004000047");
        choose(filter.findViewById(R.id.spinner_dept), "肝病科");
        filter.findViewById(R.id.btn_confirm).performClick();
        assertTrue(filter.isFinishing());

        // Pausing and resuming matches returning from the filter page, which makes the history
        // reload with the new filter.
        controller.pause().resume();
        waitUntil(() -> {
            settle();
            return !screenText(shown).contains("处方号:CF20240001");
        });
        assertTrue(screenText(shown).contains("处方号:CF20240002"));
        // The date, card and department filters leave only this prescription of the three.
        assertFalse(screenText(shown).contains("处方号:CF20240003"));
    }

    @Test
    public void prescriptionErrorPaths() {
        Activity prst = orderPrescription("CF20240002");
        String number = orderNumber();
        waitFor(prst, "订单号:" + number);

        // An order already picked up cannot be regenerated.
        server.pickUp(number);
        click(prst, "重新生成取药码", 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "重新生成订单失败！该订单已取药".equals(ShadowToast.getTextOfLatestToast()));

        // Its prescription, from the order's detail: the taken line's button is not open yet.
        click(prst, "订单号:" + number, 0);
        Activity detail = next(prst);
        waitFor(detail, "处方号：CF20240002");
        waitForReplies();   // the patient's cards have loaded too
        click(detail, "处方号：CF20240002", R.id.desc_layout);
        waitForReplies();   // the prescription screen starts on the reply
        Activity info = next(detail);
        waitFor(info, "已取药");
        assertTrue(screenText(info).contains("门诊号：2004000047"));
        // The evaluate button on a taken line only shows a toast.
        click(info, "评价", 0);
        assertEquals("该功能暂未开放！", ShadowToast.getTextOfLatestToast());

        // The header opens PrstParam; with the server out of reach, confirming has no data.
        server.stop();
        prst.findViewById(R.id.linearGetParms).performClick();
        Activity param = next(prst);
        settle();
        param.findViewById(R.id.btnToPrstMain).performClick();
        assertEquals("没数据！", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    private Activity fromHomeLoggedIn(int entryId) {
        return start(loggedInFromHome(entryId));
    }

    /** Home → a gated entry → LoginActivity as the demo user → the page asked for. */
    private Intent loggedInFromHome(int entryId) {
        // Each call starts a new MainActivity, so a test can go through this more than once.
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(entryId).performClick();
        Activity login = next(main);
        List<EditText> fields = new ArrayList<>();
        // The login form's fields are collected in tree order; the first is taken as the phone and
        // the second as the password.
        collectFields(login.getWindow().getDecorView(), fields);
        fields.get(0).setText("13900000000");
        fields.get(1).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        // Login starts the gated page after its reply, so the wait is on the next started
        // activity.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** The ordering path for one prescription; ends on PrstMain's 取药 tab. */
    private Activity orderPrescription(String prstNo) {
        Activity prst = fromHomeLoggedIn(R.id.layoutGetPrst);
        prst.findViewById(R.id.textViewSkip2).performClick();
        waitFor(prst, "处方号：" + prstNo);
        click(prst, "处方号：" + prstNo, R.id.linearLayout2);
        Intent request = generate(prst);
        Activity combine = start(request);
        combine.findViewById(R.id.btn_pres_comint).performClick();
        waitUntil(combine::isFinishing);
        // Hands back the combine screen's own result code, so a failed submit is not reported as
        // success.
        shadowOf(prst).receiveResult(request, shadowOf(combine).getResultCode(), null);
        prst.findViewById(R.id.textViewSkip2).performClick();
        return prst;
    }

    /** 生成取药单: the intent PrstMain starts PrescriptionCombineActivity with, for a result. */
    private static Intent generate(Activity prst) {
        // The loop body is empty on purpose: each call removes one recorded start until none are
        // left.
        while (shadowOf(prst).getNextStartedActivityForResult() != null) {
            // earlier starts (the login's) are recorded in the same list
        }
        prst.findViewById(R.id.text_confirmPrst).performClick();
        waitUntil(() -> shadowOf(prst).peekNextStartedActivityForResult() != null);
        // IntentForResult carries the started intent together with its request code; only the
        // intent is needed.
        return shadowOf(prst).getNextStartedActivityForResult().intent;
    }

    private String orderNumber() {
        // Always the first order row, which is the one regenerated in these tests.
        return server.table("orders").get(0).get("OrderNumber").getAsString();
    }

    private static JsonObject last(List<JsonObject> rows) {
        // The newest row; an empty list throws IndexOutOfBoundsException.
        return rows.get(rows.size() - 1);
    }

    /** Runs the main looper on, so that layout passes and animations happen. */
    private static void settle() {
        // Half a second of looper time is enough for the layout passes and short animations these
        // screens run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void waitFor(Activity activity, String text) {
        // Settling before every check lets replies and layout land between polls.
        waitUntil(() -> {
            settle();
            return screenText(activity).contains(text);
        });
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the shown text, or its nearest enclosing view with the given id. */
    private static void click(Object where, String text, int id) {
        // where may be an Activity, whose decor view is searched, or any View.
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        View view = find(root, text);
        assertNotNull("not shown: " + text, view);
        // Climbs parents until one has the id; with no such ancestor the climb runs past the
        // window's root and fails.
        while (id != 0 && view.getId() != id) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The child of the container (by id) that shows the text. */
    private static View row(Activity activity, String text, int containerId) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Returns the direct child of the container that holds the text, which is the list row.
        while (((View) view.getParent()).getId() != containerId) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void collectFields(View view, List<EditText> fields) {
        // A depth-first walk keeps fields in layout order, which the login step depends on.
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFields(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    private static View find(View view, String text) {
        // Only visible views count, and the first exact match in depth-first order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens a SimpleSpinner and picks the item with the given text. */
    private static void choose(View spinner, String item) {
        spinner.performClick();
        // SimpleSpinner shows a platform AlertDialog, not the support one used elsewhere.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared with equals, so an item must be a String equal to the text.
            if (item.equals(list.getAdapter().getItem(i))) {
                shadowOf(list).performItemClick(i);
                settle();
                // The spinner is a TextView, and after the pick it shows the chosen item.
                assertEquals(item, ((TextView) spinner).getText().toString());
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static void pickDate(Activity activity, int layoutId, LocalDate date) {
        activity.findViewById(layoutId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, hence getMonthValue() − 1.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** An IM text message arriving from the given sender. */
    private static void imMessage(String sender, String text) {
        TIMMessage message = new TIMMessage(sender, TIMConversationType.C2C, false, null, new TIMTextElem(text));
        // Listeners are copied first so one that removes itself while handling the message does
        // not break the loop.
        for (TIMMessageListener listener : new ArrayList<>(TIMManager.getInstance().messageListeners)) {
            listener.onNewMessages(Collections.singletonList(message));
        }
        settle();
    }
}
