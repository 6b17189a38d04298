/*
 * Shows the details of one drug, chosen by the "DrugCode" intent extra, and lets the user collect
 * or uncollect it. onCreate binds the views, stores itself in activity, and then runs initData and
 * initViews. initData reads the code, builds drugList and calls loadDrugDetail, which shows a
 * progress dialog and posts a GetDrugDetail request handled by DrugDetailCallback. initViews wires
 * the back and instruction buttons and puts drugList into the detail pager. collectDrug posts a
 * CrmUserDrugColl request and passes its operation type on to CollectCallback.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.adapter.DrugPagerAdapter;
import com.elsaria.yitengyunfu.view.ui.loopviewpager.AutoLoopViewPager;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.elsaria.yitengyunfu.view.ui.viewpagerindicator.CirclePageIndicator;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 药品详情
 */
public class DrugDetailActivity extends SwipeBackActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.autoLoopViewPager)
    AutoLoopViewPager autoLoopViewPager;
    @Bind(R.id.circlePageIndicator)
    CirclePageIndicator circlePageIndicator;
    @Bind(R.id.tvDrug)
    TextView textDrug;
    @Bind(R.id.tvDrugPrice)
    TextView textDrugPrice;
    @Bind(R.id.checkBoxCollect)
    CheckBox checkBoxCollect;
    @Bind(R.id.imgQuality)
    ImageView imgQuality;
    @Bind(R.id.tvDrugStore)
    TextView textDrugStore;
    @Bind(R.id.tvDrugStoreDistance)
    TextView textDrugStoreDistance;
    @Bind(R.id.btnToInstruction)
    Button btnToInstruction;
    @Bind(R.id.tvDrugName)
    TextView textDrugName;
    @Bind(R.id.tvDrugCommonName)
    TextView textDrugCommonName;
    @Bind(R.id.tvDrugSucessNo)
    TextView textDrugSucessNo;
    @Bind(R.id.tvWarmTips)
    TextView textWarmTips;
    @Bind(R.id.imgDrug)
    ImageView imgDrug;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.tvPage)
    TextView textPage;
    /**
     * Filled in initData and handed to DrugPagerAdapter in initViews, so it must exist before
     * initViews runs.
     */
    private List<DrugInfo> drugList;//药品列表
    DrugImagePagerAdapter bannerPagerAdapter;
    DrugPagerAdapter detailPagerAdapter;
    /**
     * Stays null when the intent has no extras or no "DrugCode" extra; loadDrugDetail then puts
     * null under DrugCode.
     */
    String drugCode;//药品编号

    /**
     * The same instance as this, typed as SwipeBackActivity; it is assigned before initData, so
     * code started from initData already sees it set.
     */
    SwipeBackActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugdetail);
        ButterKnife.bind(this);

        activity = this;
        initData();
        initViews();
    }

    private void initData() {
        if (getIntent().getExtras() != null) {
            drugCode = getIntent().getStringExtra("DrugCode");
        }
        drugList = new ArrayList<>();
        // Runs i from 0 to 14, giving 15 entries named 药品0 to 药品14, each with price "123".
        for (int i = 0; i < 15; i++) {
            DrugInfo info = new DrugInfo();
            info.setDrugName("药品" + i);
            info.setDrugPrice("123");
            drugList.add(info);
        }
        // Called last in initData, after drugList and drugCode are set and before initViews
        // attaches the pager adapter.
        loadDrugDetail();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new DrugDetailBackClickListener(this));

        btnToInstruction.setOnClickListener(new DrugInstructionClickListener(this));

        detailPagerAdapter = new DrugPagerAdapter(this, drugList);
        // DrugPageChangeListener is given this activity and is registered on the adapter, not on
        // the pager.
        detailPagerAdapter.setListener(new DrugPageChangeListener(this));
        pager.setAdapter(detailPagerAdapter);


    }

    /**
     * 获取药品详情
     */
    private void loadDrugDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("DrugCode", drugCode);
        // UserId is added only for a user who is present and not logged out; otherwise the request
        // carries just DrugCode.
        if (ThisApp.userInfo != null && !ThisApp.userInfo.isLoginOut()) {
            map.put("UserId", ThisApp.userInfo.getUserId());
        }

        RequestBase requestBase = ThisApp.createRequest("GetDrugDetail", map);
        JLog.e(requestBase.toString());
        // The dialog is shown before the request is posted, so it covers the whole wait for the
        // reply.
        ProgressDialogUtils.show(DrugDetailActivity.this, R.string.loading);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new DrugDetailCallback(DrugDetailActivity.this));
    }

    /**
     * 收藏/取消收藏药品
     */
    final void collectDrug(String drugId, final String opType) {
        // Callers must make sure ThisApp.userInfo is non-null, since getUserId is called on it
        // directly, unlike the checked access in loadDrugDetail.
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", ThisApp.userInfo.getUserId());
        map.put("DrugId", drugId);
        map.put("OpType", opType);

        RequestBase requestBase = ThisApp.createRequest("CrmUserDrugColl", map);
        JLog.e(requestBase.toString());
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new CollectCallback(DrugDetailActivity.this, opType));
    }
}
