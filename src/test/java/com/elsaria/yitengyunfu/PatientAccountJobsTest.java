/*
 * Runs the patient, hospital-card, profile and account-security flows from the main screen's 我的
 * tab under Robolectric and checks the results in the server's tables. Each screen is built from
 * the intent the screen before it started: go reads that intent, show builds and sets up the
 * activity and records its controller in shown, and back pauses and resumes the screen below so it
 * reloads. openFromMe logs in through LoginActivity when the app asks and repeats the entry on the
 * new main screen. Rows are found by their text, dialogs by their message, and verification codes
 * come from the server's SMS outbox.
 */
package com.elsaria.yitengyunfu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.view.activity.AccountsecurityActivity;
import com.elsaria.yitengyunfu.view.activity.BlacklistActivity;
import com.elsaria.yitengyunfu.view.activity.HospActivity;
import com.elsaria.yitengyunfu.view.activity.LoginActivity;
import com.elsaria.yitengyunfu.view.activity.MainActivity;
import com.elsaria.yitengyunfu.view.activity.PatientCardBindActivity;
import com.elsaria.yitengyunfu.view.activity.PatientDetailActivity;
import com.elsaria.yitengyunfu.view.activity.PatientManagerActivity;
import com.elsaria.yitengyunfu.view.activity.UserDatumActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Patients and hospital cards, my profile and account security, run from the
 * main screen's 我的 tab, logged in as the app asks (demo user 13900000000 / abc123), against the backend stand-in.
 */
public class PatientAccountJobsTest extends AppTestBase {

    /**
     * Every controller built by show, keyed by its activity, so back can later drive a screen's
     * lifecycle; a screen not built by show has no entry.
     */
    private final Map<Activity, ActivityController<? extends Activity>> shown = new HashMap<>();
    /**
     * The main screen openFromMe used last; profile tests return to it to check the updated name.
     */
    private Activity main;
    /**
     * Set by fromAccountSecurity so a test can open a second row of the same screen.
     */
    private Activity security;


    @Test
    public void managePatients() {
        Activity manager = openFromMe(R.id.layout_patient_manager);
        assertTrue(manager instanceof PatientManagerActivity);
        ListView list = manager.findViewById(R.id.listView_patient_manager);
        // The list has loaded once the seeded patient's row appears.
        waitUntil(() -> row(list, "张三") != null);

        addPatient(manager, "李四", "110105198506120026");
        // The relation and address were set through the pickers in addPatient; 0个 in the row is
        // the new patient's card count.
        JsonObject li = record("patients", "PatName", "李四");
        assertEquals("母亲", li.get("PatRelat").getAsString());
        assertEquals("浙江省杭州市西湖区", li.get("PatAddress").getAsString());
        assertTrue(texts(row(list, "李四")).contains("0个"));

        row(list, "李四").findViewById(R.id.btnDelete).performClick();
        // answer first checks that the showing dialog has exactly this message.
        answer("确定要删除该诊人？", DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> ShadowToast.showedToast("删除成功"));
        assertNull(row(list, "李四"));
        // The row is gone from the list and from the server's patients table.
        assertNull(record("patients", "PatName", "李四"));
    }

    @Test
    public void addAndDefaultMistakes() {
        Activity manager = openFromMe(R.id.layout_patient_manager);
        ListView list = manager.findViewById(R.id.listView_patient_manager);
        waitUntil(() -> row(list, "张三") != null);
        row(list, "张三").findViewById(R.id.btnSetDefaultPatient).performClick();
        // A patient who is already the default is refused with a toast.
        assertEquals("该就诊人已是默认就诊人", ShadowToast.getTextOfLatestToast());

        manager.findViewById(R.id.layout_add).performClick();
        Activity add = go(manager);
        add.findViewById(R.id.btn_save).performClick();
        // With an empty form the name is reported first.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.text_user_name, "李四");
        type(add, R.id.text_idCard, "110105198506120026");
        type(add, R.id.text_phone, "13800000001");
        type(add, R.id.text_place, "北京市东城区");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择与本人关系", ShadowToast.getTextOfLatestToast());
        type(add, R.id.text_idCard, "110105198506120027");
        add.findViewById(R.id.btn_save).performClick();
        // With only the ID card's last digit changed the ID-card error comes first, so that check
        // runs before the relation check and the earlier number passed it.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // No refused save reached the server, which still holds only its one patient.
        assertEquals(1, server.table("patients").size());
    }

