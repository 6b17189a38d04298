/*
 * Shows the details of a take-drug order and lets the user rate the drug store. onCreate inflates
 * the layout, binds the views and registers a message listener. initData then reads the order,
 * prescription, store and patient ids from the launching intent and fires the order-detail and
 * visit-detail requests, and initViews wires the toolbar and QR area. Every request follows one
 * pattern: build a parameter map, wrap it with ThisApp.createRequest, show a progress dialog and
 * post it as requestData to ThisApp.serverUrl, with a callback object holding this activity
 * handling the reply.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.tencent.TIMManager;
import com.tencent.TIMMessageListener;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//查看取药清单
public class GetDrugInfoActivity extends BaseActivity {

    @Bind(R.id.toolbarGetDrugInfo)
    Toolbar toolbarGetDrugInfo;
    @Bind(R.id.layoutSumQr)
    LinearLayout layoutSumQr;
    @Bind(R.id.textViewQrCode)
    TextView textViewQrCode;
    @Bind(R.id.imageQrCode)
    ImageView imageQrCode;
    @Bind(R.id.listViewTakeDrugDesc)
    ExpandableListView listViewTakeDrugDesc;
    @Bind(R.id.textViewShop)
    TextView textViewShop;
    @Bind(R.id.textViewGetOrderNo)
    TextView textViewGetOrderNo;
    @Bind(R.id.textViewPersonName2)
    TextView textViewPersonName2;
    @Bind(R.id.textViewGetPrstSum)
    TextView textViewGetPrstSum;
    @Bind(R.id.textViewGetPrstPrice)
    TextView textViewGetPrstPrice;
    @Bind(R.id.textViewOrderCreateDate)
    TextView textViewOrderCreateDate;

    /**
     * Set to this in onCreate before initData, because every load method passes it to
     * ProgressDialogUtils.show, and the evaluation dialog is built with it.
     */
    AppCompatActivity activity;

    private String storeId;//药店id

    String orderNumber;
    private String prescriptionNo;//处方id
    private String drugCode;//药品ID
    private String orderStatus;
    private String patientId;//就诊人ID


    Map<String, String> paramMap;

    List<DrugInfo> drugInfoList;

    DrugInfoExpandableAdapter drugDescAdapter;

    AlertDialog evaluateDialog;

    /**
     * A single instance is kept so that onDestroy removes exactly the listener onCreate added.
     */
    private TIMMessageListener messageListener = new DoctorMessageListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind looks up the @Bind views in it, and
        // initData must run before initViews, which reads orderStatus.
        setContentView(R.layout.activity_get_drug_info);
        ButterKnife.bind(this);
        activity = this;
        TIMManager.getInstance().addMessageListener(messageListener);
        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TIMManager.getInstance().removeMessageListener(messageListener);
    }

    public void initData() {
        drugInfoList = new ArrayList<>();
        prescriptionNo = "";
        drugCode = "";
        orderNumber = "";
        storeId = "";
        orderStatus = "";
        patientId = "";
        paramMap = new HashMap<>();
        //获取传过来的参数
        Intent intent = this.getIntent();
        if (intent != null) {
            prescriptionNo = intent.getStringExtra("PrstrNo");
            drugCode = intent.getStringExtra("DrugCode");
            orderNumber = intent.getStringExtra("OrderNumber");
            patientId = intent.getStringExtra("PatId");

            storeId = intent.getStringExtra("StoreId");

            // The other extras replace their empty defaults with null when the key is missing, but
            // OrderStatus is only copied when present, so orderStatus stays a non-null string for
            // the equals check in initViews.
            if (intent.getStringExtra("OrderStatus") != null) {
                orderStatus = intent.getStringExtra("OrderStatus");
            }
        }
        // Both requests are sent back to back and each shows the progress dialog; their replies go
        // to separate callbacks, and nothing here orders them.
        loadDrugOrderDetail();
        loadVisitDetail();
    }

    public void initViews() {
        //设置返回按钮
        toolbarGetDrugInfo.setNavigationIcon(R.mipmap.back);
        toolbarGetDrugInfo.setNavigationOnClickListener(new GetDrugInfoCloseListener(this));
        //显示就诊人
        textViewPersonName2.setText("就诊人:" + PrefsManager.getInstance().getString("patName", null));

        // An orderStatus of "4" hides the QR text and image, keeping their space because INVISIBLE
        // is used rather than GONE, and leaves the QR layout without a click listener. Any other
        // value, including the empty default, sends a tap on the layout to DrugInfoPopupListener.
        if (!orderStatus.equals("4")) {
            layoutSumQr.setOnClickListener(new DrugInfoPopupListener(this));
        } else {
            textViewQrCode.setVisibility(View.INVISIBLE);
            imageQrCode.setVisibility(View.INVISIBLE);
        }
    }

    public void loadDrugOrderDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderNumber", orderNumber);
        RequestBase requestBase = ThisApp.createRequest("GetDrugOrderDetail", params);
        JLog.e("GetDrugOrderDetail参数" + requestBase.toString());
        ProgressDialogUtils.show(activity, R.string.progress_item_load);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString())
                .build()
                .execute(new DrugInfoCallback(this));
    }


    private void loadVisitDetail() {
        Map<String, Object> params = new HashMap<>();
        // The user id is read from ThisApp.userInfo, so a user must already be loaded when this
        // screen opens; the request asks for page 1 with up to 99 visits of the patient.
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patientId);
        params.put("PageIndex", 1);
        params.put("PageSize", 99);
        RequestBase requestBase = ThisApp.createRequest("GetPatVisitDetial", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(activity, R.string.progress_item_load);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString())
                .build()
                .execute(new PatientDetailCallback(this));
    }

    /**
     * Public so that objects holding this activity can request one prescription's detail; the
     * given intent travels with PrescriptionIntentCallback to the reply.
     */
    public void loadPrescriptionDetail(String prescriptionId, Intent intent) {
        Map<String, Object> params = new HashMap<>();
        params.put("PrstrNo", prescriptionId);
        RequestBase requestBase = ThisApp.createRequest("GetPrstrListDtl", params);
        JLog.e(requestBase.toString());
        ProgressDialogUtils.show(activity, R.string.progress_item_load);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString())
                .build()
                .execute(new PrescriptionIntentCallback(this, intent));
    }

    /**
     * All rating values arrive as strings and are sent unchanged, together with the store id and
     * order number from the launching intent; the dialog is handed to CommentSubmitCallback with
     * the reply.
     */
    public void submitEvaluation(String userEvaluate, String userSatisfaction, String userRating, final AlertDialog dialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("DrugStoreId", storeId);
        params.put("UserEvaluate", userEvaluate);
        params.put("UserSatisfaction", userSatisfaction);
        params.put("UserRating", userRating);
        params.put("OrderNumber", orderNumber);
        RequestBase requestBase = ThisApp.createRequest("SetDrugStoreEvaluation", params);
        JLog.e("ResetDrugOrder:" + requestBase.toString());
        ProgressDialogUtils.show(activity, R.string.progress_item_load);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString())
                .build()
                .execute(new CommentSubmitCallback(this, dialog));
    }

    public void showEvaluateDialog() {
        final AlertDialog mdialog = new AlertDialog.Builder(activity)
                .create();
        // The dialog is shown before its window content is set, so the comment_in_drug layout
        // replaces the default dialog content and the views below are found in it.
        mdialog.show();
        Window window = mdialog.getWindow();
        window.setContentView(R.layout.comment_in_drug);// 为确认框设置内容
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // Display width is in pixels, so on a 1080-pixel-wide screen the dialog becomes 1060
        // pixels wide.
        p.width = manager.getDefaultDisplay().getWidth() - 20; // 宽度设置为屏幕宽度减20
        window.setAttributes(p); // 设置生效
        ImageButton buRitterDialog = (ImageButton) window.findViewById(R.id.buRitterDialog);
        Button btSubmitDialog = (Button) window.findViewById(R.id.btSubmitDialog);
        Button btCancel = (Button) window.findViewById(R.id.btCancel);
        final EditText editEvaluate = (EditText) window.findViewById(R.id.eidtComment);
        final RatingBar rbSatisfry = (RatingBar) window.findViewById(R.id.rbSatisfy);
        final TextView textViewSacore = (TextView) window.findViewById(R.id.textViewScore);
        final TextView textViewString = (TextView) window.findViewById(R.id.textViewString);

        // Clearing this flag lets the comment box bring up the soft keyboard inside the dialog.
        mdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//实现输入法弹出
        buRitterDialog.setOnClickListener(new CommentDialogCancelListener(this, mdialog));
        btCancel.setOnClickListener(new DrugInfoDialogDismissListener(this, mdialog));
        // The rating is set to 5.0 before the change listener is attached, so the score text views
        // are not updated for this starting value.
        rbSatisfry.setRating(Float.parseFloat("5"));
        //设置评价的数值变化监听
        rbSatisfry.setOnRatingBarChangeListener(new RatingChangeListener(this, textViewSacore, textViewString));

        // The submit listener is given the comment box, both score text views and the dialog they
        // belong to.
        btSubmitDialog.setOnClickListener(new CommentSubmitListener(this, editEvaluate, textViewString, textViewSacore, mdialog));
    }
}
