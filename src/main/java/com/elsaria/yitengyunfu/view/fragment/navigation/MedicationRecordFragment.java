/*
 * Drives a medication-record screen. On creation it registers one receiver for two alarm broadcast
 * actions, requests the patient list and the user's patient and hospital info from the server, and
 * hands each view to its own listener class. The selected day (selectedDate, yyyy-MM-dd) and the
 * current patient (patId) are shared state read by the reminder requests and by the local alarm
 * queries. Each request is a form POST of a RequestBase under the key requestData to
 * ThisApp.serverUrl, and a separate callback class handles each reply. handleAlarmList keeps the
 * local alarm and detail tables in step: for a reminder time it either deletes the stored alarms
 * or saves new ones.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;
import com.elsaria.yitengyunfu.logic.model.RemindDetail;
import com.elsaria.yitengyunfu.logic.model.Reminder;
import com.elsaria.yitengyunfu.logic.model.ReminderAlarm;
import com.elsaria.yitengyunfu.logic.model.db.dao.AlarmDao;
import com.elsaria.yitengyunfu.logic.model.db.dao.DetailDao;
import com.elsaria.yitengyunfu.logic.model.db.entity.Alarm;
import com.elsaria.yitengyunfu.logic.model.db.entity.Detail;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.activity.DrugScheduleActivity;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.circleimageview.CircleImageView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用药记录界面
 */
