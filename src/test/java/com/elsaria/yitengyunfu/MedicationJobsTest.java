/*
 * Runs the medication screens end to end under Robolectric, with every step driven by the test.
 * Fixtures post requests over OkHttp to the server held by AppTestBase to create a picked-up
 * prescription and, for most tests, a confirmed plan. Each test then enters the app through
 * WelcomeActivity to the record tab. It walks on by taking each started intent and building that
 * activity itself. Assertions compare three stores: the server's tables, the local AlarmDao and
 * DetailDao rows, and the alarms held by the AlarmManager shadow. The main field links
 * openRecordTab to away and back, so those two helpers need openRecordTab to have run earlier in
 * the same test.
 */
package com.elsaria.yitengyunfu;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.model.MedCalendar;
import com.elsaria.yitengyunfu.logic.model.db.dao.AlarmDao;
import com.elsaria.yitengyunfu.logic.model.db.dao.DetailDao;
import com.elsaria.yitengyunfu.logic.model.db.entity.Alarm;
import com.elsaria.yitengyunfu.logic.model.db.entity.Detail;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.view.activity.AlarmActivity;
import com.elsaria.yitengyunfu.view.activity.DrugScheduleActivity;
import com.elsaria.yitengyunfu.view.activity.EatDrugSetActivity;
import com.elsaria.yitengyunfu.view.activity.LoginActivity;
import com.elsaria.yitengyunfu.view.activity.MainActivity;
import com.elsaria.yitengyunfu.view.activity.ModifyLogActivity;
import com.elsaria.yitengyunfu.view.activity.PlanConfirmActivity;
import com.elsaria.yitengyunfu.view.activity.RemindInfoActivity;
import com.elsaria.yitengyunfu.view.activity.WelcomeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Medication reminders: the record tab, the calendar, drug plans and their
 * confirmation with local alarms, a reminder's detail and log, and the ringing alarm.
 */
public class MedicationJobsTest extends AppTestBase {

