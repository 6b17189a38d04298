/*
 * Lists the user's patients one page at a time and starts delete and set-default requests for a
 * chosen patient. onCreate binds views, resets the paging state and attaches the adapter and
 * listeners. Whenever the static needLoad flag is 1, onResume loads page 1 and sets the flag to 0.
 * Each request builds a parameter map, wraps it with ThisApp.createRequest, shows a progress
 * dialog and posts it as requestData to ThisApp.serverUrl. The callback receives this activity,
 * plus the patient id for delete and set-default.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientManagerActivity extends SwipeBackActivity {
    /**
     * A static int used as a flag: 1 makes the next onResume reload from page 1, and onResume sets
     * it back to 0. Because it is static, code elsewhere can set it to ask for a reload.
     */
    public static int needLoad;
    @Bind(R.id.toolbar_patient_manager)
    Toolbar toolbarPatientManager;
    @Bind(R.id.layout_add)
    LinearLayout layoutAdd;
    @Bind(R.id.listView_patient_manager)
    LoadMoreListView listViewPatientManager;
    ViewHolderAdapter<PatVisitList> patVisitAdapter;
    List<PatVisitList> patVisits = new ArrayList<>();
    /**
     * loadedCount starts at 0. pageIndex and pageSize start at 1 and 9 and are sent with every
     * GetPatVisit request.
     */
    int loadedCount, pageIndex, pageSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_manager);
        ButterKnife.bind(this);
        initState();
        initViews();
    }

    private void initState() {
        loadedCount = 0;
        pageIndex = 1;
        pageSize = 9;
        // Makes the onResume that follows onCreate load the first page.
        needLoad = 1;
    }

    private void initViews() {
        toolbarPatientManager.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
        toolbarPatientManager.setNavigationOnClickListener(new ManagerBackClickListener(this));
        layoutAdd.setOnClickListener(new AddPatientClickListener(this));
        // The adapter is attached before any data loads, so the list is empty until the first
        // response is handled.
        patVisitAdapter = new PatVisitAdapter(this, this, R.layout.item_pat_visit);
        listViewPatientManager.setAdapter(patVisitAdapter);
        listViewPatientManager.setOnLoadMoreListener(new PatientLoadMoreListener(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (needLoad == 1) {
            // Resets to page 1 first, so a reload requested after paging starts from the beginning
            // again.
            pageIndex = 1;
            loadPatVisits();
            needLoad = 0;
        }
    }

    final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the page at pageIndex. This method does not change pageIndex, so paging forward
     * relies on pageIndex being changed before the call.
     */
    final void loadPatVisits() {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        RequestBase requestBase = ThisApp.createRequest("GetPatVisit", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.progress_loading_text);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build().execute(new PatientVisitListCallback(PatientManagerActivity.this));
    }

    /**
     * Sends only PatId, with no user id. The id is also handed to DeletePatientCallback.
     */
    final void deletePatVisit(String itemKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("PatId", itemKey);
        RequestBase requestBase = ThisApp.createRequest("DeletePatVisit", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.progress_loading_text);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build().execute(new DeletePatientCallback(PatientManagerActivity.this, itemKey));
    }


    /**
     * Sends the same SetDefaultPatVisit request as the detail screen, but the response goes to
     * ResetDefaultPatientCallback, which also gets the chosen id.
     */
    final void setDefaultVisit(String itemKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", itemKey);
        RequestBase requestBase = ThisApp.createRequest("SetDefaultPatVisit", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.progress_loading_text);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build().execute(new ResetDefaultPatientCallback(PatientManagerActivity.this, itemKey));
    }
}
