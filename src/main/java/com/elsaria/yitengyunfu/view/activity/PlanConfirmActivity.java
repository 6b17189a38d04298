/*
 * Shows the drug plans of one prescription one at a time, lets the user edit start date, start
 * time and up to three daily times, and sends all plans back to the server. onCreate binds views,
 * builds zero-padded hour and minute labels, wires spinners and badges, and then posts a
 * GetDrugPlanConfirm request whose callback receives this activity. showPlan fills the screen from
 * drugPlanList at a one-based position, while savePlanDates writes the edited values back at a
 * zero-based index. submitPlans posts every plan at once. resetAlarms clears the local alarm and
 * detail tables, then fetches reminders with loadReminders and stores them with saveReminders.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.readystatesoftware.viewbadger.BadgeView;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.ComfrimDrugPlan;
import com.elsaria.yitengyunfu.logic.model.DrugPlanConfirmList;
import com.elsaria.yitengyunfu.logic.model.RemindDetail;
import com.elsaria.yitengyunfu.logic.model.ReminderAlarm;
import com.elsaria.yitengyunfu.logic.model.db.dao.AlarmDao;
import com.elsaria.yitengyunfu.logic.model.db.dao.DetailDao;
import com.elsaria.yitengyunfu.logic.model.db.entity.Alarm;
import com.elsaria.yitengyunfu.logic.model.db.entity.Detail;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;
import com.elsaria.yitengyunfu.view.ui.spinner.StringSpinnerAdapter;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user review the drug plans of a prescription, adjust start date and daily times, and confirm them.
 */