    /**
     * The prescription number that pickedUp orders and confirmedPlan plans; the plan refers to it
     * as this number plus "-1".
     */
    private static final String PRSTR = "CF20240002";   // 张三's prescription: 水飞蓟宾胶囊, twice a day, 7 days
    private static final String DRUG = "水飞蓟宾胶囊";
    /**
     * Computed once when the class loads; every expected date label is built from it with
     * LocalDate.toString, which gives the yyyy-MM-dd form the screens show.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * Null until openRecordTab sets it, so away and back throw NullPointerException if they run
     * first; JUnit makes a new instance for each test, so it never carries over.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void emptyLocalAlarms() {
        // Emptying both local tables first means queryAll and queryDetailByRelevanceId return only
        // rows this test created, which lets queryAll().get(0) stand for "the" alarm.
        new AlarmDao(RuntimeEnvironment.getApplication()).clear();
        new DetailDao(RuntimeEnvironment.getApplication()).clear();
    }

    // ---------------------------------------------------------------- today's medication record

    @Test
    public void todayRecordMarksDrugTaken() throws Exception {
        confirmedPlan();
        MainActivity home = openRecordTab();
        waitUntil(() -> screenText(home).contains(DRUG));
        String text = screenText(home);
        // The plan runs from three days back to three days on, so today's record lists both plan
        // times, 08:00 and 20:00.
        assertTrue(text, text.contains(TODAY + "(今天)") && text.contains("08:00") && text.contains("20:00"));

        // The click is scoped to record(home) because the hidden home tab has views with the same
        // ids; findViewById returns the first match, here the first drug's row.
        click(record(home), R.id.rl_flag);   // the first drug's "未服用" mark
        assertEquals("您确定已服用" + DRUG + "了吗？", dialogMessage());
        confirmDialog();
        // The server row is checked before the screen because the label only changes after the
        // reply has been handled and the list reloaded.
        waitUntil(() -> "Y".equals(s(reminder(TODAY, "08:00"), "UseFlag")));
        waitUntil(() -> screenText(home).contains("已服用"));
    }

    @Test
    public void addDrugWithoutPatientAsksForOne() {
        // With no patients on the server, the tab shows the add-patient prompt and the add button
        // refuses with a toast.
        server.table("patients").clear();
        MainActivity home = openRecordTab();
        waitUntil(() -> screenText(home).contains("添加就诊人"));
        click(record(home), R.id.btnAddDrug);
        assertEquals("请先添加就诊人", toast());
    }

    @Test
    public void recordTabSendsLoggedOutUserToLogin() {
        // Only the first-use flag is cleared and no phone or password is saved, so MainActivity
        // opens for a logged-out user.
        PrefsManager.getInstance().putBoolean("first-time-use", false);
        Activity welcome = start(new Intent(ThisApp.appContext, WelcomeActivity.class));
        waitUntil(() -> Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
        // Robolectric records started activities without running them, so the intent
        // WelcomeActivity started is built here by hand.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(welcome).getNextStartedActivity()).setup().get();
        home.findViewById(R.id.radio_btn_today_drug_flow).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The tab change is refused: the home tab stays checked and visible, and the record
        // fragment is never added.
        assertTrue(((RadioButton) home.findViewById(R.id.radio_btn_home_page)).isChecked());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HomeFragment").isVisible());
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("MedicationRecordFragment"));
    }

    /** The time point's switch: the server's flag, the switch itself and the local alarms. */
    @Test
    public void recordSwitchKeepsStateAndSetsLocalAlarms() throws Exception {
        // A day ahead is used so that its 20:00 alarm time is always in the future when the switch
        // schedules it.
        LocalDate tomorrow = TODAY.plusDays(1);   // its 20:00 is ahead whatever the time now
        confirmedPlan();
        MainActivity home = openRecordTab();
        waitUntil(() -> screenText(home).contains(DRUG));
        // imageNextDay moves the record to tomorrow; waitForReplies lets that day's list arrive
        // before the switch is looked up.
        click(record(home), R.id.imageNextDay);
        waitForReplies();
        // eveningSwitch looks the CheckBox up again on every call because the list rebuilds its
        // rows after each reply.
        eveningSwitch(home).performClick();   // off
        waitUntil(() -> "N".equals(s(reminder(tomorrow, "20:00"), "ReminderFlage")));
        waitUntil(() -> "修改状态成功".equals(toast()));
        assertFalse(eveningSwitch(home).isChecked());

        eveningSwitch(home).performClick();   // on again: the time point gets a local alarm
        waitUntil(() -> "Y".equals(s(reminder(tomorrow, "20:00"), "ReminderFlage")));
        assertTrue(eveningSwitch(home).isChecked());
        // Exactly one alarm is expected: confirmedPlan posts straight to the server and schedules
        // nothing locally, so this switch is the only source.
        waitUntil(() -> alarms().size() == 1);
        // at() turns the date and time into epoch milliseconds in the system zone, the same clock
        // the scheduled alarm's trigger time uses.
        assertEquals(at(tomorrow, "20:00"), alarms().get(0).triggerAtTime);
        Alarm stored = new AlarmDao(home).queryAll().get(0);
        assertEquals("20:00", stored.getReminderTime());
        // Detail rows are linked to their alarm by the alarm's ID, which is how the drug name is
        // found for it.
        List<Detail> details = new DetailDao(home).queryDetailByRelevanceId(stored.getID());
        assertEquals(DRUG, details.get(0).getDrugName());

        eveningSwitch(home).performClick();   // off: the local alarm goes
        waitUntil(() -> alarms().isEmpty());
        assertTrue(new AlarmDao(home).queryAll().isEmpty());
    }

    /** A patient picked in the drawer stays picked when the tab comes back. */
    @Test
    public void drawerPatientStaysPickedOnReturn() throws Exception {
        confirmedPlan();
        // A second patient is added through the same request path as the app, so the drawer list
        // should then count two.
        Map<String, Object> father = new HashMap<>();
        father.put("UserId", "U0001");
        father.put("PatName", "张父");
        father.put("PatRelat", "父亲");
        father.put("PatIdCard", "110105195001010011");
        post("AddPatVisit", father);
        MainActivity home = openRecordTab();
        waitUntil(() -> screenText(home).contains(DRUG));
        ListView patients = (ListView) record(home).findViewById(R.id.listView_patient);
        waitUntil(() -> patients.getAdapter().getCount() == 2);
        // Position 1 is the added patient, who has no plan; the empty-day message shows the pick
        // took effect.
        patients.performItemClick(null, 1, 1);
        waitUntil(() -> screenText(home).contains("今天没有任务哦"));

        // Opening the calendar covers the main screen; after it finishes and back() restarts the
        // main screen, the drug must still be hidden, so the picked patient survived the stop and
        // restart.
        click(record(home), R.id.textViewCalendar);
        away(home).finish();
        back();
        waitForReplies();
        assertFalse(screenText(home).contains(DRUG));
    }

