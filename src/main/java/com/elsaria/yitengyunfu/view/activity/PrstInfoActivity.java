/*
 * Shows the details of one prescription, picked by the PRSTNO extra, with its drugs in a list and,
 * when opened from chat, a send action. onCreate binds the views. initData then reads the extras
 * and starts the GetPrstrListDtl request, and only afterwards does initViews wire the toolbar, the
 * drug adapter and the send view. The server reply goes to PrstInfoResponseCallback, which is
 * given this activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处方详情页.
 */
public class PrstInfoActivity extends BaseActivity {

    @Bind(R.id.textViewPrstNo)
    TextView textViewPrstNo;            //处方订单
    @Bind(R.id.textViewPrstTime)
    TextView textViewPrstTime;          //处方时间
    @Bind(R.id.textViewPrstHospName)
    TextView textViewPrstHospName;      //医院名称
    @Bind(R.id.textViewPrstDeptName)
    TextView textViewPrstDeptName;      //科室
    @Bind(R.id.textViewPrstDoctName)
    TextView textViewPrstDoctName;      //开方医生
    @Bind(R.id.textViewPrstCardNo)
    TextView textViewPrstCardNo;        //就诊卡号
    @Bind(R.id.textViewPrstPatName)
    TextView textViewPrstPatName;       //病人名字
    @Bind(R.id.textViewPrstTotal)
    TextView textViewPrstTotal;         //药品总价

    @Bind(R.id.listviewDrugInfo)
    ListView listviewDrugInfo;
    @Bind(R.id.toolbarPrstInfo)
    Toolbar toolbarPrstInfo;
    @Bind(R.id.textViewPrstSend)
    TextView textViewPrstSend;

    //上个activity传递过来的数据
    private String prstNo;              //处方单号
    String type;

    //页面信息相关对象
    AppCompatActivity activity;
    private List<PrstInfo> drugList;
    ViewHolderAdapter<DrugInfo> adapter;
    PrstInfo prstInfo;                  //处方单对象
    int drugCount;                      //药品数

    private String  isChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_prescription_detail);
        ButterKnife.bind(this);

        // activity must be set before initData, because loadPrstInfo passes it to the progress
        // dialog.
        activity = this;

        initData();
        initViews();
    }

    /**
    * 页面展示的数据
    */
    public void initData() {


        prstInfo = new PrstInfo();
        drugList = new ArrayList<>();
        drugCount = 0;

        Intent intent = getIntent();
        prstNo = intent.getStringExtra("PRSTNO");
        type = intent.getStringExtra("TYPE");
        // TYPE and isChat are stored as given; isChat matters only through the string comparison
        // in initViews.
        isChat=intent.getStringExtra("isChat");
        loadPrstInfo();
    }

    /**
    * 设置页面控件和适配器
    */
    public void initViews() {
        toolbarPrstInfo.setNavigationIcon(R.drawable.icon_prst_back);
        toolbarPrstInfo.setNavigationOnClickListener(new PrstInfoBackClickListener(this));


        // The adapter draws each drug with item_drug_info. It is attached to the list after
        // initData has already sent the request.
        adapter = new PrstDrugAdapter(this, activity, R.layout.item_drug_info);
        listviewDrugInfo.setDrawingCacheEnabled(true);
        listviewDrugInfo.setVerticalScrollBarEnabled(true);
        listviewDrugInfo.setAdapter(adapter);
        // The send view changes only when the isChat extra is exactly the text "true". For any
        // other value, or none, it keeps its layout visibility and gets no click listener.
        if(!StringUtils.isEmpty(isChat)&&isChat.equals("true")){
            textViewPrstSend.setVisibility(View.VISIBLE);
            textViewPrstSend.setOnClickListener(new SendPrescriptionClickListener(this));
        }
    }

    /**
    * 查询处方信息
    */
    public void loadPrstInfo() {
        Map<String, Object> param = new HashMap<>();
        // The prescription number goes under the key PrstrNo, and ThisApp.createRequest wraps the
        // map into a GetPrstrListDtl request.
        param.put("PrstrNo", prstNo);
        RequestBase request = ThisApp.createRequest("GetPrstrListDtl", param);
        JLog.e(request.toString());

        ProgressDialogUtils.show(activity, R.string.progress_loading);
        // The whole request text is posted as the single form field requestData to
        // ThisApp.serverUrl. The response is handled asynchronously by PrstInfoResponseCallback.
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", request.toString()).build().execute(new PrstInfoResponseCallback(this));
    }

}
