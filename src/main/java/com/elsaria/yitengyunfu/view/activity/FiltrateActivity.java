/*
 * Lets the user narrow a list by date range, card and department, and passes the choice on through
 * static fields of ThisApp. onCreate reads the hospital and patient ids from preferences and sends
 * an asynchronous request whose UserCardListCallback receives the card and department data.
 * initViews then puts the last confirmed dates into the two texts and attaches the adapters over
 * the shared userCardNames and deptNames lists. Tapping a date opens a DateSelector. Confirm
 * writes the dates, card and department code back to ThisApp; cancel and back clear the card and
 * department filter.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.PatBindCardDept;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.view.ui.dateview.DateSelector;
import com.elsaria.yitengyunfu.view.ui.dateview.DateSelector.SCROLLTYPE;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;
import com.elsaria.yitengyunfu.view.ui.spinner.StringSpinnerAdapter;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every tap arrives in onClick; the static ThisApp fields are the only output, and they are read
 * again the next time the screen opens.
 */
public class FiltrateActivity extends SwipeBackActivity {

    @Bind(R.id.toolbar_filtrate)
    Toolbar toolbarFiltrate;
    @Bind(R.id.text_start_time)
    TextView textStartTime;
    @Bind(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @Bind(R.id.text_end_time)
    TextView textEndTime;
    @Bind(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @Bind(R.id.spinner_user_card)
    SimpleSpinner spinnerUserCard;
    @Bind(R.id.spinner_dept)
    SimpleSpinner spinnerDept;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.btn_cancle)
    Button btnCancle;
    /**
     * Replaced with a new picker on every date tap; only the most recent one is held.
     */
    DateSelector dateSelector;

    private String hospId;  //医院id
    private String patId;   //病人id

    /**
     * Each adapter wraps the list below it by reference, so filling that list later changes what
     * the spinner shows.
     */
    StringSpinnerAdapter userCardAdapter;
    StringSpinnerAdapter deptAdapter;

    /**
     * Not assigned in this class; confirm reads it by spinner position whenever a department other
     * than "全部" is chosen.
     */
    List<PatBindCardDept> patBindCards;
    /**
     * Created empty so the adapters can be built before any server data arrives.
     */
    List<String> userCardNames = new ArrayList<>();
    List<String> deptNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtrate);
        // Must run before loadIds and initViews, because both reach the bound views or work that
        // depends on them.
        ButterKnife.bind(this);
        loadIds();
        initViews();
    }

    /**
     * 读取医院和病人id后，进行初始加载就诊卡，科室列表
     */
    private void loadIds() {
        // A missing key yields an empty string, and that value is still sent in the request.
        hospId = PrefsManager.getInstance().getString("hospId", "");
        patId = PrefsManager.getInstance().getString("patId", "");
        // The request is sent before initViews; the callback runs later, on a response.
        requestPatBindCardDepts();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        toolbarFiltrate.setNavigationIcon(R.mipmap.ic_close_white_24dp);
        toolbarFiltrate.setNavigationOnClickListener(new FiltrateResetClickListener(this));
        // Dates start from the values stored on the last confirm, so reopening the screen shows
        // the previous range.
        textStartTime.setText(ThisApp.lastMonthDate);
        // The watcher is added after setText, so filling in the start value does not trigger it.
        textStartTime.addTextChangedListener(new StartTimeCheckWatcher(this));
        textEndTime.setText(ThisApp.todayDate);
        textEndTime.addTextChangedListener(new EndTimeCheckWatcher(this));
        userCardAdapter = new StringSpinnerAdapter(this, userCardNames);
        spinnerUserCard.setAdapter(userCardAdapter);
        // Only the card spinner gets an item listener; the department spinner has none.
        spinnerUserCard.setItemListener(new DeptSpinnerListener(this));
        deptAdapter = new StringSpinnerAdapter(this, deptNames);
        spinnerDept.setAdapter(deptAdapter);
    }

    @OnClick({R.id.layout_start_time, R.id.layout_end_time, R.id.btn_confirm, R.id.btn_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_start_time:
                // The calendar starts at the current time, so if the text does not parse the
                // picker opens on today.
                Calendar calendar = Calendar.getInstance();
                try {
                    JLog.e(textStartTime.getText().toString());
                    // A new parser is built on each tap, and the text must be in yyyy-MM-dd form.
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(textStartTime.getText().toString());
                    calendar.setTime(date);
                } catch (ParseException e) {
                    JLog.e("日期装换异常,行数177");
                    e.printStackTrace();
                }

                // Calendar.MONTH is zero-based, so the picker receives 0 for January through 11
                // for December.
                dateSelector = new DateSelector(FiltrateActivity.this, new StartDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                        StringUtils.formatDate(new Date(), "yyyy-MM-dd", "YEAR", -1),
                        StringUtils.formatDate(new Date(), "yyyy-MM-dd", "YEAR", 1));
                dateSelector.setScrollTypes(SCROLLTYPE.YEAR, SCROLLTYPE.MONTH, SCROLLTYPE.DAY);
                dateSelector.show();
                break;
            case R.id.layout_end_time:
                Calendar calendar2 = Calendar.getInstance();
                try {
                    // Same steps as the start date, but the result goes to EndDateSetListener and
                    // the text parsed is the end field.
                    JLog.e(textEndTime.getText().toString());
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(textEndTime.getText().toString());
                    calendar2.setTime(date);
                } catch (ParseException e) {
                    JLog.e("日期装换异常,行数201");
                    e.printStackTrace();
                }

                dateSelector = new DateSelector(FiltrateActivity.this, new EndDateSetListener(this), calendar2.get(Calendar.YEAR), calendar2.get(Calendar.MONTH), calendar2.get(Calendar.DAY_OF_MONTH),
                        StringUtils.formatDate(new Date(), "yyyy-MM-dd", "YEAR", -1),
                        StringUtils.formatDate(new Date(), "yyyy-MM-dd", "YEAR", 1));
                dateSelector.setScrollTypes(SCROLLTYPE.YEAR, SCROLLTYPE.MONTH, SCROLLTYPE.DAY);
                dateSelector.show();
                break;
            case R.id.btn_confirm:
                String user_card = spinnerUserCard.getSpinnerText();
                String user_dept = spinnerDept.getSpinnerText();
                // Confirm always stores true here; only cancel sets it back to false.
                boolean isOnLine = true;
                ThisApp.isOnline = isOnLine;
                ThisApp.lastMonthDate = CommonUtils.getTextViewString(textStartTime);
                ThisApp.todayDate = CommonUtils.getTextViewString(textEndTime);
                // The label "全部" (all) becomes an empty string, meaning no card filter; any other
                // label is stored as the displayed text itself.
                ThisApp.appVersion = "全部".equals(user_card) ? "" : user_card;
                // The department position is reduced by one before indexing the chosen card's
                // list, so spinner entry 3 maps to list item 2; entry 0 is "全部" and stores an
                // empty string.
                ThisApp.appChannel = "全部".equals(user_dept) ? "" : patBindCards.get(spinnerUserCard.getCurrentPos()).getList().get(spinnerDept.getCurrentPos() - 1).getDeptCode();
                finish();
                break;
            case R.id.btn_cancle:
                // Cancel clears the card and department filter but keeps the stored dates.
                ThisApp.isOnline = false;
                ThisApp.appVersion = "";
                ThisApp.appChannel = "";
                finish();
                break;
        }
    }

    /**
     * Back clears the card and department filter but, unlike cancel, leaves isOnline unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ThisApp.appVersion = "";
        ThisApp.appChannel = "";
        finish();
    }

    /**
     * 加载用户就诊卡和构造科室列表数据
     */
    public void requestPatBindCardDepts() {
        // ThisApp.userInfo must already be set, or reading the user id fails before anything is
        // sent.
        Map<String, Object> body = new HashMap<>();
        body.put("HospId", hospId);
        body.put("UserId", ThisApp.userInfo.getUserId());
        body.put("PatId", patId);
        RequestBase requestBase = ThisApp.createRequest("GetPatBindCardDept", body);
        JLog.e(requestBase.toString());
        // The whole request goes as one form parameter, requestData, in a POST to
        // ThisApp.serverUrl.
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new UserCardListCallback(this));
    }
}