    @Test
    public void patientDetailEditAndCards() {
        Activity manager = openFromMe(R.id.layout_patient_manager);
        ListView list = manager.findViewById(R.id.listView_patient_manager);
        waitUntil(() -> row(list, "张三") != null);
        row(list, "张三").findViewById(R.id.linear_list_item).performClick();
        Activity detail = go(manager);
        assertTrue(detail instanceof PatientDetailActivity);
        ListView cards = detail.findViewById(R.id.listView_patient_detail);
        // Card rows show the card number after the 门诊号 label; the row is found by substring.
        waitUntil(() -> row(cards, "门诊号：2004000047") != null);

        // Relation, phone and address: pencil, edit, pencil again saves all three.
        detail.findViewById(R.id.bu_change_relat).performClick();
        // Tapping the relation text opens the relation picker, which pickRelation answers.
        detail.findViewById(R.id.text_relat).performClick();
        pickRelation(detail, "父亲");
        waitUntil(() -> "父亲".equals(text(detail, R.id.text_relat)));
        detail.findViewById(R.id.btn_change_phone).performClick();
        type(detail, R.id.text_phone, "13800000009");
        detail.findViewById(R.id.btn_change_place).performClick();
        type(detail, R.id.text_user_address, "浙江省杭州市滨江区");
        detail.findViewById(R.id.btn_change_place).performClick();
        // The second tap on the place pencil saves relation, phone and address in one request.
        waitUntil(() -> ShadowToast.showedToast("修改成功"));
        JsonObject zhang = record("patients", "PatName", "张三");
        assertEquals("父亲", zhang.get("PatRelat").getAsString());
        assertEquals("13800000009", zhang.get("PatPhone").getAsString());
        assertEquals("浙江省杭州市滨江区", zhang.get("PatAddress").getAsString());

        // Add a card (市中医院), then the default rules, then delete the old card.
        detail.findViewById(R.id.btn_patientdetail).performClick();
        bindCard(go(detail), "市中医院", "张三", R.id.radioBtn0, "3001000016", "13800000000");
        // Resuming the detail screen makes its card list reload with the new card.
        back(detail);
        waitUntil(() -> row(cards, "门诊号：3001000016") != null);
        // btnCheckName deletes a card; the old card is still the default, so the delete is refused
        // after the confirm.
        row(cards, "2004000047").findViewById(R.id.btnCheckName).performClick();
        answer("确定要删除该就诊卡？", DialogInterface.BUTTON_POSITIVE);
        assertEquals("该就诊卡是默认卡不可删除，请设置另外就诊卡为默认卡。", ShadowToast.getTextOfLatestToast());
        // btnDoSingleFollow makes the new card the default, after which the old one can be
        // deleted.
        row(cards, "3001000016").findViewById(R.id.btnDoSingleFollow).performClick();
        waitUntil(() -> ShadowToast.showedToast("默认就诊卡设置成功"));
        row(cards, "2004000047").findViewById(R.id.btnCheckName).performClick();
        answer("确定要删除该就诊卡？", DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> ShadowToast.showedToast("就诊卡删除成功"));
        assertNull(row(cards, "2004000047"));
        assertEquals(1, server.table("cards").size());
        // One card is left on the server, with IsCardBind Y.
        assertEquals("Y", record("cards", "UserCard", "3001000016").get("IsCardBind").getAsString());
    }

