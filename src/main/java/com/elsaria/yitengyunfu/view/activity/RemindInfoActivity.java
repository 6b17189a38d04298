/*
 * Shows one medication reminder and lets the user switch it on or off and change its times.
 * onCreate sets the layout, binds the views and stores itself in activity. Then initData reads the
 * reminder values from the Intent extras, builds the hour and minute labels and starts the
 * GetDrugPlanDtl request. Finally initView fills the fixed texts and attaches the listeners. Every
 * server call posts one "requestData" parameter, built by ThisApp.createRequest, to
 * ThisApp.serverUrl after showing a progress dialog, and hands the response to a callback object
 * that receives this activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugPlanConfirmList;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;
import com.elsaria.yitengyunfu.view.ui.spinner.StringSpinnerAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemindInfoActivity extends BaseActivity {

	/**
	 * It must be assigned before initData runs, because loadDrugPlan, called from initData, passes
	 * it to ProgressDialogUtils.show.
	 */
	AppCompatActivity activity;

	@Bind(R.id.layout_remind_info_main)
	LinearLayout layoutRemindInfoMain;
	@Bind(R.id.layout_remind_info_time)
	LinearLayout layoutRemindInfoTime;

	@Bind(R.id.textView_remind_time)
	TextView textViewRemindTime;
	@Bind(R.id.textView_now_time)
	TextView textViewNowTime;
	@Bind(R.id.textView_remind_drugName)
	TextView textViewRemindDrugName;
	@Bind(R.id.textView_remind_drugNum)
	TextView textViewRemindDrugNum;
	@Bind(R.id.textView_remind_drugTiming)
	TextView textViewRemindDrugTiming;
	@Bind(R.id.textView_remind_drug_status)
	TextView textViewRemindDrugStatus;// 服药状态
	@Bind(R.id.textView_remind_status)
	TextView textViewRemindStatus;// 提醒状态
	@Bind(R.id.textView_remind_prst_no)
	TextView textViewRemindPrstNo;// 处方号
	@Bind(R.id.textView_remind_relat)
	TextView textViewRemindRelat;// 家庭关系
	@Bind(R.id.textView_remind_drugName2)
	TextView textViewRemindDrugName2;// 药品名称

	@Bind(R.id.textView_remind_drugSum)
	TextView textViewRemindDrugSum;// 每次剂量
	@Bind(R.id.textView_remind_drugFreq)
	TextView textViewRemindDrugFreq;// 频度
	@Bind(R.id.textView_remind_drugCount)
	TextView textViewRemindDrugCount;// 药品数量

	@Bind(R.id.textView_remind_drugTiming2)
	TextView textViewRemindDrugTiming2;// 执行时机
	@Bind(R.id.textView_endDate)
	TextView textViewEndDate;
	@Bind(R.id.textView_endTime)
	TextView textViewEndTime;
	@Bind(R.id.btn_isRemind2)
	CheckBox btnIsRemind2;
	@Bind(R.id.editH)
	EditText editH;
	@Bind(R.id.spinnerH2)
	SimpleSpinner spinnerH2;
	@Bind(R.id.editM)
	EditText editM;
	@Bind(R.id.spinnerM2)
	SimpleSpinner spinnerM2;

	@Bind(R.id.spinnerTemp)
	SimpleSpinner spinnerTemp;
	@Bind(R.id.btn_remind_info_save)
	Button btnRemindInfoSave;
	@Bind(R.id.toolbar_remind_info)
	Toolbar toolbarRemindInfo;
	/**
	 * initView reads these to fill texts and the reminder check box. initData first sets them to
	 * empty strings and then overwrites them with the Intent extras.
	 */
	private String reminderTime, reminderFlag, patientRelation, drugExecUse, drugExecWhileDesc, useFlag;// --是否已服
	private String prescriptionId;// --根据处方id获取处方计划详情
	String confirmId;

	// 时间
	private String[] minuteValues = new String[60];
	/**
	 * Each label sits at the index equal to its value, so a spinner position is the hour or minute
	 * it shows: position 7 is "07" and position 45 is "45".
	 */
	private String[] hourValues = new String[24];
	private StringSpinnerAdapter minuteAdapter, hourAdapter;

	/**
	 * Holds the reminder times from which buildRemindRows makes old/new pairs.
	 */
	List<String> timeList;// --提醒时间
	/**
	 * Gains one map per timeList entry when buildRemindRows runs, with the "old" and "new" keys
	 * holding the same value at first.
	 */
	List<Map<String, String>> remindRows = new ArrayList<>();

	DrugPlanConfirmList confirmList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remind_info);
		ButterKnife.bind(this);
		// This has to come before initData, since the request started there shows its progress
		// dialog on activity.
		activity = this;
		initData();
		initView();
	}

	/**
	 * The keys read here must match exactly the ones the launching screen puts into the Intent.
	 */
	public void initData() {
		confirmList = new DrugPlanConfirmList();
		reminderTime = "";
		reminderFlag = "";
		patientRelation = "";
		drugExecUse = "";
		drugExecWhileDesc = "";
		useFlag = "";
		prescriptionId = "";
		confirmId = "";
		timeList = new ArrayList<>();
		Intent intent = getIntent();
		reminderTime = intent.getStringExtra("ReminderTime");
		reminderFlag = intent.getStringExtra("ReminderFlage");
		patientRelation = intent.getStringExtra("PatRelat");
		drugExecUse = intent.getStringExtra("DrugExecUse");
		drugExecWhileDesc = intent.getStringExtra("DrugExecWhileDesc");
		useFlag = intent.getStringExtra("UseFlag");
		prescriptionId = intent.getStringExtra("PrstrID");
		confirmId = intent.getStringExtra("ID");
		// 初始化
		for (int i = 0; i < 60; i++) {
			String iString = i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
			minuteValues[i] = iString;
		}
		for (int i = 0; i < 24; i++) {
			String iString = i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
			hourValues[i] = iString;
		}
		// execute returns without waiting for the response, so initView still runs right after
		// initData.
		loadDrugPlan();
	}

	public void initView() {
		toolbarRemindInfo.setNavigationIcon(R.drawable.ic_toolbar_back);
		toolbarRemindInfo.setNavigationOnClickListener(new RemindBackClickListener(this));
		// When StringUtils.isEmpty reports the relation empty, the text "其他" is shown instead.
		textViewRemindRelat.setText(StringUtils.isEmpty(patientRelation) ? "其他" : patientRelation);
		textViewNowTime.setText(reminderTime);
		textViewRemindDrugNum.setText(drugExecUse);
		textViewRemindDrugTiming.setText(drugExecWhileDesc);
		textViewRemindDrugTiming2.setText(drugExecWhileDesc);
		// Only "Y" sets the taken-status text; any other value leaves the text the layout already
		// has.
		if (useFlag.equals("Y"))
			textViewRemindDrugStatus.setText("已服");
		// Any value other than "N" checks the box: for example both "" and "Y" leave it checked.
		if (reminderFlag.equals("N")) {
			btnIsRemind2.setChecked(false);
		} else
			btnIsRemind2.setChecked(true);
		btnIsRemind2.setOnClickListener(new RemindSaveClickListener(this));
		// addTimeRow reuses these two adapters for its extra spinners, so they must exist before
		// any extra row is added.
		hourAdapter = new StringSpinnerAdapter(this, Arrays.asList(hourValues));
		spinnerH2.setAdapter(hourAdapter);
		minuteAdapter = new StringSpinnerAdapter(this, Arrays.asList(minuteValues));
		spinnerM2.setAdapter(minuteAdapter);
		btnRemindInfoSave.setOnClickListener(new RemindTimeSaveClickListener(this));
		textViewRemindTime.setOnClickListener(new ModifyLogClickListener(this));
	}

	// 加载药品执行
	public void loadDrugPlan() {
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("PrstrID", prescriptionId);
		RequestBase request = ThisApp.createRequest("GetDrugPlanDtl", paramsMap);
		JLog.e(request.toString());
		ProgressDialogUtils.show(activity, R.string.prompt_reminding);
		OkHttpUtils.post()//
				.url(ThisApp.serverUrl)//
				.addParams("requestData", request.toString())//
				.build().execute(new RemindPlanCallback(this));
	}

	/**
	 * Sends ConfirmID and Flag to ReminderBetchByConfirmID. isSuccess is a one-element array so
	 * that ModifyStatusCallback can write into it. The method returns whatever that element holds
	 * at the moment execute returns.
	 */
	boolean batchRemind(String confirmId, String flag) {
		final boolean[] isSuccess = { false };
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("ConfirmID", confirmId);
		paramsMap.put("Flag", flag);
		RequestBase request = ThisApp.createRequest("ReminderBetchByConfirmID", paramsMap);
		JLog.d(request.toString());
		ProgressDialogUtils.show(activity, R.string.prompt_reminding);
		OkHttpUtils.post()//
				.url(ThisApp.serverUrl)//
				.addParams("requestData", request.toString())//
				.build().execute(new ModifyStatusCallback(this, isSuccess));
		return isSuccess[0];
	}

	/**
	 * Posts the confirm id as "ID" and the given list of time maps as "List" to
	 * ModifyReminderDate.
	 */
	void modifyReminderDate(String confirmId, List<Map<String, String>> list) {
		Map<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("ID", confirmId);
		paramsMap.put("List", list);
		RequestBase request = ThisApp.createRequest("ModifyReminderDate", paramsMap);
		JLog.d(request.toString());
		ProgressDialogUtils.show(activity, R.string.prompt_reminding);
		OkHttpUtils.post()//
				.url(ThisApp.serverUrl)//
				.addParams("requestData", request.toString())//
				.build().execute(new ModifyRemindTimeCallback(this));
	}

	/**
	 * The first time goes to the fixed spinners and each later time gets its own row, tagged with
	 * its list index. For example ["08:00","12:30","18:00"] sets spinnerH2/spinnerM2 to positions
	 * 8 and 0, then adds rows with indexes 1 and 2. An empty list throws at get(0).
	 */
	final void setTimeSpinners(List<String> list) {
		setSpinnerValues(spinnerH2, spinnerM2, list.get(0));
		for (int i = 1; i < list.size(); i++) {
			addTimeRow(list.get(i), i);
		}
	}

	// 记录每个提醒时间的原值与新值
	final void buildRemindRows() {
		// Appends to remindRows without clearing it first, so a second call adds a second pair for
		// every time.
		for (String time : timeList) {
			Map<String, String> map = new HashMap<>();
			map.put("old", time);
			map.put("new", time);
			remindRows.add(map);
		}
	}

	// 为其余提醒时间新增一行
	private void addTimeRow(String timeString, int index) {
		// The row copies the params of layoutRemindInfoTime. Its children are added as spacer,
		// then hour spinner, then minute spinner, so the columns line up with the fixed row.
		LinearLayout layoutTime = new LinearLayout(this);
		layoutTime.setLayoutParams(layoutRemindInfoTime.getLayoutParams());

		SimpleSpinner spinnerTemp2 = new SimpleSpinner(this);
		spinnerTemp2.setLayoutParams(spinnerTemp.getLayoutParams());
		// The spacer keeps the width of spinnerTemp without showing it, so the hour and minute
		// columns align.
		spinnerTemp2.setVisibility(View.INVISIBLE);

		SimpleSpinner spinnerH3 = new SimpleSpinner(this);
		spinnerH3.setLayoutParams(spinnerH2.getLayoutParams());
		SimpleSpinner spinnerM3 = new SimpleSpinner(this);
		spinnerM3.setLayoutParams(spinnerM2.getLayoutParams());
		spinnerH3.setAdapter(hourAdapter);
		spinnerM3.setAdapter(minuteAdapter);
		// "09:45" splits into "09" and "45" and selects positions 9 and 45, which the shared
		// adapters label "09" and "45". A part that is not a number makes parseInt throw.
		String[] hm = timeString.split(":");
		spinnerH3.setCurrentItem(Integer.parseInt(hm[0]));
		spinnerM3.setCurrentItem(Integer.parseInt(hm[1]));

		layoutTime.addView(spinnerTemp2);
		layoutTime.addView(spinnerH3);
		layoutTime.addView(spinnerM3);
		layoutRemindInfoMain.addView(layoutTime);
		// Both listeners get the row index and both spinners of the row. Index 0 is the fixed row,
		// so added rows start at 1.
		spinnerH3.setItemListener(new RemindSpinnerListener(this, index, spinnerH3, spinnerM3));
		spinnerM3.setItemListener(new RemindSpinnerListenerAlt(this, index, spinnerH3, spinnerM3));
	}

	/**
	 * Same parse as in addTimeRow, used for the fixed spinners of the first time.
	 */
	private void setSpinnerValues(SimpleSpinner spinnerH, SimpleSpinner spinnerM, String timeString) {
		String[] hm = timeString.split(":");
		spinnerH.setCurrentItem(Integer.parseInt(hm[0]));
		spinnerM.setCurrentItem(Integer.parseInt(hm[1]));
	}

	/**
	 * Each argument needs at least 16 characters: 0-3 year, 5-6 month, 8-9 day and 11-15 the hours
	 * and minutes. Shorter strings make substring throw. The start date goes into editH and the
	 * start time into editM.
	 */
	final void showDateTime(String startDateTime, String endDateTime) {

		// Characters 4, 7 and 10 are skipped as separators, and the parts are joined with 年, 月 and
		// 日.
		String n1 = startDateTime.substring(0, 4) + "年" + startDateTime.substring(5, 7) + "月" + startDateTime.substring(8, 10) + "日";
		String n2 = endDateTime.substring(0, 4) + "年" + endDateTime.substring(5, 7) + "月" + endDateTime.substring(8, 10) + "日";
		// substring(11, 16) keeps the five characters of hours, separator and minutes, and drops
		// any seconds.
		String s1 = startDateTime.substring(11, 16);
		String s2 = endDateTime.substring(11, 16);
		editH.setText(n1);
		editM.setText(s1);
		textViewEndDate.setText(n2);
		textViewEndTime.setText(s2);
	}
}