public class MedicationRecordFragment extends Fragment {


    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.leftLayout)
    RelativeLayout leftLayout;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.imgBtn)
    CircleImageView imageBtn;
    @Bind(R.id.textViewNotNum)
    TextView textViewNotNum;
    @Bind(R.id.textViewDay)
    TextView textViewDay;
    @Bind(R.id.imageBackDay)
    ImageView imageBackDay;
    @Bind(R.id.imageNextDay)
    ImageView imageNextDay;
    @Bind(R.id.textViewCalendar)
    TextView textViewCalendar;
    @Bind(R.id.listViewRemind)
    ExpandableListView listViewRemind;
    @Bind(R.id.textViewRemindAdd)
    TextView textViewRemindAdd;
    @Bind(R.id.textViewRemindAddBtn)
    TextView textViewRemindAddBtn;
    /**
     * Assigned in onCreateView before initData runs, because receiver registration, progress
     * dialogs and the DAOs all use it.
     */
    AppCompatActivity activity;
    ViewHolderAdapter<PatVisitList> patVisitAdapter;
    List<PatVisitList> patVisitList;//就诊人列表
    String selectedDate;//记录选择的日期 设置提醒需日期
    ReminderExpandableAdapter reminderHelper;
    String patId;//就诊人id
    String hospitalId;//患者所在医院id
    String patientName;//患者姓名
    String patientRelation;//患者关系
    List<Reminder> reminderList;//当前就诊人当天的提醒列表
    List<Alarm> alarmList;//当前就诊人的相关闹钟列表
    String reminderTime;//设置闹钟的时间点
    /**
     * Together with cancelAlarmAction, this is one of the two actions alarmReceiver is registered
     * under in initData. Both are plain strings with no package prefix.
     */
    public static String setAlarmAction = ".fragment.navigation.MedicationRecordFragment"
            + ".setAlarm";
    public static String cancelAlarmAction = ".fragment.navigation.MedicationRecordFragment"
            + ".cancelAlarm";
    /**
     * Created when the fragment is constructed, so the same instance is registered in initData and
     * unregistered in onDestroy.
     */
    BroadcastReceiver alarmReceiver = new AlarmActionReceiver(this);


    /**
     * Order matters here. Views are bound and activity is captured before initData, because
     * initData registers receivers on activity. initData runs before initViews so that the lists
     * and selectedDate exist when the adapter and the day label are set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_medication_record, container, false);

        ButterKnife.bind(this, root);
        activity = (AppCompatActivity) getActivity();

        initData();

        initViews();

        return root;
    }

    public void initData() {
        // The same receiver is registered twice, once per filter, so it gets both actions; the
        // single unregisterReceiver in onDestroy removes both registrations.
        IntentFilter alarmFilter = new IntentFilter(setAlarmAction);
        activity.registerReceiver(alarmReceiver, alarmFilter);

        IntentFilter cancelFilter = new IntentFilter(cancelAlarmAction);
        activity.registerReceiver(alarmReceiver, cancelFilter);

        // The collections and patient fields are reset to empty values rather than null before the
        // two requests below are sent.
        patVisitList = new ArrayList<PatVisitList>();
        reminderList = new ArrayList<Reminder>();
        alarmList = new ArrayList<Alarm>();
        patientName = "";
        patId = "";
        hospitalId = "";
        patientRelation = "";
        // Today in yyyy-MM-dd form, the same pattern that setDayLabel formats with; the request
        // and alarm queries append a midnight time part to it.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // 加载就诊人列表数据
        loadPatVisits();

        // 加载就诊人和医院信息
        loadPatientsAndHospitals();
    }

    public void initViews() {
        // The adapter is created and set before the item listener is attached. Every listener
        // below receives this fragment so it can act on the fragment's shared state.
        patVisitAdapter = new PatVisitListAdapter(this, activity, R.layout.item_pat_visit_list);
        listView.setDrawingCacheEnabled(true);
        // 显示垂直滚动条
        listView.setVerticalScrollBarEnabled(true);
        listView.setAdapter(patVisitAdapter);
        listView.setOnItemClickListener(new VisitItemClickListener(this));

        // 打开侧滑框
        imageBtn.setOnClickListener(new DrawerToggleClickListener(this));

        // 显示当前选择的日期
        setDayLabel(selectedDate);
        // 显示并刷新当前日期的用药计划
        textViewDay.setOnClickListener(new MedicationRefreshListener(this));

        // 向上翻页（天）
        imageBackDay.setOnClickListener(new PreviousDayListener(this));

        // 下翻页（天）
        imageNextDay.setOnClickListener(new NextDayListener(this));

        // 日历按钮点击监听事件
        textViewCalendar.setOnClickListener(new CalendarClickListener(this));

        // 闹钟列表点击事件
        listViewRemind.setOnGroupClickListener(new GroupClickBlocker(this));
    }

    /**
     * Bound through the generated binder. An empty patId stops every action with a toast, so the
     * schedule screen opens only once a patient id is set.
     */
    @OnClick(R.id.btnAddDrug)
    public void onClick(View v) {
        if (StringUtils.isEmpty(patId)) {
            CommonUtils.showToast(activity, "\u8bf7\u5148\u6dfb\u52a0\u5c31\u8bca\u4eba");
            return;
        }

        // Only btnAddDrug is handled; any other id falls through the switch with no effect.
        switch (v.getId()) {
            // 打开用药计划界面
            case R.id.btnAddDrug:
                Intent intent = new Intent(activity, DrugScheduleActivity.class);
                // The patient id is passed under the extra key PATID.
                intent.putExtra("PATID", patId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches the reminders for selectedDate and patId. StrDate is that day at midnight, the date
     * followed by 00:00:00. The progress dialog is shown before the POST, and ReminderListCallback
     * handles the reply.
     */
    public void loadDayReminders() {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("StrDate", selectedDate + " 00:00:00");
        dataMap.put("UserId", ThisApp.userInfo.getUserId());
        dataMap.put("PatId", patId);
        RequestBase drugyPlan = ThisApp.createRequest("SearchDayReminder", dataMap);
        ProgressDialogUtils.show(activity, R.string.progress_loading_text);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", drugyPlan.toString())
                .build()
                .execute(new ReminderListCallback(this));
    }

    /**
     * Requests the user's patient list as a single page of at most 99 entries. The page values are
     * sent as strings here, unlike the integers used in loadDrugPlan.
     */
    private void loadPatVisits() {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("UserId", ThisApp.userInfo.getUserId());
        dataMap.put("PageIndex", "1");
        dataMap.put("PageSize", "99");
        RequestBase drugyPlan = ThisApp.createRequest("GetPatVisit", dataMap);
        JLog.d(drugyPlan.toString());
        ProgressDialogUtils.show(activity, R.string.progress_loading_text);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", drugyPlan.toString())
                .build()
                .execute(new PatVisitCallback(this));
    }

    /**
     * Sends the given reminder ids as a list under the key Ids; RefreshCallback handles the reply.
     */
    final void useDrug(List<String> ids) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("Ids", ids);
        RequestBase drugyPlan = ThisApp.createRequest("UseDrug", dataMap);
        JLog.d(drugyPlan.toString());
        ProgressDialogUtils.show(activity, R.string.progress_loading_text);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", drugyPlan.toString())
                .build()
                .execute(new RefreshCallback(this));
    }

    @Override
    public void onDestroy() {
        // Pairs with the two registrations in initData, made on the same activity.
        activity.unregisterReceiver(alarmReceiver);
        super.onDestroy();
    }

    /**
     * Posts the ids and flag to the Reminder method. The flag and the alarm list go to
     * StatusChangeCallback together with resultHolder, a one-element array the callback receives.
     */
    final boolean submitReminder(List<String> ids, final String flag, final
    List<ReminderAlarm> list) {
        final boolean[] resultHolder = {false};

        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("Ids", ids);
        dataMap.put("Flag", flag);
        RequestBase drugyPlan = ThisApp.createRequest("Reminder", dataMap);
        JLog.d(drugyPlan.toString());
        ProgressDialogUtils.show(activity, R.string.progress_loading_text);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", drugyPlan.toString())
                .build()
                .execute(new StatusChangeCallback(this, resultHolder, flag, list));

        return resultHolder.length > 0 ? resultHolder[0] : false;

    }

    /**
     * 加载当前就诊人的用药计划
     */
    public void loadDrugPlan() {
        // Unlike the other loaders, UserId falls back to an empty string when ThisApp.userInfo is
        // null. A page size of 999 asks for the plans in one page, and the status value is sent as
        // is.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("UserId", ThisApp.userInfo != null ? ThisApp.userInfo.getUserId() : "");
        dataMap.put("PatId", patId);
        dataMap.put("PrstrStatus", 4);
        dataMap.put("PageIndex", 1);
        dataMap.put("PageSize", 999);
        RequestBase drugyPlan = ThisApp.createRequest("GetUserDrugPlan", dataMap);
        ProgressDialogUtils.show(activity, R.string.progress_loading_text);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", drugyPlan.toString())
                .build()
                .execute(new ScheduleCountCallback(this));
    }

    //获取当前用户的基本信息
    public void loadPatientsAndHospitals() {


        // No progress dialog is shown for this request, unlike the other loaders; UserInfoCallback
        // handles the reply.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("UserId", ThisApp.userInfo.getUserId());
        RequestBase refreshMem = ThisApp.createRequest("GetPatAndHospital", dataMap);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", refreshMem.toString())
                .build()
                .execute(new UserInfoCallback(this));

    }

    // 切换日期时 日期显示
    void setDayLabel(String pressDay) {
        // The neighbouring days are derived from the selectedDate field, not from pressDay. A
        // distinct suffix is appended in three cases: pressDay is today, the day after
        // selectedDate is today, or the day before selectedDate is today. Otherwise the bare date
        // is shown.
        Date newDay = StringUtils.parseDate(selectedDate);
        String nextDay = StringUtils.formatDate(newDay, "yyyy-MM-dd", "DAY", 1);//-1前一天，1是后一天
        String previousDay = StringUtils.formatDate(newDay, "yyyy-MM-dd", "DAY", -1);//-1前一天，1是后一天
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (pressDay.equals(today)) {
            textViewDay.setText(pressDay + "(\u4eca\u5929)");
        } else if (nextDay.equals(today)) {
            textViewDay.setText(pressDay + "(\u6628\u5929)");
        } else if (previousDay.equals(today)) {
            textViewDay.setText(pressDay + "(\u660e\u5929)");
        } else {
            textViewDay.setText(pressDay);
        }
    }

    /**
     * Toggles the local alarms for reminderTime on selectedDate. With returnFlag N, any stored
     * match is deleted. With any other flag, a stored match is also deleted, and serialList is
     * saved only when nothing is stored. For example, flag Y with no row found saves the list,
     * while flag Y with one row found deletes that row.
     */
    public void handleAlarmList(String returnFlag, List<ReminderAlarm> serialList) {
        AlarmDao alarmHelper = new AlarmDao(activity);
        JLog.i("alarmList--\u5165\u53c2\uff1a" + ThisApp.userInfo.getUserId() + ":" + patId + ":" + selectedDate +
                ":" + reminderTime);
        // The date is queried with a midnight time part, the same form loadDayReminders sends.
        List<Alarm> queryAlarm = alarmHelper.queryAlarmByDate(ThisApp.userInfo.getUserId(), patId,
                selectedDate + " 00:00:00", reminderTime);
        JLog.i("alarmList--\u6570\u636e\u5e93\u8fd4\u56de\uff1a" + queryAlarm);
        if ("N".equals(returnFlag)) {//需删除数据库
            if (queryAlarm != null && queryAlarm.size() > 0) {//需删除数据库
                deleteAlarms(alarmHelper, queryAlarm);
            }
        } else {
            if (queryAlarm != null && queryAlarm.size() > 0) {//已存在 进行数据库删除
                deleteAlarms(alarmHelper, queryAlarm);
            } else {
                // 保存数据库
                saveAlarms(serialList);
            }
        }
    }

    /**
     * Replaces the contents of the alarmList field with alarms built from serialList and writes
     * each alarm to the database. Its detail rows are linked through the alarm's database id,
     * which is read back after the first write by querying on user, patient, date and time.
     */
    public void saveAlarms(List<ReminderAlarm> serialList) {
        // 添加新的数据到alarmlist
        alarmList.clear();
        // A null or empty serialList leaves alarmList empty, so no background send is started.
        if (serialList != null && serialList.size() > 0) {
            AlarmDao alarmHelper = new AlarmDao(activity);
            for (ReminderAlarm reminderAlarm : serialList) {
                Alarm alarm = new Alarm();
                alarm.setUserId(reminderAlarm.getUserId());
                alarm.setReminderTime(reminderAlarm.getReminderTime());
                alarm.setDescription(reminderAlarm.getDescription());
                alarm.setReminderFlage(reminderAlarm.getReminderFlage());
                alarm.setPatId(reminderAlarm.getPatId());
                alarm.setPatName(reminderAlarm.getPatName());
                alarm.setReminderDate(reminderAlarm.getReminderDate());
                alarmHelper.createOrUpdate(alarm);
                alarmList.add(alarm);

                List<Alarm> queryAlarm = alarmHelper.queryAlarmByDate(reminderAlarm.getUserId(),
                        reminderAlarm.getPatId(), reminderAlarm.getReminderDate(),
                        reminderAlarm.getReminderTime());
                // id stays 0 when the read-back finds no row; in that case no details are saved
                // for this alarm.
                int id = 0;
                if (queryAlarm != null && queryAlarm.size() > 0) {
                    id = queryAlarm.get(0).getID();
                }
                // Details are saved only when the id was found and the server entry carries a
                // non-empty detail list.
                if (id != 0 && reminderAlarm.getList() != null && reminderAlarm.getList().size()
                        > 0) {
                    // 遍历 保存用于闹钟子列表的数据表
                    DetailDao detailHelper = new DetailDao(activity);
                    for (RemindDetail bean : reminderAlarm.getList()) {
                        Detail detail = new Detail();
                        detail.setID(bean.getID());
                        detail.setPrstrID(bean.getPrstrID());
                        detail.setDrugName(bean.getDrugName());
                        detail.setDrugExecUse(bean.getDrugExecUse());
                        detail.setDrugExecWhileDesc(bean.getDrugExecWhileDesc());
                        detail.setDescription(bean.getDescription());
                        detail.setUseDTime(bean.getUseDTime());
                        detail.setUseFlag(bean.getUseFlag());
                        // 设置关联的提醒
                        detail.setRelevanceID(id);
                        detailHelper.createOrUpdate(detail);
                    }
                    // The alarm is written a second time, after its details are stored.
                    alarmHelper.createOrUpdate(alarm);
                }
            }
        }
        // The reminder ids are sent on a new background thread, and only when at least one alarm
        // was built.
        if (alarmList != null && alarmList.size() > 0) {
            new Thread(new SendRemindIdsTask(this)).start();
        }
    }

    /**
     * 删除闹铃及其关联的明细数据
     *
     * @param alarmHelper 访问闹铃数据库的引用
     * @param alarmList   要删除的数据库缓存的闹铃数据列表
     */
    private void deleteAlarms(AlarmDao alarmHelper, List<Alarm> alarmList) {
        // Each alarm's detail rows are removed first, looked up by using the alarm's id as the
        // relevance id. The parameter alarmList here is the list to delete and hides the field of
        // the same name.
        for (Alarm alarm : alarmList) {
            DetailDao detailHelper = new DetailDao(activity);
            List<Detail> queryDetail = detailHelper.queryDetailByRelevanceId(alarm.getID());
            if (queryDetail != null && queryDetail.size() > 0) {
                JLog.i("alarmList--\u5220\u9664\u524d\uff1a" + queryDetail);
                detailHelper.deletDetail(queryDetail);
                JLog.i("alarmList--\u5220\u9664\u540e\uff1a" + detailHelper.queryDetailByRelevanceId(alarm.getID()));
            }
        }
        // The id list is handed to a new thread before the alarm rows are deleted locally, so that
        // thread runs alongside the delete.
        new Thread(new SendIdListTask(this, alarmList)).start();
        alarmHelper.deleteAlarm(alarmList);
        JLog.i("alarmList--\u6700\u540e\u5220\u9664\u60c5\u51b5\uff1a" + alarmHelper.queryAlarmByDate(ThisApp.userInfo.getUserId(),
                patId, selectedDate, reminderTime));
    }

    /**
     * Maps eleven fixed relation strings to their own icons. An empty relation and any unlisted
     * string both get ic_relation_other.
     */
    void setRelationImage(ImageView imageView, String relation) {
        if (StringUtils.isEmpty(relation)) {
            imageView.setImageResource(R.mipmap.ic_relation_other);
        } else {
            switch (relation) {
                case "\u7236\u4eb2":
                    imageView.setImageResource(R.mipmap.ic_relation_father);
                    break;
                case "\u6bcd\u4eb2":
                    imageView.setImageResource(R.mipmap.ic_relation_mother);
                    break;
                case "\u4e08\u592b":
                    imageView.setImageResource(R.mipmap.ic_relation_husband);
                    break;
                case "\u59bb\u5b50":
                    imageView.setImageResource(R.mipmap.ic_relation_wife);
                    break;
                case "\u513f\u5b50":
                    imageView.setImageResource(R.mipmap.ic_relation_son);
                    break;
                case "\u5973\u513f":
                    imageView.setImageResource(R.mipmap.ic_relation_daughter);
                    break;
                case "\u54e5\u54e5":
                    imageView.setImageResource(R.mipmap.ic_relation_brother);
                    break;
                case "\u59d0\u59d0":
                    imageView.setImageResource(R.mipmap.ic_relation_sister);
                    break;
                case "\u5f1f\u5f1f":
                    imageView.setImageResource(R.mipmap.ic_relation_brother_younger);
                    break;
                case "\u59b9\u59b9":
                    imageView.setImageResource(R.mipmap.ic_relation_sister_younger);
                    break;
                case "\u672c\u4eba":
                    imageView.setImageResource(R.mipmap.ic_relation_me);
                    break;
                default:
                    imageView.setImageResource(R.mipmap.ic_relation_other);
            }
        }
    }

    final void showDatePicker() {
        // The calendar is seeded from selectedDate. Calendar.MONTH is zero-based, as
        // DatePickerDialog expects, so the month needs no adjustment. DateSetListener receives the
        // same Calendar instance.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(StringUtils.parseDate(selectedDate));
        DatePickerDialog d = new DatePickerDialog(activity,
                new DateSetListener(this, calendar),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        d.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        JLog.e("--->>onResume");

        // A non-empty ThisApp.calendarPickedDate replaces the selected date. onStop clears it, so
        // it applies only to the next resume.
        if (!StringUtils.isEmpty(ThisApp.calendarPickedDate)) {
            selectedDate = ThisApp.calendarPickedDate;
            setDayLabel(selectedDate);
        }
        // The patient id is read from preferences on every resume. Without one, the patient and
        // hospital info is requested; otherwise the reminders for the selected day are reloaded.
        patId = PrefsManager.getInstance().getString("patId", "");
        if (StringUtils.isEmpty(patId)) {
            loadPatientsAndHospitals();
        } else {
            loadDayReminders();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ThisApp.calendarPickedDate = "";
    }
}