    // ---------------------------------------------------------------- medication calendar

    @Test
    public void calendarDayOpensThatDay() throws Exception {
        confirmedPlan();
        MainActivity home = openRecordTab();
        waitUntil(() -> screenText(home).contains(DRUG));
        click(record(home), R.id.textViewCalendar);
        Activity calendar = away(home);
        // %02d zero-pads the month, so the third month shows as 03 in the header.
        String month = String.format("%d年%02d月", TODAY.getYear(), TODAY.getMonthValue());
        GridView grid = (GridView) calendar.findViewById(R.id.grid_select_month);
        // 28 is the fewest days any month has, so this waits until the grid holds at least a whole
        // month.
        waitUntil(() -> grid.getAdapter().getCount() >= 28);
        assertTrue(screenText(calendar), screenText(calendar).contains(month));
        click(calendar, R.id.btn_next_month);   // next month is open (not refused as past 2020)
        LocalDate nextMonth = TODAY.plusMonths(1);
        assertTrue(screenText(calendar).contains(String.format("%d年%02d月", nextMonth.getYear(), nextMonth.getMonthValue())));
        click(calendar, R.id.btn_pre_month);

        // a day of this month with reminders: tomorrow, or yesterday at the month's end
        LocalDate day = TODAY.plusDays(1).getMonth() == TODAY.getMonth() ? TODAY.plusDays(1) : TODAY.minusDays(1);
        // getDayOfWeek gives Monday 1 to Sunday 7, and % 7 makes Sunday 0, so the grid's first
        // column is Sunday; the cell index is the first day's column plus day − 1. Example: a
        // month starting on a Wednesday (3) puts day 10 at 3 + 9 = 12.
        int position = TODAY.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Waiting until that cell's MedCalendar carries the chosen date confirms both the index
        // arithmetic and that the month's data has loaded.
        waitUntil(() -> day.toString().equals(((MedCalendar) grid.getAdapter().getItem(position)).getReminderDate()));
        android.view.View cell = grid.getAdapter().getView(position, null, grid);
        // The pie chart is shown on a day that has reminders, and the chosen day lies inside the
        // plan's range.
        assertEquals(android.view.View.VISIBLE, cell.findViewById(R.id.pieChart).getVisibility());
        grid.performItemClick(cell, position, position);
        // Tapping a day finishes the calendar; back() then resumes the main screen on that day.
        assertTrue(calendar.isFinishing());

        back();
        waitUntil(() -> screenText(home).contains(day.toString()) && screenText(home).contains(DRUG));
        // The suffix depends on which side of today the chosen day fell, tomorrow or (at a month's
        // end) yesterday.
        assertTrue(screenText(home).contains(day + (day.isAfter(TODAY) ? "(明天)" : "(昨天)")));
    }

    /** Months before the range are refused (the code's own check); a date's own year heads the month. */
    @Test
    public void calendarRefusesMonthsBeforeItsRange() {
        // No plan fixture here, so the record opens on an empty day.
        MainActivity home = openRecordTab();
        waitUntil(() -> screenText(home).contains("今天没有任务哦"));
        click(record(home), R.id.textViewDay);
        // updateDate takes a zero-based month, so 0 is January.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2010, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the record reload for the picked date before its label is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screenText(home), screenText(home).contains("2010-01-15"));

        click(record(home), R.id.textViewCalendar);
        Activity calendar = away(home);
        assertTrue(screenText(calendar).contains("2010年01月"));
        click(calendar, R.id.btn_pre_month);
        // The picked month is the first allowed one, so stepping back is refused with a toast
        // naming the limit.
        assertEquals("须大于2010-01-01", toast());

        click(calendar, R.id.btn_next_month);   // the range ends years after today, not in 2020
        assertTrue(screenText(calendar).contains("2010年02月"));
    }

    // ---------------------------------------------------------------- plan schedule and confirmation

