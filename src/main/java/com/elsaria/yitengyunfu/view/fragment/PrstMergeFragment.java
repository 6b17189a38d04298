/*
 * Lets the user pick drugs from a patient's prescriptions and submit them together as one drug
 * order. Creating the view binds the widgets, loads the stored ids and immediately requests the
 * visit details; the prescription list comes from requestPrstList, whose reply goes to
 * PrstMergeCallback. Selection is kept at three linked levels: drug flags, each prescription's
 * flag and the selectAll checkbox. The sync and select methods keep these levels consistent and
 * count only drugs whose status is "0" as selectable. createDrugOrder posts the chosen drugs.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrstMergeFragment extends Fragment  {

    @Bind(R.id.text_view_hospName)
    TextView textViewHospName;
    @Bind(R.id.text_view_personName)
    TextView textViewPersonName;
    @Bind(R.id.ptclf_merge)
    PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.listViewDrugs)
    ExpandableListView listViewDrugs;
    @Bind(R.id.cb_selectAll)
    CheckBox checkBoxSelAll;
    @Bind(R.id.text_confirmPrst)
    TextView textConfirmPrst;
    @Bind(R.id.linear_prstMergeParams)
    LinearLayout linearMergeParms;

    PrstMergeAdapter adapter;
    AppCompatActivity activity;

    private String hospId;
    private String patId;
    List<PrstInfo> prstList;
    Map<String, String> params;
    boolean selectAll;
    int totalCount;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_prst_merge, container, false);
        ButterKnife.bind(this, view); //绑定当前上下文和view布局
        // The activity must be set before initData, because initData ends by requesting visit
        // details, which shows a progress dialog on it.
        activity = (AppCompatActivity)getActivity();
        initData();
        initView();
        return view;
    }

    //数据初始化
    private void initData() {
        hospId = PrefsManager.getInstance().getString("hospId", "");
        patId = PrefsManager.getInstance().getString("patId", "");
        prstList = new ArrayList<PrstInfo>();
        selectAll = false;
        totalCount = 0;
        params = new HashMap<>();
        requestVisitDetail();
    }

    //控件初始化
    private void initView() {
        textViewHospName.setText(PrefsManager.getInstance().getString("hospName", ""));
        textViewPersonName.setText(PrefsManager.getInstance().getString("patName", ""));
        checkBoxSelAll.setChecked(selectAll);
        adapter = new PrstMergeAdapter(PrstMergeFragment.this);
        listViewDrugs.setDrawingCacheEnabled(true);
        listViewDrugs.setAdapter(adapter);
        textConfirmPrst.setOnClickListener(new MergeClickListener(this));
        linearMergeParms.setOnClickListener(new OpenMergeParamListener(this));
        checkBoxSelAll.setOnClickListener(new SelectAllToggleListener(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Uses the same pull-to-refresh tuning as the history list, and hands refreshes to
        // MergeRefreshHandler.
        mPtrFrame.setPtrHandler(new MergeRefreshHandler(this));
    }

    //子复选框选择后同步父复选框全选状态
    public void syncPrstSelection(String prstId) {
        // For the matching prescription, counts its status "0" drugs and how many of them are
        // selected. If all are selected the prescription is marked, if none are it is unmarked,
        // and a partial choice leaves its flag as it was; for example, 2 of 3 changes nothing. A
        // prescription with no status "0" drug compares 0 with 0 and is marked.
        for (PrstInfo prst : prstList) {
            if (prstId == prst.getPrstrNo() || prstId.equals(prst.getPrstrNo())) {
                int selCount = 0;
                int drugCount = 0;
                for (DrugInfo drug: prst.getList()) {
                    if (drug.isSelected() && ("0" == drug.getPrstrStatus() || "0".equals(drug.getPrstrStatus()))) {
                        selCount++;
                    }
                    if ("0" == drug.getPrstrStatus() || "0".equals(drug.getPrstrStatus())) {
                        drugCount++;
                    }
                }
                if (selCount == drugCount) {
                    prst.setSelected(true);
                }else if (selCount == 0) {
                    prst.setSelected(false);
                }
                // The header checkbox then follows the prescriptions: none marked clears it, a
                // count equal to totalCount sets it, and anything in between keeps its state.
                selCount = 0;
                for (PrstInfo prstInfo : prstList) {
                    if (prstInfo.isSelected()) {
                        selCount++;
                    }
                }
                if (selCount == 0) {
                    selectAll = false;
                }else if (selCount == totalCount){
                    selectAll = true;
                }
                checkBoxSelAll.setChecked(selectAll);
            }
        }
    }

    //复选框全选或全不选
    public void selectPrstDrugs(String prstId) {
        // Copies the matching prescription's flag onto its status "0" drugs. Meanwhile it counts
        // the marked prescriptions across the whole list to set the header checkbox.
        int selCount = 0;
        for (PrstInfo prst : prstList) {
            if (prstId == prst.getPrstrNo() || prstId.equals(prst.getPrstrNo())) {
                for (DrugInfo drug : prst.getList()) {
                    if ("0" == drug.getPrstrStatus() || "0".equals(drug.getPrstrStatus())) {
                        drug.setSelected(prst.isSelected());
                    }
                }
            }
            if (prst.isSelected()) {
                selCount++;
            }
        }
        if (selCount == totalCount) {
            selectAll = true;
        }else if (selCount == 0){
            selectAll = false;
        }
        checkBoxSelAll.setChecked(selectAll);
    }

    //父复选框全选或全不选
    public void selectAllDrugs() {
        // Applies selectAll, which must already hold the wanted value, to every status "0" drug
        // and its prescription. Prescriptions with no such drug keep their flag, and the checkbox
        // itself is not touched here.
        for (PrstInfo prst : prstList) {
            for (DrugInfo drug : prst.getList()) {
                if ("0" == drug.getPrstrStatus() || "0".equals(drug.getPrstrStatus())) {
                    drug.setSelected(selectAll);
                    prst.setSelected(selectAll);
                }
            }
        }
    }

    //获取已选择的药品
    public List<DrugInfo> collectSelectedDrugs(List<PrstInfo> prstList) {
        // Gathers the selected drugs from the given list, whatever their status, in prescription
        // order and then drug order. A list with nothing selected yields an empty list.
        List<DrugInfo> selDrugs = new ArrayList<>();
        for (PrstInfo prst : prstList) {
            for (DrugInfo drug : prst.getList()) {
                if (drug.isSelected()) {
                    selDrugs.add(drug);
                }
            }
        }
        JLog.e(selDrugs.toString());
        return selDrugs;
    }

    //查询就诊明细
    private void requestVisitDetail() {
        // Fetches up to 99 visit records on page 1 behind a loading dialog, and
        // PrstMergePatientDetailCallback handles the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patId);
        params.put("PageIndex", 1);
        params.put("PageSize", 99);
        RequestBase rb = ThisApp.createRequest("GetPatVisitDetial", params);
        JLog.d(rb.toString());
        ProgressDialogUtils.show(activity, R.string.loading);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", rb.toString())
                .build()
                .execute(new PrstMergePatientDetailCallback(this));
    }

    //查询处方详情
    public void requestPrstList(){
        // Uses a fixed StatusStr of "-" and a single page of up to 1000 prescriptions, so they
        // arrive in one reply.
        Map<String, Object> params = new HashMap<>();
        params.put("HospId", hospId);
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patId);
        params.put("StatusStr", "-");
        params.put("PageIndex", 1);
        params.put("PageSize", 1000);
        RequestBase rb = ThisApp.createRequest("GetPrstrList", params);
        JLog.e("GetPrstrList参数" + rb.toString());
        ProgressDialogUtils.show(activity, R.string.loading);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", rb.toString())
                .build()
                .execute(new PrstMergeCallback(this));
    }

    //合并处方
    public void createDrugOrder(List<DrugInfo> drugs) {
        // Sends the drugs as the List parameter of a CreateDrugOrder request under the stored
        // hospital and patient ids, and CombineOrderCallback receives the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("HospId", hospId);
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patId);
        params.put("List", drugs);
        RequestBase rb = ThisApp.createRequest("CreateDrugOrder", params);
        JLog.e("CreateDrugOrder" + rb.toString());
        ProgressDialogUtils.show(activity, R.string.loading);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", rb.toString())
                .build()
                .execute(new CombineOrderCallback(this));
    }

}
