/*
 * Lets the user set the times of day for taking a drug and saves them for one patient. On creation
 * it binds the views, reads the "PATID" extra and requests the stored plan, then gives the toolbar
 * a back handler and makes the activity the click listener for all nine image buttons. Eight of
 * the buttons each open a 24-hour time picker tied to one text box, which writes the chosen time
 * back as HH:mm. The save button posts all eight boxes at once, and both requests are sent as the
 * form field "requestData" to ThisApp.serverUrl.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 吃药设置Activity
 */
public class EatDrugSetActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.toolbar_yao_set)
    Toolbar toolbarYaoSet;
    @Bind(R.id.edit_once)
    EditText editOnce;
    @Bind(R.id.bu_once)
    ImageButton buOnce;
    @Bind(R.id.edit_twice1)
    EditText editTwice1;
    @Bind(R.id.bu_twice1)
    ImageButton buTwice1;
    @Bind(R.id.edit_twice2)
    EditText editTwice2;
    @Bind(R.id.bu_twice2)
    ImageButton buTwice2;
    @Bind(R.id.edit_three1)
    EditText editThree1;
    @Bind(R.id.bu_three1)
    ImageButton buThree1;
    @Bind(R.id.edit_three2)
    EditText editThree2;
    @Bind(R.id.bu_three2)
    ImageButton buThree2;
    @Bind(R.id.edit_three3)
    EditText editThree3;
    @Bind(R.id.bu_three3)
    ImageButton buThree3;
    @Bind(R.id.edit_morning)
    EditText editMorning;
    @Bind(R.id.bu_morning)
    ImageButton buMorning;
    @Bind(R.id.edit_night)
    EditText editNight;
    @Bind(R.id.bu_night)
    ImageButton buNight;
    @Bind(R.id.bu_save)
    ImageButton buSave;
    /**
     * Read once in initData and sent with both the load and the save request; it stays null if the
     * intent carries no "PATID" extra.
     */
    String patId;

    /**
     * initData runs first so patId is set before loadPlan builds its request, and bind must come
     * before initListeners, which calls methods on the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat_drug_set);
        ButterKnife.bind(this);
        initData();
        initListeners();
    }

    /**
     * 初始化数据
     *
     */
    private void initData() {
        patId = getIntent().getStringExtra("PATID");
        loadPlan();
    }

    /**
     * 初始化控件监听器
     */
    private void initListeners() {
        toolbarYaoSet.setNavigationIcon(R.mipmap.back);
        toolbarYaoSet.setNavigationOnClickListener(new EatDrugSetBackClickListener(this));
        buOnce.setOnClickListener(this);
        buTwice1.setOnClickListener(this);
        buTwice2.setOnClickListener(this);
        buThree1.setOnClickListener(this);
        buThree2.setOnClickListener(this);
        buThree3.setOnClickListener(this);
        buMorning.setOnClickListener(this);
        buNight.setOnClickListener(this);
        buSave.setOnClickListener(this);
    }

    /**
     * Dispatches by view id: each time button targets the box next to it, and bu_save sends the
     * plan. Clicks from any other id fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bu_once:
                showTimePicker(editOnce);
                break;
            case R.id.bu_twice1:
                showTimePicker(editTwice1);
                break;
            case R.id.bu_twice2:
                showTimePicker(editTwice2);
                break;
            case R.id.bu_three1:
                showTimePicker(editThree1);
                break;
            case R.id.bu_three2:
                showTimePicker(editThree2);
                break;
            case R.id.bu_three3:
                showTimePicker(editThree3);
                break;
            case R.id.bu_morning:
                showTimePicker(editMorning);
                break;
            case R.id.bu_night:
                showTimePicker(editNight);
                break;
            case R.id.bu_save:
                savePlan();
                break;
        }
    }


    /**
     * 显示时间选择器，并将选中时间显示到编辑框内
     *
     * @param editText 显示时间的编辑框
     */
    private void showTimePicker(final EditText editText) {
        // The listener below captures this same Calendar, so whatever it holds after the parse is
        // the base the picked hour and minute are written into.
        final Calendar calendar = Calendar.getInstance();
        String time = CommonUtils.getEditTextString(editText);
        // The box must already hold text in "HH:mm" form. Characters 0–1 are read as the hour and
        // 3–4 as the minute, so "08:30" gives 8 and 30. Empty, shorter or non-numeric text leaves
        // the current time in the picker. The date parts are set to zero and never read.
        try {
            calendar.set(0, 0, 0, Integer.parseInt(time.substring(0, 2)), Integer.parseInt(time.substring(3, 5)));
        } catch (RuntimeException e) {
            // calendar still holds the current time.
        }
        // Calendar is lenient by default, so out-of-range text rolls over instead of failing. For
        // example, "25:70" becomes 26 hours 10 minutes past the zero date, and the picker opens at
        // 02:10.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // The final true argument opens the picker in 24-hour mode, matching the HH pattern used
        // to write the result.
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                // HH and mm pad to two digits, so 8:05 is written as "08:05", the exact layout the
                // parse above reads back on the next tap.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                String dateString = dateFormat.format(calendar.getTime());
                editText.setText(dateString);
            }
        }, hour, minute, true).show();
    }

    /**
     * 获取吃药计划
     */
    private void loadPlan() {
        Map<String, Object> parameters = new HashMap<>();
        // The plan is looked up by the logged-in user and the patient. ThisApp.userInfo must
        // already be set, because its id is read here.
        parameters.put("UserId", ThisApp.userInfo.getUserId());
        parameters.put("PatId", patId);
        RequestBase requestBase = ThisApp.createRequest("GetDrugPlanTDate", parameters);
        JLog.e(requestBase.toString());
        // No loading dialog is opened for this request; the reply goes to EatDrugSetPlanCallback
        // with this activity.
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new EatDrugSetPlanCallback(this));
    }

    /**
     * 保存吃药时间
     */
    private void savePlan() {
        // Every box is sent whether or not it was filled, taking whatever getEditTextString
        // returns for it. The keys name each box's slot; for example, editTwice1 and editTwice2 go
        // out as TowL_Date and TowR_Date.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("UserId", ThisApp.userInfo.getUserId());
        parameters.put("PatId", patId);
        parameters.put("One_Date", CommonUtils.getEditTextString(editOnce));
        parameters.put("TowL_Date", CommonUtils.getEditTextString(editTwice1));
        parameters.put("TowR_Date", CommonUtils.getEditTextString(editTwice2));
        parameters.put("ThreeL_Date", CommonUtils.getEditTextString(editThree1));
        parameters.put("ThreeM_Date", CommonUtils.getEditTextString(editThree2));
        parameters.put("ThreeR_Date", CommonUtils.getEditTextString(editThree3));
        parameters.put("MorningDate", CommonUtils.getEditTextString(editMorning));
        parameters.put("NightDate", CommonUtils.getEditTextString(editNight));
        RequestBase requestBase = ThisApp.createRequest("AddDrugPlanTDate", parameters);
        JLog.e(requestBase.toString());
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new EatDrugSetSaveCallback(this));
    }

}