public class PlanConfirmActivity extends SwipeBackActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbarPlanDet;
    @Bind(R.id.text_current_drug)
    TextView textCurrent;
    @Bind(R.id.bu_current_drug)
    Button buCurrent;
    @Bind(R.id.text_relationship)
    TextView textRelation;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_count)
    TextView textCount;
    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.text_every)
    TextView textEvery;
    @Bind(R.id.text_fan)
    TextView textFan;
    @Bind(R.id.edit_start_time)
    EditText editStartTime;
    @Bind(R.id.edit_start_time2)
    EditText editStartTime2;
    @Bind(R.id.text_end_time)
    TextView textEndTime;
    @Bind(R.id.text_end_time2)
    TextView textEndTime2;

    /**
     * Each H spinner shares hourAdapter and each F spinner shares minuteAdapter. The H/F pairs
     * hold the first, second and third daily time.
     */
    @Bind(R.id.spinner_time_h)
    SimpleSpinner spinnerTimeH;
    @Bind(R.id.spinner_time_f)
    SimpleSpinner spinnerTimeF;
    @Bind(R.id.spinner_time_h2)
    SimpleSpinner spinnerTimeH2;
    @Bind(R.id.spinner_time_f2)
    SimpleSpinner spinnerTimeF2;
    /**
     * Its visibility is the only thing that tells savePlanDates whether the second time pair is
     * part of the plan.
     */
    @Bind(R.id.layout_twice)
    LinearLayout layoutTwice;
    @Bind(R.id.spinner_time_h3)
    SimpleSpinner spinnerTimeH3;
    @Bind(R.id.spinner_time_f3)
    SimpleSpinner spinnerTimeF3;
    /**
     * Same rule for the third time pair as layoutTwice has for the second.
     */
    @Bind(R.id.layout_thrices)
    LinearLayout layoutThrees;

    @Bind(R.id.bu_up_drug)
    Button buUp;
    @Bind(R.id.layout_up)
    LinearLayout layoutUp;
    @Bind(R.id.bu_down_drug)
    Button buDown;
    @Bind(R.id.layout_down)
    LinearLayout layoutDown;
    @Bind(R.id.bu_save_drug_conf)
    Button buSave;

    /**
     * Badges on layoutUp and layoutDown that count the plans before and after the one shown.
     */
    BadgeView downBadge;
    BadgeView upBadge;

    /**
     * Two-digit labels where the index equals the value, so setCurrentItem(n) selects the label
     * for n.
     */
    String[] minutes = new String[60];
    String[] hours = new String[24];

    StringSpinnerAdapter hourAdapter;
    StringSpinnerAdapter minuteAdapter;

    /**
     * showPlan reads it with a one-based position (pos - 1), while savePlanDates and submitPlans
     * use zero-based indexes and list order.
     */
    List<DrugPlanConfirmList> drugPlanList = new ArrayList<>();
    List<ComfrimDrugPlan> confirmPlanList = new ArrayList<>();

    List<ReminderAlarm> reminderList;

    /**
     * One-based position of the plan currently shown. showPlan sets it, and updateBadges gets its
     * counts from it.
     */
    int currentIndex;
    int pageIndex;
    int pageSize;

    /**
     * Same object as this. saveReminders uses it as the Context for its DAOs.
     */
    SwipeBackActivity activity;




    /**
     * Collects every alarm that saveReminders stores. If it is non-empty, a broadcast thread is
     * started.
     */
    List<Alarm> alarmList;

    /**
     * Order matters here. Views must be bound before initViews touches them, and initData must
     * fill the label arrays before the adapters wrap them. Plans are requested last, once the
     * views can show them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_confirm);
        ButterKnife.bind(this);
        activity = this;

        initData();
        initViews();
        loadDrugPlans();
    }

    private void initData() {
        reminderList = new ArrayList<>();
        alarmList = new ArrayList<>();

        // Starts at the first plan. The request asks for page 1 with up to 99 plans.
        currentIndex=1;
        pageIndex = 1;
        pageSize = 99;
        for (int i = 0; i < 60; i++) {
            // Pads single digits, so i = 7 gives "07" and i = 12 gives "12".
            String s = i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
            minutes[i] = s;
        }
        for (int i = 0; i < 24; i++) {
            String s = i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
            hours[i] = s;
        }
    }

    private void initViews(){
        toolbarPlanDet.setNavigationIcon(R.drawable.back);
        toolbarPlanDet.setNavigationOnClickListener(new PlanConfirmResultClickListener(this));

        // Arrays.asList wraps the arrays without copying them, so the adapters show the labels
        // initData just filled.
        hourAdapter = new StringSpinnerAdapter(this, Arrays.asList(hours));
        spinnerTimeH.setAdapter(hourAdapter);
        spinnerTimeH2.setAdapter(hourAdapter);
        spinnerTimeH3.setAdapter(hourAdapter);

        minuteAdapter = new StringSpinnerAdapter(this, Arrays.asList(minutes));
        spinnerTimeF.setAdapter(minuteAdapter);
        spinnerTimeF2.setAdapter(minuteAdapter);
        spinnerTimeF3.setAdapter(minuteAdapter);

        // Each badge is anchored to its layout and styled identically. Its text is set later in
        // updateBadges.
        upBadge = new BadgeView(this, layoutUp);
        downBadge = new BadgeView(this, layoutDown);
        upBadge.setTextColor(getResources().getColor(R.color.text_white));
        upBadge.setTextSize(12f);
        upBadge.setBadgeBackgroundColor(getResources().getColor(R.color.colorSecondary));
        upBadge.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        downBadge.setTextColor(getResources().getColor(R.color.text_white));
        downBadge.setTextSize(12f);
        downBadge.setBadgeBackgroundColor(getResources().getColor(R.color.colorSecondary));
        downBadge.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);


        // Both pickers receive this activity so they can write back into the start date and time
        // fields.
        editStartTime.setOnClickListener(new StartDatePickClickListener(this));
        editStartTime2.setOnClickListener(new StartTimePickClickListener(this));
    }

    /**
     * badgeUp is the number of plans before the current one and badgeDown the number after it.
     * With 3 plans and plan 2 shown, both are 1.
     */
    private void updateBadges(int badgeUp, int badgeDown){
        upBadge.setText(String.valueOf(badgeUp));
        downBadge.setText(String.valueOf(badgeDown));
        upBadge.a();
        downBadge.a();
        // saving is only enabled once the last drug has been reached
        if(badgeDown == 0){
            buSave.setBackground(getResources().getDrawable(R.drawable.dr_round_orange));
            buSave.setOnClickListener(new PreviousDrugClickListener(this));
        }
    }
    /**
     * Returns result code 1 with INDEX 1 and the PATID this activity was started with, then
     * finishes without calling super.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        intent.putExtra("INDEX", 1);
        intent.putExtra("PATID", getIntent().getStringExtra("PATID"));
        setResult(1, intent);
        finish();
    }

    /**
     * pos is one-based. With 4 plans, showPlan(4) reads drugPlanList.get(3) and the counter reads
     * "4/4".
     */
    public void showPlan(int pos){
        DrugPlanConfirmList dp = drugPlanList.get(pos - 1);
        currentIndex = pos;
        textCurrent.setText("当前为第" + currentIndex + "个药品");
        buCurrent.setText(currentIndex + "/" + drugPlanList.size());
        textRelation.setText(dp.getPatName());
        textName.setText(dp.getDrugName());
        textCount.setText(dp.getDrugCountSum());
        textTime.setText(dp.getDrugExecFreqName());
        textEvery.setText(dp.getDrugExecUseAmount() + dp.getDrugExecUseUnitName());
        textFan.setText(dp.getDrugExecWhileDesc());

        // Expects a start date of the form date, space, time with slashes in the date. The part
        // before the first space becomes the date field, with each slash turned into a dash.
        String sd = dp.getStartDate();
        String startDay = sd.substring(0, sd.indexOf(" ")).replace("/", "-");
        editStartTime.setText(startDay);

        // Finds the first colon at index 10 or later and takes the two characters before it up to
        // the two after it, so a time part of "08:05:00" yields "08:05".
        int secondSpa = dp.getStartDate().indexOf(":", 10);
        String startTime = dp.getStartDate().substring(secondSpa - 2, secondSpa + 3);
        editStartTime2.setText(startTime);
        // The end time shown is the start time, so the end value saved later pairs the end day
        // with the start clock time.
        textEndTime2.setText(startTime);
        // Keeps the first 11 characters of the end date and turns its slashes into dashes.
        String endDay = dp.getEndDate().substring(0, 11).replace("/", "-");
        textEndTime.setText(endDay);

        editStartTime.addTextChangedListener(new StartDateTextWatcher(this, dp));
        List<String> plans = dp.getPlanDate();
        // The number of daily times picks the layout. 1 hides both extra rows, 2 shows the second
        // row, and any other count is read as three times and needs at least three entries.
        int state = plans.size();
        if(state == 1){
            // Full-width colons are turned into ASCII ones before splitting, so "08：30" becomes
            // ["08", "30"], which selects hour item 8 and minute item 30.
            String[] h1f1 = plans.get(0).replace("：", ":").split(":");
            spinnerTimeH.setCurrentItem(Integer.parseInt(h1f1[0]));
            spinnerTimeF.setCurrentItem(Integer.parseInt(h1f1[1]));
            layoutTwice.setVisibility(View.GONE);
            layoutThrees.setVisibility(View.GONE);
        } else if (state == 2){
            String[] h1f1 = plans.get(0).replace("：", ":").split(":");
            spinnerTimeH.setCurrentItem(Integer.parseInt(h1f1[0]));
            spinnerTimeF.setCurrentItem(Integer.parseInt(h1f1[1]));
            String[] h2f2 = plans.get(1).replace("：", ":").split(":");
            spinnerTimeH2.setCurrentItem(Integer.parseInt(h2f2[0]));
            spinnerTimeF2.setCurrentItem(Integer.parseInt(h2f2[1]));
            layoutTwice.setVisibility(View.VISIBLE);
            layoutThrees.setVisibility(View.GONE);
        } else {
            String[] h1f1 = plans.get(0).replace("：", ":").split(":");
            spinnerTimeH.setCurrentItem(Integer.parseInt(h1f1[0]));
            spinnerTimeF.setCurrentItem(Integer.parseInt(h1f1[1]));
            String[] h2f2 = plans.get(1).replace("：", ":").split(":");
            spinnerTimeH2.setCurrentItem(Integer.parseInt(h2f2[0]));
            spinnerTimeF2.setCurrentItem(Integer.parseInt(h2f2[1]));
            String[] h3f3 = plans.get(2).replace("：", ":").split(":");
            spinnerTimeH3.setCurrentItem(Integer.parseInt(h3f3[0]));
            spinnerTimeF3.setCurrentItem(Integer.parseInt(h3f3[1]));
            layoutTwice.setVisibility(View.VISIBLE);
            layoutThrees.setVisibility(View.VISIBLE);
        }
        // Refreshes the counts for this position. When the last plan is shown, this also enables
        // the save button.
        updateBadges(currentIndex-1, drugPlanList.size()-currentIndex);
        buUp.setOnClickListener(new PreviousDrugBoundaryClickListener(this));
        buDown.setOnClickListener(new NextDrugClickListener(this));

    }

    /**
     * pos is zero-based here, unlike in showPlan. Start and end are rebuilt as date, space and
     * time from the current field texts.
     */
    final void savePlanDates(int pos){
        String sd = CommonUtils.getEditTextString(editStartTime);
        String st = CommonUtils.getEditTextString(editStartTime2);
        String startDate = sd + " " + st;

        String ed = CommonUtils.getTextViewString(textEndTime);
        String et = CommonUtils.getTextViewString(textEndTime2);
        String endDate = ed + " " + et;
        List<String> planTimes = new ArrayList<>();
        drugPlanList.get(pos).setStartDate(startDate);
        drugPlanList.get(pos).setEndDate(endDate);
        planTimes.add(spinnerTimeH.getSpinnerText() + ":" + spinnerTimeF.getSpinnerText());
        // Only the visible rows add a time, so the number of saved times follows the rows that
        // showPlan displayed.
        if(layoutTwice.getVisibility() == View.VISIBLE){
            planTimes.add(spinnerTimeH2.getSpinnerText() + ":" + spinnerTimeF2.getSpinnerText());
        }
        if(layoutThrees.getVisibility() == View.VISIBLE){
            planTimes.add(spinnerTimeH3.getSpinnerText() + ":" + spinnerTimeF3.getSpinnerText());
        }
        // Replaces the plan's times through clear and addAll on the list that getPlanDate returns,
        // instead of setting a new list.
        drugPlanList.get(pos).getPlanDate().clear();
        drugPlanList.get(pos).getPlanDate().addAll(planTimes);
    }

    /**
     * Reads the patient, hospital and prescription ids from the starting intent and needs
     * ThisApp.userInfo to be non-null. The request is posted as the form field requestData, and
     * DrugPlanCallback handles the answer.
     */
    private void loadDrugPlans() {
        Map<String, Object> datas = new HashMap<>();
        datas.put("UserId", ThisApp.userInfo.getUserId());
        datas.put("PatId", getIntent().getStringExtra("PATID"));
        datas.put("HospId", getIntent().getStringExtra("HOSPID"));
        datas.put("PrstrNo",  getIntent().getStringExtra("PRSTRNO"));
        datas.put("PageIndex", pageIndex);
        datas.put("PageSize", pageSize);
        RequestBase request = ThisApp.createRequest("GetDrugPlanConfirm", datas);
        JLog.e(request.toString());

        OkHttpUtils
                .post()//
                .url(ThisApp.serverUrl)//
                .addParams("requestData", request.toString())//
                .build()//
                .execute(new DrugPlanCallback(this));
    }

    /**
     * Builds one ComfrimDrugPlan per entry of drugPlanList, in the same order, copying the
     * prescription id, start, end and daily times. An empty list sends an empty List.
     */
    final void submitPlans() {
        List<ComfrimDrugPlan> plansDetails = new ArrayList<>();
        ComfrimDrugPlan plan;
        for (DrugPlanConfirmList dpcl : drugPlanList) {
            plan = new ComfrimDrugPlan();
            plan.setPrstrId(dpcl.getPrstrId());
            plan.setStartDate(dpcl.getStartDate());
            plan.setEndDate(dpcl.getEndDate());
            plan.setPlanDate(dpcl.getPlanDate());
            plansDetails.add(plan);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("List", plansDetails);

        RequestBase request = ThisApp.createRequest("ComfrimDrugPlan", map);
        JLog.e(request.toString());

        OkHttpUtils
                .post()//
                .url(ThisApp.serverUrl)//
                .addParams("requestData", request.toString())//
                .build()//
                .execute(new PlanConfirmCallback(this));
    }

    /**
     * The alarms are read before the tables are cleared, so the thread gets the old records. This
     * alarmList is a local variable, not the field. Once both tables are emptied, reminders are
     * fetched again.
     */
    public void resetAlarms(){
        AlarmDao adao = new AlarmDao(this);
        DetailDao ddao = new DetailDao(this);
        List<Alarm> alarmList = adao.queryAll();
        Thread planIdListThread = new Thread(new PlanIdListBroadcastRunnable(this, alarmList));
        planIdListThread.start();
        adao.clear();
        ddao.clear();
        logAllRecords();
        loadReminders();
    }

    public void loadReminders(){
        // Current time formatted in the device's default time zone, sent as the reference point
        // for the search.
        String strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Map<String, Object> datas = new HashMap<>();
        datas.put("StrDate", strDate);
        // UserId is left out of the request when no user is logged in.
        if (ThisApp.userInfo != null)
            datas.put("UserId", ThisApp.userInfo.getUserId());

        RequestBase request = ThisApp.createRequest("SearchUserReminder", datas);

        OkHttpUtils
                .post()//
                .url(ThisApp.serverUrl)//
                .addParams("requestData", request.toString())//
                .build()//
                .execute(new ReminderAlarmCallback(this));
    }

    /**
     * Each reminder is stored, then looked up again by user, patient, date and time to get its
     * stored ID. Details are stored only if that ID is non-zero, each linked to the alarm through
     * setRelevanceID, and afterwards the alarm is saved once more.
     */
    public void saveReminders(List<ReminderAlarm> reminders){
        if(reminders != null && reminders.size() > 0){
            AlarmDao adao = new AlarmDao(activity);

            for(ReminderAlarm ra : reminders){
                Alarm alarm = new Alarm();
                alarm.setUserId(ra.getUserId());
                alarm.setReminderTime(ra.getReminderTime());
                alarm.setDescription(ra.getDescription());
                alarm.setReminderFlage(ra.getReminderFlage());
                alarm.setPatId(ra.getPatId());
                alarm.setPatName(ra.getPatName());
                alarm.setReminderDate(ra.getReminderDate());
                adao.createOrUpdate(alarm);
                alarmList.add(alarm);
                List<Alarm> aList = adao.queryAlarmByDate(ra.getUserId(), ra.getPatId(), ra.getReminderDate(), ra.getReminderTime());
                int alarmId = 0;
                if(aList != null && aList.size() > 0){
                    alarmId = aList.get(0).getID();
                }
                if(alarmId != 0 && ra.getList() != null && ra.getList().size() > 0){
                    DetailDao ddao = new DetailDao(activity);
                    Detail dt;
                    for(RemindDetail rd : ra.getList()){
                        dt = new Detail();
                        dt.setID(rd.getID());
                        dt.setPrstrID(rd.getPrstrID());
                        dt.setDrugName(rd.getDrugName());
                        dt.setDrugExecUse(rd.getDrugExecUse());
                        dt.setDrugExecWhileDesc(rd.getDrugExecWhileDesc());
                        dt.setDescription(rd.getDescription());
                        dt.setUseDTime(rd.getUseDTime());
                        dt.setUseFlag(rd.getUseFlag());
                        dt.setRelevanceID(alarmId);
                        ddao.createOrUpdate(dt);
                    }
                    adao.createOrUpdate(alarm);
                }
            }
        }

        // This checks the field, so alarms collected in earlier calls still start the thread even
        // when this call got none.
        if(alarmList != null && alarmList.size() > 0){
            Thread planIdsThread = new Thread(new PlanIdsBroadcastRunnable(this));
            planIdsThread.start();
        }
    }

    /**
     * Writes the full contents of both tables to the log. resetAlarms calls it right after
     * clearing, so both dumps should be empty there.
     */
    public void logAllRecords(){
        AlarmDao adao = new AlarmDao(this);
        DetailDao ddao = new DetailDao(this);
        JLog.i(adao.queryAll()+"");
        JLog.i(ddao.queryAll()+"");
    }
}