    @Test
    public void planConfirmWritesLocalAlarms() throws Exception {
        // confirmInApp returns once the plan has been saved and the schedule has dropped the
        // prescription from its pending list.
        ActivityController<DrugScheduleActivity> schedule = confirmInApp();
        // The prescription's plan status moves from 4 (to be confirmed) to 5 on confirmation.
        assertEquals("5", s(prescription(), "PlanStatus"));
        List<Alarm> stored = new AlarmDao(schedule.get()).queryAll();
        assertFalse(stored.isEmpty());
        // Each local Alarm row has one alarm scheduled with the system, so the two counts match.
        assertEquals(stored.size(), alarms().size());
        assertEquals(DRUG, new DetailDao(schedule.get()).queryDetailByRelevanceId(stored.get(0).getID()).get(0).getDrugName());

        click(schedule.get(), R.id.rb_normal);   // the confirmed plan: its drug's reminding switched off
        waitUntil(() -> screenText(schedule.get()).contains(PRSTR));
        // check_open on the confirmed plan's row switches that drug's reminding off; the server's
        // prescription line then records IsMedication N.
        click(schedule.get(), R.id.check_open);
        waitUntil(() -> "已关闭用药提醒".equals(toast()));
        assertEquals("N", s(prescription().get("Lines").getAsJsonArray().get(0).getAsJsonObject(), "IsMedication"));
    }

