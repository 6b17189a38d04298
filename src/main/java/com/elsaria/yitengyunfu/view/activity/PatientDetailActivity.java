/*
 * Shows one patient taken from the launching intent, lets the user edit relation, phone and
 * address in place, and pages through that patient's visit details in a load-more list. onCreate
 * binds views, parses the patient in initData, fills the fields and attaches listeners in
 * initViews, then registers a broadcast receiver that onDestroy unregisters. Every server call
 * builds a parameter map, wraps it with ThisApp.createRequest, shows a progress dialog and posts
 * it as the requestData field to ThisApp.serverUrl, leaving the response to a callback object that
 * is given this activity. The static needRefresh flag makes onResume reattach the adapter and
 * reload the details.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;
import com.elsaria.yitengyunfu.logic.model.PatientDetail;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.logic.utils.TextLengthWatcher;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientDetailActivity extends SwipeBackActivity {

    /**
     * Static, so it is shared across instances and can be set from outside this class. When it is
     * true, the next onResume reloads the detail list and then clears it.
     */
    public static boolean needRefresh;
    @Bind(R.id.toolbar_patientdetail)
    Toolbar toolbarPatientdetail;
    ViewHolderAdapter<PatientDetail> patientDetailAdapter;

    @Bind(R.id.text_relat)
    TextView textRelat;
    @Bind(R.id.text_user_name)
    TextView textUserName;
    @Bind(R.id.text_user_i_c_card)
    TextView textUserICCard;
    @Bind(R.id.text_phone)
    EditText textPhone;
    @Bind(R.id.text_user_address)
    EditText textUserAddress;
    @Bind(R.id.btn_patientdetail)
    ImageButton btnPatientdetail;
    @Bind(R.id.image_bu)
    ImageButton imageBu;
    @Bind(R.id.listView_patient_detail)
    LoadMoreListView listViewPatientDetail;
    @Bind(R.id.bu_change_relat)
    ImageButton buChangeRelat;
    @Bind(R.id.btn_change_phone)
    ImageButton btnChangePhone;
    @Bind(R.id.btn_change_place)
    ImageButton btnChangePlace;
    /**
     * Patient decoded from the intent's entity extra, or null when that extra is absent. It is the
     * baseline checkAndSave compares edits against, and its id goes into every detail and card
     * request.
     */
    PatVisitList patVisit;
    int pageIndex, pageSize, itemIndex;
    List<PatientDetail> patientDetails = new ArrayList<>();
    /**
     * Listens for the PatientDetailActivity.action broadcast. It is registered in onCreate and
     * unregistered in onDestroy, so it only gets broadcasts between those two calls.
     */
    BroadcastReceiver receiver = new RelationReceiver(this);
    IntentFilter actionFilter = new IntentFilter("PatientDetailActivity.action");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_detail);
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the window gains focus, even though the phone and
        // address EditTexts are on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // initData must run before initViews, because initViews reads patVisit, which initData
        // sets.
        initData();
        initViews();
        // Registering last means the receiver starts only after patVisit and all the views are set
        // up.
        registerReceiver(receiver, actionFilter);
    }


    public void initData() {
        pageIndex = 1;
        // Nine rows per page; this value and pageIndex go into each GetPatVisitDetial request.
        pageSize = 9;
        // Makes the onResume that follows onCreate attach the adapter and load page 1.
        needRefresh = true;
        String entity = getIntent().getStringExtra("entity");
        if (entity != null) {
            // The extra holds a JSON string of a PatVisitList, which Gson decodes here.
            patVisit = new Gson().fromJson(entity, PatVisitList.class);
        } else {
            patVisit = null;
            Toast.makeText(PatientDetailActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();

        }
        JLog.d(new Gson().toJson(patVisit));
        // The adapter is created here but attached to the list only in onResume.
        patientDetailAdapter = new PatientDetailAdapter(this, this, R.layout.item_patient_detail);
    }

    public void initViews() {
        toolbarPatientdetail.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
        toolbarPatientdetail.setNavigationOnClickListener(new BackClickListener(PatientDetailActivity.this));
        initButtonListeners();
        // These values come from patVisit and are also what checkAndSave compares the edited text
        // against.
        textRelat.setText(patVisit.getPatRelat());
        // The relation text starts with no click listener; checkAndSave also clears it when it
        // restores the read-only look.
        textRelat.setOnClickListener(null);
        textUserName.setText(patVisit.getPatName());
        textUserICCard.setText(patVisit.getPatIdCard());
        textPhone.setText(patVisit.getPatPhone());
        textUserAddress.setText(patVisit.getPatAddress());
        // The default toggle shows the on icon only when getIsPatVisit() is exactly "Y". Any other
        // value, including null, shows the off icon.
        imageBu.setImageResource(("Y".equals(patVisit.getIsPatVisit()) ? R.mipmap.ic_default_on : R.mipmap.ic_default_off));
        imageBu.setOnClickListener(new SetDefaultPatientClickListener(PatientDetailActivity.this));
        btnPatientdetail.setOnClickListener(new AddCardClickListener(this));
        listViewPatientDetail.setOnLoadMoreListener(new PatientDetailLoadMoreListener(this));
        textPhone.addTextChangedListener(new TextLengthWatcher(textPhone, 12));
    }


    private void initButtonListeners() {
        buChangeRelat.setOnClickListener(new ChangeRelationClickListener(this));
        btnChangePhone.setOnClickListener(new ChangePhoneClickListener(this));
        btnChangePlace.setOnClickListener(new ChangeAddressClickListener(this));
    }

    /**
     * Compares the three editable values with patVisit. If relation, phone and address all match,
     * it restores the read-only look and sends nothing. Otherwise it validates phone and address
     * and posts an UpdatePatVisit request only if both pass. For example, an unchanged relation
     * with a new valid phone and a non-empty address sends all three values, while an invalid
     * phone shows a toast and sends nothing.
     */
    final void checkAndSave() {
        String relat = CommonUtils.getTextViewString(textRelat);
        String address = CommonUtils.getTextViewString(textUserAddress);
        String phone = CommonUtils.getTextViewString(textPhone);
        if (patVisit.getPatRelat().equals(relat) && patVisit.getPatPhone().equals(phone) && patVisit.getPatAddress().equals(address)) {
            // Nothing changed: return the fields to their read-only look
            textRelat.setPadding(0, 0, 0, 0);
            textRelat.setOnClickListener(null);
            textRelat.setBackgroundDrawable(null);
            buChangeRelat.setImageResource(R.mipmap.ic_field_edit);
            textUserAddress.setPadding(0, 0, 0, 0);
            textUserAddress.setEnabled(false);
            textUserAddress.setBackgroundDrawable(null);
            btnChangePhone.setImageResource(R.mipmap.ic_field_edit);
            textPhone.setPadding(0, 0, 0, 0);
            textPhone.setEnabled(false);
            textPhone.setBackgroundDrawable(null);
            btnChangePlace.setImageResource(R.mipmap.ic_field_edit);
        } else {
            // need collects both checks, so a bad phone and an empty address each show their own
            // toast before the request is skipped.
            boolean need = true;
            if (!StringUtils.isValidPhone(phone)) {
                showToast("手机号格式不正确");
                need = false;
            }
            if (StringUtils.isEmpty(address)) {
                need = false;
                showToast("地址不能为空！");
            }
            if (need) {
                updatePatVisit(patVisit.getPatId(), relat, phone, address);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reattaches the adapter and reloads only while needRefresh is set. Clearing the flag
        // afterward lets ordinary resumes keep the current list.
        if (needRefresh) {
            listViewPatientDetail.setAdapter(patientDetailAdapter);
            loadVisitDetails();
            needRefresh = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate, so the receiver is not left registered
        // after the activity is destroyed.
        unregisterReceiver(receiver);
    }

    final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the edited values as PatId, PatPhone, PatAddress and PatRelat. The new relation, phone
     * and address are also handed to UpdatePatientCallback; patVisit itself is not changed here.
     */
    private void updatePatVisit(String patId, String relat, String phone, String address) {
        Map<String, Object> params = new HashMap<>();
        params.put("PatId", patId);
        params.put("PatPhone", phone);
        params.put("PatAddress", address);
        params.put("PatRelat", relat);
        RequestBase requestBase = ThisApp.createRequest("UpdatePatVisit", params);
        JLog.d(requestBase.toString());
        // The dialog is shown before posting, and nothing in this method closes it.
        ProgressDialogUtils.show(this, R.string.progress_loading_text);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build().execute(new UpdatePatientCallback(this, relat, phone, address));
    }

    /**
     * Sends the current user's id with the given patient id. Unlike the card and detail calls, it
     * takes the id from its argument rather than from patVisit.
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
                .build().execute(new SetDefaultPatientCallback(PatientDetailActivity.this));
    }

    /**
     * Requests one page of visit details for patVisit's patient, at pageIndex with pageSize rows.
     * This method does not change pageIndex, so a later page is fetched only if pageIndex is
     * changed before the call.
     */
    final void loadVisitDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patVisit.getPatId());
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        RequestBase requestBase = ThisApp.createRequest("GetPatVisitDetial", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.progress_loading_text);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build().execute(new PatientDetailLoadCallback(this));
    }

    /**
     * Sends the hospital id and card as HospId and UserCard, scoped to the current user and to
     * patVisit's patient. The card value is also passed to SetDefaultCardCallback.
     */
    final void setDefaultCard(String itemHosKey, String itemReqKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patVisit.getPatId());
        params.put("HospId", itemHosKey);
        params.put("UserCard", itemReqKey);
        RequestBase requestBase = ThisApp.createRequest("SetDefaultUserCard", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.progress_loading_text);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build().execute(new SetDefaultCardCallback(this, itemReqKey));
    }

    /**
     * Sends the same parameters as setDefaultCard but as DelUserCard, and passes the card value to
     * CardDeleteCallback.
     */
    final void deleteUserCard(String itemHosKey, String itemReqKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patVisit.getPatId());
        params.put("HospId", itemHosKey);
        params.put("UserCard", itemReqKey);
        RequestBase requestBase = ThisApp.createRequest("DelUserCard", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.progress_loading_text);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build().execute(new CardDeleteCallback(this, itemReqKey));
    }

}