    @Test
    public void detailEditMistakes() {
        Activity manager = openFromMe(R.id.layout_patient_manager);
        ListView list = manager.findViewById(R.id.listView_patient_manager);
        waitUntil(() -> row(list, "张三") != null);
        // textView6 opens the patient's detail as well.
        row(list, "张三").findViewById(R.id.textView6).performClick();
        Activity detail = go(manager);
        ListView cards = detail.findViewById(R.id.listView_patient_detail);
        waitUntil(() -> row(cards, "2004000047") != null);
        row(cards, "2004000047").findViewById(R.id.btnDoSingleFollow).performClick();
        // Making the current default card the default again is refused with a toast.
        assertEquals("就诊卡已是默认就诊卡", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.btn_change_phone).performClick();
        type(detail, R.id.text_phone, "1380000");
        detail.findViewById(R.id.btn_change_place).performClick();
        type(detail, R.id.text_user_address, "");
        detail.findViewById(R.id.btn_change_phone).performClick();
        // Both errors are toasted when the phone pencil is tapped again, so showedToast checks
        // every toast shown, not just the latest.
        assertTrue(ShadowToast.showedToast("手机号格式不正确"));
        assertTrue(ShadowToast.showedToast("地址不能为空！"));
        // Nothing was saved: the server keeps the old phone.
        assertEquals("13800000000", record("patients", "PatName", "张三").get("PatPhone").getAsString());
    }

    @Test
    public void bindCardWithSmsCode() {
        Activity manager = openFromMe(R.id.layout_patient_manager);
        ListView list = manager.findViewById(R.id.listView_patient_manager);
        waitUntil(() -> row(list, "张三") != null);
        addPatient(manager, "李四", "110105198506120026");

        // A patient without a card cannot be the default: the app offers to bind one (with the name).
        row(list, "李四").findViewById(R.id.btnSetDefaultPatient).performClick();
        // Agreeing opens the hospital picker, and the bind screen shows this patient's name.
        answer("该就诊人未绑定医院就诊卡，未添加就诊卡不能设为默认就诊人，是否要绑定就诊卡？", DialogInterface.BUTTON_POSITIVE);
        bindCard(go(manager), "市第一人民医院", "李四", R.id.radioBtn1, "ZY2004001", "13800000001");
        JsonObject card = record("cards", "UserCard", "ZY2004001");
        // The second card-type button is stored as UserCardType 1, and the card belongs to the new
        // patient's PatId.
        assertEquals("1", card.get("UserCardType").getAsString());
        assertEquals(record("patients", "PatName", "李四").get("PatId"), card.get("PatId"));

        back(manager);
        // Back on the list, the row counts one card, so the patient may now become the default.
        waitUntil(() -> texts(row(list, "李四")).contains("1个"));
        row(list, "李四").findViewById(R.id.btnSetDefaultPatient).performClick();
        waitUntil(() -> ShadowToast.showedToast("默认就诊人修改成功"));
        assertEquals("Y", record("patients", "PatName", "李四").get("IsPatVisit").getAsString());
        // The default moves: the new patient gets IsPatVisit Y and the previous default N.
        assertEquals("N", record("patients", "PatName", "张三").get("IsPatVisit").getAsString());
    }

    @Test
    public void bindMistakes() {
        Activity manager = openFromMe(R.id.layout_patient_manager);
        ListView list = manager.findViewById(R.id.listView_patient_manager);
        waitUntil(() -> row(list, "张三") != null);
        row(list, "张三").findViewById(R.id.linear_list_item).performClick();
        Activity detail = go(manager);
        detail.findViewById(R.id.btn_patientdetail).performClick();
        Activity bind = pickHospital(go(detail), "市中医院");

        bind.findViewById(R.id.bu_patient_card_bind).performClick();
        // An empty card number is reported through the field's hint, not by a toast.
        assertEquals("就诊卡号不可以为空", ((EditText) bind.findViewById(R.id.edit_patient_bind_card)).getHint().toString());
        type(bind, R.id.edit_patient_bind_phone, "1380000");
        bind.findViewById(R.id.btn_send).performClick();
        // A seven-digit phone is refused before any code is sent.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // A code that the outbox never sent: the backend refuses, the card stays unbound.
        type(bind, R.id.edit_patient_bind_card, "3001000016");
        type(bind, R.id.edit_patient_bind_phone, "13800000000");
        type(bind, R.id.edit_check_num, "000000");
        bind.findViewById(R.id.bu_patient_card_bind).performClick();
        waitUntil(() -> ShadowToast.showedToast("验证码错误或已过期"));
        // No card row with this number reaches the server.
        assertNull(record("cards", "UserCard", "3001000016"));
    }

