/*
 * Lets the user pick a hospital from a list. onCreate binds the views. initData sets the paging
 * fields and sends the GetHospList request, whose reply goes to HospCallback holding this
 * activity. initViews sets up the toolbar, hides the image button and attaches the adapter and
 * item click listener. Last, PatientAddActivity is finished through ActivityStack.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.HospList;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class HospActivity extends SwipeBackActivity {
//医院的选择界面

    @Bind(R.id.toolbarHosp)
    Toolbar toolbarHosp;
    @Bind(R.id.listviewHosp)
    LoadMoreListView listviewHosp;
    @Bind(R.id.buHosp)
    ImageButton buHosp;

    int pageIndex;
    int pageSize;
    ViewHolderAdapter<HospList> hospAdapter;
    String hospCity;
    String hospArea;
    String hospLevel;
    /**
     * Starts at -1, which lies before any row index, so it matches no row.
     */
    int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hosp);
        ButterKnife.bind(this);
        initData();
        initViews();
        ActivityStack.getInstance().finishActivity(PatientAddActivity.class);
    }

    private void initData() {
        pageIndex = 1;
        pageSize = 12;
        selectedIndex = -1;
        // The request goes out here, before initViews creates hospAdapter and sets it on the list.
        loadHospitals();
    }

    private void initViews() {
        toolbarHosp.setNavigationIcon(R.mipmap.back);
        toolbarHosp.setNavigationOnClickListener(new HospBackListener(this));

        buHosp.setVisibility(View.GONE);

        hospAdapter = new HospItemAdapter(this, this, R.layout.item_hosp);
        listviewHosp.setAdapter(hospAdapter);
        listviewHosp.setOnItemClickListener(new HospItemClickListener(this));
    }

    /**
     * Package-private so listeners and the callback in this package can show a short toast through
     * this activity.
     */
    final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取医院列表
     */
    private void loadHospitals() {
        Map<String, Object> params = new HashMap<>();
        // An empty OrderType is sent, and PageSize is the literal 100 rather than the pageSize
        // field of 12, so one request asks for up to 100 hospitals on page pageIndex.
        params.put("OrderType", "");
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 100);
        RequestBase requestBase = ThisApp.createRequest("GetHospList", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.progress_item_load);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString())
                .build()
                .execute(new HospCallback(this));
    }
}
