/*
 * Shows one drug store either as its drug list or as its customer evaluations, chosen by the
 * "StoreName" intent extra, and loads the store header in both cases. onCreate inflates the layout
 * and binds the views. initData then reads the extras, sets the titles, hides the unused list and
 * fires the POST requests, and initListeners wires the toolbar and both lists. Each request wraps
 * its parameters with ThisApp.createRequest, sends their text as the single form field
 * "requestData" to ThisApp.serverUrl, and hands the reply to a callback that receives this
 * activity. pageIndex and pageSize are shared by both list loaders and feed their paging
 * parameters.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.UserTalkInfo;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 药店评价Activity
 */
public class DrugStoreEvaluationActivity extends SwipeBackActivity {


    @Bind(R.id.toolbar_store_evaluation)
    Toolbar toolbarStoreEvaluation;
    @Bind(R.id.textView_title)
    TextView textTitle;
    @Bind(R.id.textView_column)
    TextView textColumn;
    @Bind(R.id.img_store_evaluation_photo)
    ImageView imgStoreEvaluationPhoto;
    @Bind(R.id.textView_store_evaluation_name)
    TextView textStoreEvaluationName;
    @Bind(R.id.listView_evalustion_talk)
    LoadMoreListView listViewEvalustionTalk;
    @Bind(R.id.listView_drug)
    LoadMoreListView listViewDrug;

    /**
     * Starts at 1 in initData; loadEvaluations and loadDrugs read it only while building their
     * request, so it has to be changed before either call to fetch a different page.
     */
    int pageIndex;//当前页号
    int totalPages;
    private String storeName;//标题/栏目
    ViewHolderAdapter<UserTalkInfo> talkAdapter;
    ViewHolderAdapter<DrugInfo> drugAdapter;
    StringBuilder builder = new StringBuilder();
    String storeId;
    private int pageSize;//每页数量

    /**
     * ButterKnife.bind must come before initData, which writes to textTitle and hides a list.
     * initData must come before initListeners, which hands talkAdapter to the evaluation list and
     * would otherwise pass null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_store_evaluation);
        ButterKnife.bind(this);
        initData();
        initListeners();

    }

    /**
     * 初始化数据
     */
    public void initData() {
        pageIndex = 1;
        pageSize = 10;
        storeId = getIntent().getStringExtra("StoreId");
        storeName = getIntent().getStringExtra("StoreName");
        //判断显示的是药品栏还是评价栏
        if ("药品".equals(storeName)) {

            textTitle.setText("药店药品");
            textColumn.setText("全部药品");
            loadDrugs();
            listViewEvalustionTalk.setVisibility(View.GONE);

        } else {

            textTitle.setText("药店评价");
            textColumn.setText("全部评价");
            loadEvaluations();
            listViewDrug.setVisibility(View.GONE);
        }
        // The header request is sent in both modes, right after the list request, so two requests
        // can be in flight at once and each one opens the loading dialog.
        loadStoreDetail();
        talkAdapter = new EvaluationTalkAdapter(this, this, R.layout.listitem_evaluation);
        drugAdapter = new EvaluationDrugAdapter(this, this, R.layout.listitem_store_evaluation_drug);

    }

    /**
     * 初始化控件监听器
     */
    public void initListeners() {

        toolbarStoreEvaluation.setNavigationIcon(R.mipmap.back);
        toolbarStoreEvaluation.setNavigationOnClickListener(new EvaluationBackClickListener(this));
        listViewEvalustionTalk.setDrawingCacheEnabled(true);
        listViewEvalustionTalk.setAdapter(talkAdapter);
        listViewEvalustionTalk.setOnLoadMoreListener(new EvaluationTalkLoadMoreListener(this));
        // Both lists get their listeners whichever mode is active, but only listViewDrug gets
        // item-click and scroll handling; the list hidden with GONE is never shown, so its
        // listeners stay idle.
        listViewDrug.setOnLoadMoreListener(new EvaluationDrugLoadMoreListener(this));
        listViewDrug.setDrawingCacheEnabled(true);
        listViewDrug.setOnItemClickListener(new EvaluationDrugItemClickListener(this));
        listViewDrug.setOnScrollListener(new EvaluationScrollListener(this));

    }


    /**
     * 显示Toast
     *
     * @param message 显示的字符串
     */
    final void showToast(String message) {

        Toast.makeText(DrugStoreEvaluationActivity.this, message, Toast.LENGTH_SHORT).show();

    }

    /**
     * 获取药店详细信息
     */
    private void loadStoreDetail() {

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("StoreId", storeId);
        // Store details are requested by StoreId alone, and the request text is logged before it
        // is sent.
        RequestBase requestBase = ThisApp.createRequest("GetDrugStoreDetial", parameters);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.loading);
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new StoreEvaluationHeaderCallback(this));

    }

    /**
     * 获取门店评价
     */
    final void loadEvaluations() {

        Map<String, Object> parameters = new HashMap<>();
        // UserId goes out as an empty string. The page comes from the shared fields, so with the
        // defaults from initData this asks for page 1 with 10 per page.
        parameters.put("UserId", "");
        parameters.put("DrugStoreId", storeId);
        parameters.put("PageIndex", pageIndex);
        parameters.put("PageSize", pageSize);
        RequestBase requestBase = ThisApp.createRequest("GetDrugStoreEvaluation", parameters);
        JLog.e(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.loading);

        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new EvaluationTalkCallback(this));

    }

    /**
     * 获取药品列表
     */
    final void loadDrugs() {

        Map<String, Object> parameters = new HashMap<>();
        parameters.put("Latitude", "123");
        parameters.put("Longitude", "123");
        parameters.put("StoreId", storeId);
        parameters.put("PageIndex", pageIndex);
        parameters.put("PageSize", pageSize);

        RequestBase requestBase = ThisApp.createRequest("GetDrugAllList", parameters);
        JLog.e(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.loading);

        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new EvaluationDrugCallback(this));

    }

    /**
     * Picasso requests tagged with this activity are resumed here, paused in onPause and cancelled
     * in onDestroy. Image loads therefore halt while the screen is in the background, and none
     * outlive it.
     */
    @Override
    public void onResume() {

        super.onResume();
        Picasso.with(this).resumeTag(this);

    }

    @Override
    public void onPause() {

        super.onPause();
        Picasso.with(this).pauseTag(this);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        Picasso.with(this).cancelTag(this);

    }

}
