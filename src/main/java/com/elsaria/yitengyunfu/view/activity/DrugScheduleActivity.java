/*
 * Lists a user's drug plans in a paged expandable list, switched between two status tabs, and
 * sends medication operations for a plan item. onCreate binds the views, then initData reads the
 * patient id and starting tab from the intent and starts the first GetUserDrugPlan request, and
 * only after that initViews wires the toolbar, radio group and adapter. loadDrugPlans reads the
 * tab index, page index and patient id from fields on every call, so these must be set before
 * calling it. List results go to ScheduleListCallback and operation results to
 * ScheduleOperationCallback, and both are given this activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.ReminderAlarm;
import com.elsaria.yitengyunfu.logic.model.ScheduleInfo;
import com.elsaria.yitengyunfu.logic.model.db.entity.Alarm;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreExpandableListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrugScheduleActivity extends SwipeBackActivity {
    @Bind(R.id.toolbar_drug_schedulet)
    Toolbar toolbarDrugSchedulet;                          //添加Toolbar
    @Bind(R.id.img_configuration)
    ImageView imgConfiguration;
    @Bind(R.id.text_drug_plan)
    TextView textDrugPlan;
    @Bind(R.id.radio_group_main)

    RadioGroup radioGroupMain;
    @Bind(R.id.listView_schedulet)
    LoadMoreExpandableListView listViewSchedulet;
    ScheduleExpandableAdapter adapter;

    /**
     * Starts as an empty string; initData replaces it with the PATID extra, which is null when the
     * intent lacks it.
     */
    String patId = "";
    int tabIndex = 0;
    /**
     * Sent as PageIndex; it starts at 1 and is set back to 1 when another activity returns here.
     */
    int pageIndex = 1;
    private List<ReminderAlarm> reminderAlarms;     //用于该活动闹钟控制
    private List<Alarm> alarms;                     //用于存储数据库中的闹钟数据
    Context context;                                //上下文
    /**
     * Also chooses the requested status in loadDrugPlans: 0 asks for PrstrStatus 5, any other
     * value for 4.
     */
    int index = 0;                                  //传递过来的标签值，用于初始化使哪一个Tab为默认值
    /**
     * The same list instance is passed to the adapter in initViews.
     */
    List<ScheduleInfo> scheduleList;    //已接受和已完成的数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_schedule);
        ButterKnife.bind(this);
        context = this;
        initData();
        initViews();
    }

    /*
    初始化数据
     */
    public void initData(){

        //将集合实例化
        reminderAlarms = new ArrayList<>();
        alarms = new ArrayList<>();
        JLog.i("--------------------------用药计划--------------------------------");
        patId = getIntent().getStringExtra("PATID");
        index = getIntent().getIntExtra("INDEX", 0);
        //将集合实例化
        scheduleList = new ArrayList<>();
        // The first request is started here, before initViews has created the adapter.
        loadDrugPlans();   //网络请求服药计划

    }

    /*
    初始化界面
     */
    public void initViews(){
        toolbarDrugSchedulet.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
        toolbarDrugSchedulet.setNavigationOnClickListener(new DrugScheduleBackClickListener(this));
        // The listener is set before check so that the initial tab selection also reaches
        // ScheduleCheckedListener, since RadioGroup.check notifies it when the checked id changes.
        // index must be a valid child position, otherwise getChildAt returns null and getId
        // throws.
        radioGroupMain.setOnCheckedChangeListener(new ScheduleCheckedListener(this));    //设置监听器

        //将设置tab默认值
        radioGroupMain.check(radioGroupMain.getChildAt(index).getId());
        adapter = new ScheduleExpandableAdapter(this,context,scheduleList);
        listViewSchedulet.setAdapter(adapter);
        listViewSchedulet.setOnLoadMoreListener(new ScheduleLoadMoreListener(this));

    }

    /*
    当由其它活动跳转回来时，执行该方法
     */
    @ Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data){
        // A result without data, for example when the other activity closes without setting one,
        // falls back to tab 0.
        index = data != null ? data.getIntExtra("INDEX",0) : 0;
        // Resetting to page 1 makes the reload start from the first page instead of continuing to
        // page.
        pageIndex = 1;
        loadDrugPlans();

    }


    //------------------------------------------按钮事件-------------------------------------------

    /*
    按钮事件
     */
    @OnClick({R.id.img_configuration,R.id.text_drug_plan})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.img_configuration:
                // Without a patient id the settings screen is not opened; a toast says so instead.
                if (!StringUtils.isEmpty(patId)){
                    Intent intent = new Intent(this,EatDrugSetActivity.class);
                    intent.putExtra("PATID",patId);
                    startActivity(intent);
                }else{
                    CommonUtils.showToast(context,"patId为空了！不进行跳转！");

                }
                break;
            case R.id.text_drug_plan:
                break;
        }
    }


    //-------------------------------------网络请求控制链--------------------------------------------

    /*
    服药计划中的数据获取的网络请求
     */
    public void loadDrugPlans(){
        Map<String,Object> bizMap = new HashMap<>();
        // With no logged-in user, UserId is sent as an empty string and the request still goes
        // out.
        bizMap.put("UserId", ThisApp.userInfo!=null?ThisApp.userInfo.getUserId():"");
        if (index==0) {
            bizMap.put("PrstrStatus", 5);
        }else{
            bizMap.put("PrstrStatus", 4);
        }
        // PatId is added only when it is non-empty; otherwise the request carries only UserId,
        // status and paging.
        if (!StringUtils.isEmpty(patId)){
            bizMap.put("PatId", patId);
        }
        bizMap.put("PageIndex", pageIndex);                 //当前页号
        // Page size is fixed at 10: with PageIndex 3 the request asks for the third block of ten
        // entries.
        bizMap.put("PageSize", 10);

        RequestBase requestBase = ThisApp.createRequest("GetUserDrugPlan", bizMap);

        ProgressDialogUtils.show(context,R.string.progress_loading_text);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new ScheduleListCallback(this));

    }

    /*
    用药操作的网络请求
     */
    public void openMedication(int opType,String hospId,String prstrNo,String drugCode){

        // getUserId is called on ThisApp.userInfo directly, so this requires a logged-in user.
        // PatId is sent even when it is empty, and opType is passed through unchanged as OpType.
        Map<String,Object> bizMap = new HashMap<>();
        bizMap.put("UserId", ThisApp.userInfo.getUserId());
        bizMap.put("HospId",hospId);
        bizMap.put("PrstrNo",prstrNo);
        bizMap.put("PatId", patId);
        bizMap.put("DrugCode", drugCode);
        bizMap.put("OpType",opType);
        RequestBase requestBase = ThisApp.createRequest("OpenMedication", bizMap);

        ProgressDialogUtils.show(context,R.string.progress_loading_text);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new ScheduleOperationCallback(this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
