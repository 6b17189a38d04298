/*
 * Collects a hospital and a person before opening a prescription screen. loadHospitals requests
 * the user's hospitals, resolveTarget turns the TAG extra into the intent to open, and initViews
 * wires two spinners over hospNames and peopleNames plus a confirm button. Selection, the server
 * reply and the confirm action go to listener and callback classes that each receive this
 * activity, which gives them its package-visible fields such as targetIntent, the lists and the
 * adapters.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.RegiCardBindData;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;
import com.elsaria.yitengyunfu.view.ui.spinner.StringSpinnerAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrstParamActivity extends BaseActivity {
    @Bind(R.id.toolbarPrstInfo)
    Toolbar toolbarPrstInfo;
    @Bind(R.id.spinnerSelectHosp)
    SimpleSpinner spinnerSelectHosp;
    @Bind(R.id.spinnerSelectPeople)
    SimpleSpinner spinnerSelectPeople;
    @Bind(R.id.btnToPrstMain)
    Button btnToPrstMain;
    AppCompatActivity activity;
    private FragmentManager fragmentManager;
    private String tag;
    Intent targetIntent;

    StringSpinnerAdapter hospAdapter;
    StringSpinnerAdapter peopleAdapter;

    List<RegiCardBindData> regiCardBindList;
    List<String> hospNames = new ArrayList<>();
    List<String> peopleNames = new ArrayList<>();
    /*接口传输的参数*/
    private Map<String, String> params = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prst_param);
        ButterKnife.bind(this);
        // activity is set before resolveTarget because loadHospitals, its first step, uses it for
        // the progress dialog.
        activity = this;
        fragmentManager = getSupportFragmentManager();


        resolveTarget();
        initViews();
    }

    public void resolveTarget() {
        loadHospitals();
        // merge is the default tag; without the extra the target is the first tab of
        // PrstMainActivity.
        tag = "merge";
        // The null check is needed because a switch on a null String throws. A non-null value
        // outside the four cases leaves targetIntent unassigned.
        if (getIntent().getStringExtra("TAG") != null) {
            tag = getIntent().getStringExtra("TAG");
            // For example, get opens PrstMainActivity with TAG 1, which becomes its start tab, and
            // history opens PrstHistoryActivity with TAG 1.
            switch (tag) {
                case "merge":  //配药
                    targetIntent = new Intent(activity, PrstMainActivity.class);
                    targetIntent.putExtra("TAG", 0);
                    break;
                case "get":    //取药
                    targetIntent = new Intent(activity, PrstMainActivity.class);
                    targetIntent.putExtra("TAG", 1);
                    break;
                case "his":
                    targetIntent = new Intent(activity, PrstHistoryActivity.class);
                    targetIntent.putExtra("TAG", 0);
                    break;
                case "history":
                    targetIntent = new Intent(activity, PrstHistoryActivity.class);
                    targetIntent.putExtra("TAG", 1);
                    break;
            }
        } else {
            targetIntent = new Intent(activity, PrstMainActivity.class);
            targetIntent.putExtra("TAG", 0);
        }
    }

    public void initViews() {

        toolbarPrstInfo.setNavigationIcon(R.drawable.icon_prst_back);
        toolbarPrstInfo.setNavigationOnClickListener(new PrstParamBackClickListener(this));
        // The adapters are built over the list objects held in hospNames and peopleNames, which
        // exist from construction. This lets the spinners be set up before the hospital reply
        // arrives.
        hospAdapter = new StringSpinnerAdapter(activity, hospNames);
        spinnerSelectHosp.setAdapter(hospAdapter);
        spinnerSelectHosp.setItemListener(new HospSelectListener(this));
        peopleAdapter = new StringSpinnerAdapter(activity, peopleNames);
        spinnerSelectPeople.setAdapter(peopleAdapter);
        spinnerSelectPeople.setItemListener(new PeopleSelectListener(this));

        btnToPrstMain.setOnClickListener(new ConfirmParamClickListener(this));
    }

    /**
     * 查询用户对应的医院列表
     */
    public void loadHospitals() {
        Map<String, Object> param = new HashMap<>();
        // The id is read from ThisApp.userInfo, so that user record must exist before this screen
        // starts.
        param.put("UserId", ThisApp.userInfo.getUserId());
        RequestBase request = ThisApp.createRequest("GetHosForPat", param);
        JLog.d(request.toString());
        ProgressDialogUtils.show(activity, R.string.progress_loading);
        // The request goes out as the requestData form field, and PrstParamHospitalsCallback
        // handles the reply asynchronously.
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", request.toString()).build().execute(new PrstParamHospitalsCallback(this));
    }

}