    @Test
    public void editMyProfile() throws Exception {
        Activity datum = openFromMe(R.id.layout_my_account);
        assertTrue(datum instanceof UserDatumActivity);
        // The profile screen opens with the account's current nickname.
        assertEquals("演示用户", text(datum, R.id.edit_name));
        type(datum, R.id.edit_name, "小张");
        type(datum, R.id.edit_sign, "每天散步");
        datum.findViewById(R.id.radio_btn_girl).performClick();

        // The avatar: the picking screen hands back an image file.
        datum.findViewById(R.id.layout_head).performClick();
        // The intent the avatar tap started for a result is kept so it can be answered.
        Intent pick = Shadows.shadowOf(datum).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        // Writes fixed bytes to a temporary .png file and returns its file URI with RESULT_OK, as
        // a picking screen would.
        Shadows.shadowOf(datum).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        datum.findViewById(R.id.bu_save).performClick();
        // Saving finishes the screen once the server has replied.
        waitUntil(datum::isFinishing);
        assertEquals("资料修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = record("users", "UserId", "U0001");
        assertEquals("小张", user.get("UserNikeName").getAsString());
        assertEquals("每天散步", user.get("UserSign").getAsString());
        // The second gender button is stored as UserSex 2, and the uploaded avatar's URL holds the
        // user id.
        assertEquals("2", user.get("UserSex").getAsString());
        assertTrue(user.get("UserUrl").getAsString().contains("/upload/U0001-"));

        // Resuming the main screen makes it show the new nickname.
        back(main);
        assertEquals("小张", text(main, R.id.text_name));
    }

    @Test
    public void signatureOverFiftyCharacters() {
        Activity datum = openFromMe(R.id.layout_my_account);
        EditText sign = datum.findViewById(R.id.edit_sign);
        // Fifty characters, ten repeated five times, with the cursor at the end.
        sign.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十");
        sign.setSelection(50);
        // Appending a fifty-first character toasts the limit and the field stays at 50.
        sign.getText().append("多");
        assertEquals("个性签名字数上限50个字", ShadowToast.getTextOfLatestToast());
        assertEquals(50, sign.length());
    }

    @Test
    public void changePassword() {
        Activity pwd = fromAccountSecurity(R.id.Relative_changepwd);
        type(pwd, R.id.edit_change_old_pwd, "abc123");
        type(pwd, R.id.text_my_password2, "xyz789");
        type(pwd, R.id.text_my_password3, "xyz789");
        pwd.findViewById(R.id.btn_my_verCode).performClick();
        waitUntil(() -> ShadowToast.showedToast("验证码发送成功！"));
        // The code is the last one the server sent to that phone.
        type(pwd, R.id.text_my_ver_code2, server.lastSmsCode("13900000000"));
        pwd.findViewById(R.id.btn_changepwd).performClick();
        waitUntil(pwd::isFinishing);
        assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());
        // The new password is stored on the server.
        assertEquals("xyz789", record("users", "UserId", "U0001").get("Password").getAsString());
    }

    @Test
    public void changeBoundPhone() {
        Activity phone = fromAccountSecurity(R.id.Relative_changephone);
        assertEquals("13900000000", text(phone, R.id.text_user_phone));
        type(phone, R.id.text_my_phone, "13700000000");
        phone.findViewById(R.id.btn_my_verCode).performClick();
        waitUntil(() -> ShadowToast.showedToast("验证码发送成功！"));
        type(phone, R.id.text_my_password2, "abc123");
        type(phone, R.id.text_my_ver_code2, server.lastSmsCode("13700000000"));
        phone.findViewById(R.id.btn_my_confirm).performClick();
        waitUntil(phone::isFinishing);
        assertEquals("修改密保手机成功！", ShadowToast.getTextOfLatestToast());
        // The new phone shows in three places: the screen, ThisApp.userInfo and the server's user
        // row.
        assertEquals("13700000000", text(phone, R.id.text_user_phone));
        assertEquals("13700000000", ThisApp.userInfo.getPhone());
        assertEquals("13700000000", record("users", "UserId", "U0001").get("Phone").getAsString());
    }

