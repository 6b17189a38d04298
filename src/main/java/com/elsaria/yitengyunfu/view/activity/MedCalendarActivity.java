/*
 * Shows a month grid of medication reminders for one patient. initDate reads the patient id and
 * selected date from the intent, moves calendar to that date, computes the month's first and last
 * day, creates the grid adapter and posts a "CalendarReminder" request for that range. initViews
 * wires the toolbar close action, the previous and next month buttons, the date-picker title and
 * the grid, each through a listener class given this activity. computeMonthRange and
 * loadCalendarData are package-visible and work on shared state: calendar, monthStart, monthEnd
 * and patId.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.MedCalendar;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.listviewforscrollview.GridViewForScrollView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <br/><h2>用药提醒</h2>
 */
public class MedCalendarActivity extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.btn_pre_month)
    ImageButton btnPrevious;
    @Bind(R.id.text_date)
    TextView textDate;
    @Bind(R.id.btn_next_month)
    ImageButton btnNext;

    // 数据列表
    @Bind(R.id.grid_select_month)
    GridViewForScrollView gridView;

    // ===========================================================================================
    // 属性
    // ===========================================================================================
    // 就诊人Id
    private String patId;
    // 选中日期
    private String selectedDate;
    // 月起止时间
    private String monthStart;
    private String monthEnd;

    // 日期起止时间
    String startDate = "2010-01-01";
    /**
     * Both range strings are fixed once, when the activity instance is created.
     */
    String endDate = StringUtils.formatDate(new Date(), "yyyy-MM-dd", "YEAR", 10);

    /**
     * The one Calendar the screen's month logic reads. initDate sets it, the title uses its year
     * and month, and computeMonthRange takes the month length from it.
     */
    Calendar calendar = Calendar.getInstance();
    // 当月的每一天
    ViewHolderAdapter<MedCalendar> calendarAdapter;


    // ===========================================================================================
    // 实现Activity重写的方法
    // ===========================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_med_calendar);
        // initDate must run before initViews, because initViews installs the adapter created there
        // and builds the title from the calendar it set.
        ButterKnife.bind(this);

        // 初始化数据
        initDate();
        // 初始化组件
        initViews();
    }

    // ===========================================================================================
    // 相应界面控件的方法
    // ===========================================================================================
    /**
     * 初始化数据
     */
    private void initDate() {
        // 就诊人Id、选中日期
        if (getIntent().getExtras() != null) {
            // 就诊人Id
            patId = getIntent().getStringExtra("PATID");
            // 选中日期
            selectedDate = getIntent().getStringExtra("DATE");
            // 如果选中日期为空或未传，则置为当前日期
            selectedDate = StringUtils.isEmpty(selectedDate) ?
                    StringUtils.formatDate(new Date(), "yyyy-MM-dd", "TODAY", 0) : getIntent().getStringExtra("DATE");
        }
        // 设置选中日期
        calendar.setTime(StringUtils.parseDate(selectedDate));

        // 计算选中日期所在月的起止日期
        this.computeMonthRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));

        // 日历控件适配器
        calendarAdapter = new MedCalendarAdapter(this, this, R.layout.grid_item);

        // 加载当月日历数据
        this.loadCalendarData();
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        // 标题栏添加返回事件
        toolbar.setNavigationIcon(R.drawable.btn_finish_page);
        // Clicking the toolbar's navigation icon is handled by MedCalendarCloseListener.
        toolbar.setNavigationOnClickListener(new MedCalendarCloseListener(this));

        // 切换上月
        btnPrevious.setOnClickListener(new MedCalendarPrevMonthListener(this));
        // 切换下月
        btnNext.setOnClickListener(new MedCalendarNextMonthListener(this));

        // A separate Calendar at the current time, given only to the date picker listener and
        // independent of calendar.
        Calendar ca = Calendar.getInstance();
        // Month index 2 becomes "03", so the title is the year, "年", the zero-padded month number
        // and "月".
        textDate.setText(new StringBuffer()
                .append(calendar.get(Calendar.YEAR))
                .append("年").append((calendar.get(Calendar.MONTH) + 1 < 10)
                        ? ("0" + (calendar.get(Calendar.MONTH) + 1))
                        : (calendar.get(Calendar.MONTH) + 1))
                .append("月"));
        textDate.setOnClickListener(new DatePickerClickListener(this, ca));

        // 日期数据
        gridView.setDrawingCacheEnabled(true);
        // The grid shows calendarAdapter, which was already created and given its load request in
        // initDate.
        gridView.setAdapter(calendarAdapter);
        gridView.setOnItemClickListener(new MedCalendarItemClickListener(this));
    }

    /**
     * 计算当前月日期范围（月起始、月末）
     */
    final void computeMonthRange(int year, int month) {
        // month is zero-based, as from Calendar.MONTH. For example, (year, 1) gives "year-02-01".
        monthStart = new StringBuffer().append(year).append("-")
                .append((month + 1) < 10 ? "0" + (month + 1) : (month + 1))
                .append("-01").toString();

        // The last day comes from calendar.getActualMaximum, not from the arguments, so calendar
        // must already be in the same month. A 30-day month ends with "-30".
        monthEnd = new StringBuffer().append(year).append("-")
                .append(((month + 1) < 10 ? "0" + (month + 1) : (month + 1)))
                .append("-")
                .append(calendar.getActualMaximum(Calendar.DATE)).toString();
    }

    /**
     * 加载当前日期数据
     */
    final void loadCalendarData() {
        Map<String, Object> params = new HashMap<>();
        // PatId stays null when the intent had no extras. The date range is whatever
        // computeMonthRange last set, so it must be called first.
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patId);
        params.put("dtStart", monthStart);
        params.put("dtEnd", monthEnd);
        // 获取请求数据
        RequestBase request = ThisApp.createRequest("CalendarReminder", params);

        // Posts the serialized request as the "requestData" form field, and
        // MedCalendarLoadCallback handles the reply asynchronously.
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new MedCalendarLoadCallback(this));
    }
}