    /** Saved intake times are the times the next plan confirmation offers; "上一个" on the first drug. */
    @Test
    public void intakeTimesFeedPlanConfirmation() throws Exception {
        // Only pickedUp: the plan is pending, so today has no tasks and the add button leads to
        // the schedule.
        pickedUp();
        MainActivity home = openRecordTab();
        waitUntil(() -> screenText(home).contains("今天没有任务哦"));
        click(record(home), R.id.btnAddDrug);
        Activity schedule = next(home);
        click(schedule, R.id.img_configuration);
        Activity times = next(schedule);
        assertTrue(times instanceof EatDrugSetActivity);
        // The intake times load asynchronously; the first of the twice-a-day times starts at
        // 08:00.
        waitUntil(() -> ((TextView) times.findViewById(R.id.edit_twice1)).getText().toString().equals("08:00"));

        click(times, R.id.bu_twice1);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's 9:30 is written back zero-padded as 09:30, which the server template then
        // holds.
        picker.updateTime(9, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(times, R.id.bu_save);
        waitUntil(() -> "服药设置保存成功".equals(toast()));
        assertTrue(times.isFinishing());
        // TowL_Date is the template field the saved first twice-a-day time goes to.
        assertEquals("09:30", s(server.table("templates").get(0), "TowL_Date"));

        click(schedule, R.id.rb_speciall);
        waitUntil(() -> screenText(schedule).contains(PRSTR));
        click(schedule, R.id.btn_confirm);
        Activity plan = next(schedule);
        waitUntil(() -> screenText(plan).contains(DRUG));
        // The plan screen splits the template time into hour and minute spinners, so 09:30 shows
        // as 09 and 30.
        assertEquals("09", text(plan, R.id.spinner_time_h));
        assertEquals("30", text(plan, R.id.spinner_time_f));
        // The confirmation opens on the first drug, so there is no previous drug to go back to.
        click(plan, R.id.bu_up_drug);
        assertEquals("无更多药品", toast());
    }

    // ---------------------------------------------------------------- reminder detail

    @Test
    public void reminderDetailChangesTimeAndShowsLog() throws Exception {
        confirmedPlan();
        MainActivity home = openRecordTab();
        waitUntil(() -> screenText(home).contains(DRUG));
        click(record(home), R.id.medication);   // the 08:00 drug row
        Activity info = next(home);
        assertTrue(info instanceof RemindInfoActivity);
        // The hour spinner shows the hour of the row's 08:00 time once the detail has loaded.
        waitUntil(() -> "08".equals(text(info, R.id.spinnerH2)));

        click(info, R.id.spinnerH2);
        // Item 9 in the hour list gives hour 09, as the plan times checked after saving show.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(9);
        click(info, R.id.btn_remind_info_save);
        waitUntil(() -> "修改提醒时间成功".equals(toast()));
        // Only the tapped time changes; the plan's other time stays 20:00.
        assertEquals(Arrays.asList("09:00", "20:00"), planTimes());

        CheckBox remind = (CheckBox) info.findViewById(R.id.btn_isRemind2);
        remind.performClick();   // reminding off for the whole plan; the switch keeps its state
        // The flag is checked on tomorrow's 20:00 row, a row of the same plan other than the one
        // opened, which shows the switch acts on the whole plan.
        waitUntil(() -> "N".equals(s(reminder(TODAY.plusDays(1), "20:00"), "ReminderFlage")));
        waitUntil(() -> "修改状态成功".equals(toast()));
        assertFalse(remind.isChecked());

        click(info, R.id.textView_remind_time);
        Activity log = next(info);
        assertTrue(log instanceof ModifyLogActivity);
        // The change log names the old and the new time of the edit made above.
        waitUntil(() -> screenText(log).contains("08:00改为09:00"));
    }

    // ---------------------------------------------------------------- ringing alarm

    @Test
    public void ringingAlarmTakesAll() throws Exception {
        // ring() confirms the plan in the app and fires the first local alarm, so the ringing
        // screen opens on a real scheduled alarm.
        AlarmActivity ringing = ring();
        Dialog alarm = ShadowDialog.getLatestDialog();
        String text = dialogText(alarm);
        // dialogText appends " | " after each label, so "未服 |" matches a label ending in 未服, not a
        // longer word that only begins with it.
        assertTrue(text, text.contains("张三该吃药了!") && text.contains(DRUG) && text.contains("未服 |"));

        click(ringing, R.id.btnTakeAll);
        // The toast appears on the tap, before the confirmation dialog is answered.
        assertEquals("全部服用！", toast());
        assertEquals("您确定已全部服用了吗？", dialogMessage());
        confirmDialog();
        // The reminder's ID is read up front so that the local detail row can be looked up after
        // the server has changed.
        String id = s(first(server.table("reminders")), "ID");
        waitUntil(() -> "Y".equals(s(first(server.table("reminders")), "UseFlag")));
        waitUntil(() -> dialogText(alarm).contains("已服 |"));
        // Taking all marks the local detail row as well as the server's reminder.
        assertEquals("Y", new DetailDao(ringing).queryDetailById(id).getUseFlag());
    }

    /** The other alarm buttons: remind again later, open the app, dismiss. */
    @Test
    public void alarmButtonsDelayOpenAndDismiss() throws Exception {
        AlarmActivity ringing = ring();
        Intent fired = ringing.getIntent();
        // Counted before the tap, because postponing adds one alarm to those already scheduled.
        int scheduled = alarms().size();
        click(ringing, R.id.btnNoTake);
        assertEquals("推迟10分钟！", toast());
        assertTrue(ringing.isFinishing());
        assertEquals(scheduled + 1, alarms().size());   // the same alarm once more (request code 0), ten minutes on
        // Ten minutes is 600000 ms; the one-minute tolerance covers the time between the tap and
        // this line.
        long tenMinutesOn = System.currentTimeMillis() + 10 * 60 * 1000;
        assertTrue(alarms().stream().anyMatch(a -> Shadows.shadowOf(a.operation).getRequestCode() == 0
                && Shadows.shadowOf(a.operation).getSavedIntent().getParcelableExtra("ALARM") != null
                && Math.abs(a.triggerAtTime - tenMinutesOn) < 60 * 1000));

        // The first screen has finished, so the same fired intent builds a fresh AlarmActivity for
        // each remaining button.
        AlarmActivity second = Robolectric.buildActivity(AlarmActivity.class, fired).setup().get();
        click(second, R.id.btnTakePart);
        assertEquals("进入APP！", toast());
        // Opening the app goes through WelcomeActivity, so the normal start-up path runs.
        assertEquals(WelcomeActivity.class.getName(), Shadows.shadowOf(second).getNextStartedActivity().getComponent().getClassName());

        AlarmActivity third = Robolectric.buildActivity(AlarmActivity.class, fired).setup().get();
        click(third, R.id.textViewIgnore);
        assertEquals("知道了！", toast());
        assertTrue(third.isFinishing());
    }

    // ---------------------------------------------------------------- fixtures and steps

    /** The pharmacy hands out 张三's prescription (plan status 4, to be confirmed). */
    private void pickedUp() throws Exception {
        Map<String, Object> line = new HashMap<>();
        line.put("PrstrNo", PRSTR);
        line.put("DrugCode", "D002");
        line.put("DrugName", DRUG);
        Map<String, Object> order = new HashMap<>();
        order.put("DrugStoreId", "S001");
        order.put("List", Collections.singletonList(line));
        // SureDrugOrder takes a list of orders, each with a store and a list of drug lines; one
        // order with one line is sent.
        post("SureDrugOrder", Collections.singletonMap("List", Collections.singletonList(order)));
        List<JsonObject> orders = server.table("orders");
        // The last order row is the one just posted; marking it picked up leaves the
        // prescription's plan waiting for confirmation.
        server.pickUp(s(orders.get(orders.size() - 1), "OrderNumber"));
    }

    /** The plan confirmed from three days ago at 08:00 and 20:00. */
    private void confirmedPlan() throws Exception {
        pickedUp();
        Map<String, Object> plan = new HashMap<>();
        plan.put("PrstrId", PRSTR + "-1");
        // Start and end lie three days either side of today, so today, tomorrow and yesterday all
        // fall inside the plan.
        plan.put("StartDate", TODAY.minusDays(3) + " 00:00");
        plan.put("EndDate", TODAY.plusDays(3) + " 23:59");
        plan.put("PlanDate", Arrays.asList("08:00", "20:00"));
        post("ComfrimDrugPlan", Collections.singletonMap("List", Collections.singletonList(plan)));
    }

    /** The plan confirmation as the user runs it: record tab → 用药计划 → 待确认 → 确认 → save; returns the schedule screen. */
    private ActivityController<DrugScheduleActivity> confirmInApp() throws Exception {
        pickedUp();
        MainActivity home = openRecordTab();
        // Waiting for the pending count of 1 makes sure the list has loaded before the add button
        // is used.
        waitUntil(() -> "1".equals(((TextView) record(home).findViewById(R.id.textViewNotNum)).getText().toString()));
        click(record(home), R.id.btnAddDrug);
        ActivityController<DrugScheduleActivity> schedule =
                Robolectric.buildActivity(DrugScheduleActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        click(schedule.get(), R.id.rb_speciall);
        waitUntil(() -> screenText(schedule.get()).contains(PRSTR));
        click(schedule.get(), R.id.btn_confirm);
        // The intent is kept so that receiveResult can match it to the request when the result is
        // handed back.
        Intent opened = Shadows.shadowOf(schedule.get()).getNextStartedActivity();
        PlanConfirmActivity plan = (PlanConfirmActivity) start(opened);
        waitUntil(() -> screenText(plan).contains(DRUG));
        assertTrue(screenText(plan).contains("当前为第1个药品"));

        click(plan, R.id.bu_save);
        waitUntil(() -> "确认成功".equals(toast()));
        // Alarms are scheduled after the save's reply, so the wait follows the toast.
        waitUntil(() -> !alarms().isEmpty());
        assertTrue(plan.isFinishing());
        // Robolectric does not deliver activity results, so the plan screen's result is passed
        // back to the schedule by hand.
        Shadows.shadowOf(schedule.get()).receiveResult(opened, Shadows.shadowOf(plan).getResultCode(), Shadows.shadowOf(plan).getResultIntent());
        waitUntil(() -> !screenText(schedule.get()).contains(PRSTR));
        return schedule;
    }

    /** The first local alarm goes off: AlarmManager → AlarmReceiver → AlarmActivity (the device has a ringtone). */
    private AlarmActivity ring() throws Exception {
        confirmInApp();
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it; the default ringtone gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Sending the PendingIntent delivers the broadcast; idling the looper lets the receiver
        // run and start AlarmActivity.
        alarms().get(0).operation.send();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The receiver starts the activity from the application context, so the started intent is
        // read from the application's shadow.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AlarmActivity.class, started).setup().get();
    }

    private void post(String op, Map<String, Object> data) throws Exception {
        // createRequest builds the JSON envelope the app itself sends; it goes as the form field
        // requestData, and the response is closed unread.
        String body = ThisApp.createRequest(op, data).toString();
        new OkHttpClient().newCall(new Request.Builder().url(server.url())
                .post(new FormBody.Builder().add("requestData", body).build()).build()).execute().close();
    }

    private JsonObject prescription() {
        // first() fails the test when no prescription with PRSTR exists.
        return first(server.table("prescriptions").stream().filter(p -> PRSTR.equals(s(p, "PrstrNo"))).toList());
    }

    private List<String> planTimes() {
        // Both plan times come from the first plan row, in the order the plan stores them.
        return Arrays.asList(server.table("plans").get(0).get("PlanDate").getAsJsonArray().get(0).getAsString(),
                server.table("plans").get(0).get("PlanDate").getAsJsonArray().get(1).getAsString());
    }

    /** 张三's reminder on that day at that time, as the server holds it. */
    private JsonObject reminder(LocalDate day, String time) {
        return first(server.table("reminders").stream()
                .filter(r -> s(r, "Date").equals(day.toString()) && s(r, "Time").equals(time)).toList());
    }

    /**
     * An empty list fails with "no rows" rather than an IndexOutOfBoundsException.
     */
    private static JsonObject first(List<JsonObject> rows) {
        assertFalse("no rows", rows.isEmpty());
        return rows.get(0);
    }

    private static String s(JsonObject row, String key) {
        // A missing key makes get return null, so this throws NullPointerException.
        return row.get(key).getAsString();
    }

    private static long at(LocalDate day, String time) {
        // Uses the system default zone to turn a local date and time into epoch milliseconds.
        return LocalDateTime.of(day, java.time.LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Every alarm scheduled through the application's AlarmManager, in the shadow's order.
        return Shadows.shadowOf(manager).getScheduledAlarms();
    }

    /** A returning user (saved login) starts the app and opens the 用药流程 tab. */
    private MainActivity openRecordTab() {
        PrefsManager prefs = PrefsManager.getInstance();
        // The two first-time flags skip the guide screens; the saved phone, password and
        // isLoginOut false make the start a returning, logged-in one.
        prefs.putBoolean("first-time-use", false);
        prefs.putBoolean("first-time-index", false);
        prefs.putString("phone", "13900000000");
        prefs.putString("password", "abc123");
        prefs.putBoolean("isLoginOut", false);
        // Empties any patient id a previous run saved, so no earlier pick carries into this test.
        prefs.putString("patId", "");
        Activity welcome = start(new Intent(ThisApp.appContext, WelcomeActivity.class));
        waitUntil(() -> Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(welcome).getNextStartedActivity()).setup();
        MainActivity home = main.get();
        // Switching to the record tab creates MedicationRecordFragment, which record() then finds
        // by tag.
        home.findViewById(R.id.radio_btn_today_drug_flow).performClick();
        return home;
    }

    /** The record tab's screen is covered by the activity it started, which is returned. */
    private Activity away(MainActivity home) {
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        // Pausing and stopping the main controller matches Android's lifecycle when another
        // activity covers it, so back() runs the restart path.
        main.pause().stop();
        return start(intent);
    }

    /** The covering activity has closed: the main screen comes back. */
    private void back() {
        main.restart().start().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The switch of the 20:00 time point (the second group) as the list shows it now. */
    private static CheckBox eveningSwitch(MainActivity home) {
        ExpandableListView list = (ExpandableListView) record(home).findViewById(R.id.listViewRemind);
        // Asking for layout and idling lets the list's rows reflect the latest data before a row
        // is picked.
        list.requestLayout();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The flat position of group 1 counts every row above it; subtracting the first visible
        // position gives the index among laid-out children, which is what getChildAt takes.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1));
        return (CheckBox) list.getChildAt(flat - list.getFirstVisiblePosition()).findViewById(R.id.ck_reminderFlag);
    }

    /** The record tab's own views (the hidden home tab has views with the same ids). */
    private static android.view.View record(MainActivity home) {
        // Tagged lookup gives this fragment's own view tree; it is null before the tab is first
        // opened.
        return home.getSupportFragmentManager().findFragmentByTag("MedicationRecordFragment").getView();
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Lets the replies in, lays the screen out, then clicks the first view with this id. */
    private static void click(android.view.View root, int id) {
        // Pending replies and a short layout pass come first, so the view looked up reflects the
        // latest data.
        waitForReplies();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        android.view.View view = root.findViewById(id);
        // Views inside the latest dialog are not in the activity's tree, so they are searched
        // there as well.
        if (view == null && ShadowDialog.getLatestDialog() != null) {
            view = ShadowDialog.getLatestDialog().findViewById(id);
        }
        // The message carries the id's resource name, so a missing view is easy to spot.
        assertTrue("no view " + root.getResources().getResourceEntryName(id), view != null);
        view.performClick();
        // Idling runs the work the click posted before the caller asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts the dialog shows, in view order. */
    private static String dialogText(Dialog dialog) {
        // The dialog's labels may update after a reply, so layout runs before they are read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StringBuilder text = new StringBuilder();
        texts(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void texts(android.view.View view, StringBuilder text) {
        // Hidden subtrees are skipped, so only text a user could see is collected.
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static String dialogMessage() {
        // android.R.id.message is the alert dialog's message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses "确定" on the (support) alert dialog on top. */
    private static void confirmDialog() {
        // The latest dialog must be a support AlertDialog; any other dialog makes the cast throw
        // ClassCastException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // The text of the newest toast, or null if none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