    @Test
    public void accountSecurityMistakes() {
        Activity pwd = fromAccountSecurity(R.id.Relative_changepwd);
        pwd.findViewById(R.id.btn_changepwd).performClick();
        // An empty old password is refused without any request.
        assertEquals("旧密码不能为空！", ShadowToast.getTextOfLatestToast());
        // The old password is checked by the backend.
        type(pwd, R.id.edit_change_old_pwd, "abc999");
        type(pwd, R.id.text_my_password2, "xyz789");
        type(pwd, R.id.text_my_password3, "xyz789");
        type(pwd, R.id.text_my_ver_code2, "000000");
        pwd.findViewById(R.id.btn_changepwd).performClick();
        // The backend replies that the old password is wrong, even though a code was typed.
        waitUntil(() -> ShadowToast.showedToast("修改密码失败！原密码错误"));

        // The account-security screen is still open in the field, so its second row can be opened.
        security.findViewById(R.id.Relative_changephone).performClick();
        Activity phone = go(security);
        // Asking for a code without a phone number is refused.
        phone.findViewById(R.id.btn_my_verCode).performClick();
        assertEquals("手机号码不能为空！", ShadowToast.getTextOfLatestToast());
        // The failed attempts left the stored password as it was.
        assertEquals("abc123", record("users", "UserId", "U0001").get("Password").getAsString());
    }

    @Test
    public void blacklist() {
        Activity blacklist = fromAccountSecurity(R.id.relative_blacklist);
        assertTrue(blacklist instanceof BlacklistActivity);
        assertTrue(screenText(blacklist).contains("黑名单"));
    }

    // ------------------------------------------------------------------ steps a user takes

    /** 我的 tab of the main screen, then one of its entries; the user logs in when the app asks. */
    private Activity openFromMe(int entry) {
        // Each call builds a new main screen from a plain intent.
        return openFromMe(show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)), entry);
    }

    private Activity openFromMe(Activity mainScreen, int entry) {
        main = mainScreen;
        // The 我的 tab is selected and idled before its entry can be tapped.
        main.findViewById(R.id.radio_btn_foot_bar_account).performClick();
        idle();
        main.findViewById(entry).performClick();
        Activity next = go(main);
        // If the entry opens its screen directly, no login was needed.
        if (!(next instanceof LoginActivity)) {
            return next;
        }
        Activity login = next;
        type(login, R.id.text_phone, "13900000000");
        type(login, R.id.edit_pwd, "abc123");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        // After login the next screen is built from what the login screen started.
        next = go(login);
        // 我的资料 gives login no target: it opens a new main screen.
        return next instanceof MainActivity ? openFromMe(next, entry) : next;
    }

    private Activity fromAccountSecurity(int row) {
        // layout_soft opens the account-security screen.
        security = openFromMe(R.id.layout_soft);
        assertTrue(security instanceof AccountsecurityActivity);
        security.findViewById(row).performClick();
        return go(security);
    }

    /** 添加: relation 母亲, the name and ID card given, phone 13800000001, 常住地 through the region picker; 否. */
    private void addPatient(Activity manager, String name, String idCard) {
        manager.findViewById(R.id.layout_add).performClick();
        Activity add = go(manager);
        add.findViewById(R.id.layout_relat).performClick();
        pickRelation(add, "母亲");
        waitUntil(() -> "母亲".equals(text(add, R.id.text_relat)));
        type(add, R.id.text_user_name, name);
        type(add, R.id.text_idCard, idCard);
        type(add, R.id.text_phone, "13800000001");
        add.findViewById(R.id.text_place).performClick();
        // The region picker shows one list dialog per level: province, then city, then district.
        pickItem("浙江省");
        pickItem("杭州市");
        pickItem("西湖区");
        assertEquals("浙江省杭州市西湖区", text(add, R.id.text_place));
        add.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> showing("就诊人添加成功，是否添加就诊信息（就诊号或就诊卡）？"));
        // Declining to add visit information finishes the add screen; back then reloads the
        // manager's list.
        answer("就诊人添加成功，是否添加就诊信息（就诊号或就诊卡）？", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(add.isFinishing());
        back(manager);
        ListView list = manager.findViewById(R.id.listView_patient_manager);
        waitUntil(() -> row(list, name) != null);
    }

    private void pickRelation(Activity from, String relation) {
        Activity picker = go(from);
        // The relation picker's list uses the id listview_hosp; tapping a row finishes it.
        tapRow(picker.findViewById(R.id.listview_hosp), relation);
        assertTrue(picker.isFinishing());
    }

    private Activity pickHospital(Activity hosp, String hospName) {
        assertTrue(hosp instanceof HospActivity);
        ListView hospitals = hosp.findViewById(R.id.listviewHosp);
        // The hospitals load before the row can be found.
        waitUntil(() -> row(hospitals, hospName) != null);
        tapRow(hospitals, hospName);
        return go(hosp);
    }

    /** Hospital, card type, card number, phone, 获取验证码, the code from the SMS outbox, 绑定. */
    private void bindCard(Activity hosp, String hospName, String patName, int cardType, String card, String phone) {
        Activity bind = pickHospital(hosp, hospName);
        assertTrue(bind instanceof PatientCardBindActivity);
        assertEquals(hospName, text(bind, R.id.text_patient_bind_hosp));
        assertEquals(patName, text(bind, R.id.edit_patient_bind_name));
        bind.findViewById(cardType).performClick();
        type(bind, R.id.edit_patient_bind_card, card);
        type(bind, R.id.edit_patient_bind_phone, phone);
        bind.findViewById(R.id.btn_send).performClick();
        // The code is read only after the send is confirmed, so the outbox already holds it.
        waitUntil(() -> ShadowToast.showedToast("验证码已发送，请注意查收"));
        type(bind, R.id.edit_check_num, server.lastSmsCode(phone));
        bind.findViewById(R.id.bu_patient_card_bind).performClick();
        waitUntil(() -> ShadowToast.showedToast("就诊卡绑定成功"));
        // Binding closes both the bind screen and the hospital picker below it.
        assertTrue(bind.isFinishing() && hosp.isFinishing());
    }

    // ------------------------------------------------------------------ screen helpers

    private Activity go(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // Fails with "no screen opened" when nothing was started.
        assertNotNull("no screen opened", intent);
        return show(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity show(Intent intent) {
        try {
            // The activity class comes from the intent's component by reflection; setup runs
            // create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            shown.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** The user comes back to a screen after the one above it closed. */
    private void back(Activity to) {
        // Pause then resume is enough to run the screen's onResume, which reloads its data.
        shown.get(to).pause().resume();
        idle();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list row showing the text, or null. */
    private static View row(ListView list, String text) {
        // populateItems makes the list create child views for its adapter items; only those
        // children are searched, and the first row whose text contains the string wins.
        Shadows.shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void tapRow(ListView list, String text) {
        View row = row(list, text);
        // The position and item id come from the list itself, as a real tap would pass them.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    private static String texts(View view) {
        // A TextView gives its own text and "|" without looking deeper; invisible views count too.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static boolean showing(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest alert dialog must be showing and its message must equal the text exactly.
        return dialog != null && dialog.isShowing() && message.equals(String.valueOf(Shadows.shadowOf(dialog).getMessage()));
    }

    private static void answer(String message, int button) {
        assertTrue("no dialog: " + message, showing(message));
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling lets the button's handlers run before the caller checks.
        idle();
    }

    /** Taps an entry of the list dialog on top (the region picker). */
    private static void pickItem(String item) {
        ShadowAlertDialog dialog = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        CharSequence[] items = dialog.getItems();
        for (int i = 0; i < items.length; i++) {
            // contentEquals compares text regardless of the CharSequence type; an item not in the
            // list fails with its name.
            if (item.contentEquals(items[i])) {
                dialog.clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    private JsonObject record(String table, String key, String value) {
        // The first row whose field equals the value, or null; every row must have the key.
        for (JsonObject row : server.table(table)) {
            if (value.equals(row.get(key).getAsString())) {
                return row;
            }
        }
        return null;
    }
}
