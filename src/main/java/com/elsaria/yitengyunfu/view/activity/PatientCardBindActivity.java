/*
 * Screen for binding a hospital card to an existing patient. initData reads the patient and
 * hospital from intent extras. initViews fills in the header, including a hospital image loaded
 * with Picasso, locks the name field, shows a one-time guide overlay and hands listener objects
 * this activity. sendCheckNum posts a GetCheckNum request for a verification code. submitCardBind
 * posts the card number, phone, code, name and card flags as a UserCardBind request. Both requests
 * are form posts of a serialised RequestBase to ThisApp.serverUrl.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.logic.utils.TextLengthWatcher;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.elsaria.yitengyunfu.view.ui.timebutton.TimeButton;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatientCardBindActivity extends SwipeBackActivity {


    @Bind(R.id.toolbar_patient_bind)
    Toolbar toolbarPatientBind;
    @Bind(R.id.layout_patient_card_bind)
    LinearLayout layoutPatientCardBind;
    @Bind(R.id.img_hosp)
    ImageView imgHosp;
    @Bind(R.id.text_patient_bind_hosp)
    TextView textPatientBindHosp;
    @Bind(R.id.edit_patient_bind_card)
    EditText editPatientBindCard;
    @Bind(R.id.radioBtn)
    RadioGroup radioBtn;
    @Bind(R.id.radioBtn0)
    RadioButton radioBtn0;
    @Bind(R.id.radioBtn1)
    RadioButton radioBtn1;
    @Bind(R.id.edit_patient_bind_phone)
    EditText editPatientBindPhone;
    @Bind(R.id.edit_patient_bind_name)
    EditText editPatientBindName;
    @Bind(R.id.bu_patient_card_bind)
    Button buPatientCardBind;
    @Bind(R.id.btn_send)
    TimeButton btnSend;
    @Bind(R.id.edit_check_num)
    EditText editCheckNum;
    @Bind(R.id.Img_user_card_defoult)
    ImageButton ImgUserCardDefoult;
    @Bind(R.id.viewStub_bindMain)
    ViewStub viewStubBindMain;

    /**
     * Found by hand after the guide stub is inflated, since these views do not exist in the layout
     * before that.
     */
    RelativeLayout guideLayout;
    ImageView guideImage;
    private TextView guideText;
    String hospName;//医院名称
    String hospId;
    String patName;
    String patId;
    String hospUrl;
    /**
     * cardType and isCardBind are sent as CardType and IsCardBind; initData sets them to 0 and N.
     */
    String cardType;//卡类型
    String isCardBind;//是否默认卡
    Pattern phonePattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_card_bind);
        // Must follow setContentView so the @Bind lookups find their views. initData then runs
        // before initViews, because initViews uses hospName, patName and hospUrl.
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    private void initData() {
        cardType = "0";
        isCardBind = "N";
        // Each extra is null when the caller omitted it.
        patId = this.getIntent().getStringExtra("PatId");
        patName = this.getIntent().getStringExtra("PatName");
        hospName = this.getIntent().getStringExtra("HospName");//对应医院名称
        hospId = this.getIntent().getStringExtra("HospId");//对应医院ID
        hospUrl = this.getIntent().getStringExtra("HospUrl");
        // A missing PatId, HospName or HospId only triggers a toast; setup carries on with the
        // values as they are.
        if (StringUtils.isEmpty(patId) || StringUtils.isEmpty(hospName) || StringUtils.isEmpty(hospId)) {
            showToast("数据错误");
        }
    }


    private void initViews() {
        // TextLengthWatcher gets the limit 20 for the card number and 12 for the phone.
        editPatientBindCard.addTextChangedListener(new TextLengthWatcher(editPatientBindCard, 20));
        editPatientBindPhone.addTextChangedListener(new TextLengthWatcher(editPatientBindPhone, 12));

        //绑定卡的引导页
        if (PrefsManager.getInstance().getBoolean("first-time-bind", true)) {
            // The preference defaults to true when the key was never written. It is set to false
            // right after the guide is shown, so the guide appears on one launch only.
            viewStubBindMain.inflate();
            //加载医院信息引导图
            guideLayout = (RelativeLayout) findViewById(R.id.guide_layout2);
            // These lookups are valid only after inflate; this screen's guide root is
            // guide_layout2.
            guideImage = (ImageView) findViewById(R.id.guide_img);
            guideText = (TextView) findViewById(R.id.guide_text);
            guideImage.setImageResource(R.drawable.hosp_info_guide);
            guideLayout.setVisibility(View.VISIBLE);
            guideImage.setVisibility(View.VISIBLE);

            // A one-element array lets the listener keep a changeable counter that starts at 0.
            final int[] i = {0};
            guideLayout.setOnClickListener(new CardBindImageCycleListener(this, i));
            guideText.setOnClickListener(new CardBindHideListener(this));
            PrefsManager.getInstance().putBoolean("first-time-bind", false);
        }

        //加载界面
        toolbarPatientBind.setNavigationIcon(R.drawable.ico_back);
        toolbarPatientBind.setNavigationOnClickListener(new CardBindFinishListener(this));
        // Picasso runs only for a non-empty URL. The default hospital image is used both while
        // loading and on failure, and tagging the request with this activity groups it under that
        // tag.
        if (!StringUtils.isEmpty(hospUrl)) {
            Picasso.with(this)
                    .load(hospUrl)
                    .placeholder(R.drawable.defoult_hosp)
                    .error(R.drawable.defoult_hosp)
                    .tag(this)
                    .into(imgHosp);
        }
        textPatientBindHosp.setText(hospName);
        editPatientBindName.setText(patName);
        // The name comes from the PatName extra and cannot be edited. Its text is forced to black
        // so it does not look disabled, and submitCardBind still reads it as UserName.
        editPatientBindName.setEnabled(false);
        editPatientBindName.setTextColor(Color.BLACK);
        radioBtn.setOnCheckedChangeListener(new GenderRadioListener(this));
        btnSend.setOnClickListener(new PatientCardBindSendCodeClickListener(this));//获取验证码
        buPatientCardBind.setOnClickListener(new BindSubmitListener(this));
        ImgUserCardDefoult.setOnClickListener(new CardBindDefaultToggleListener(this));


    }

    final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts the given phone with NumType 3 as a GetCheckNum request, and
     * PatientCardBindSendCodeCallback gets the response. No progress dialog is shown, and the
     * phone is not checked here.
     */
    public void sendCheckNum(String phone) {
        Map<String, Object> parames = new HashMap<>();
        parames.put("Phone", phone);
        parames.put("NumType", "3");
        RequestBase request = ThisApp.createRequest("GetCheckNum", parames);
        JLog.d(request.toString());
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new PatientCardBindSendCodeCallback(this));
    }

    /**
     * 绑卡
     */
    final void submitCardBind() {
        // A Record extra of Y forces IsCardBind to Y, whatever its current value. Otherwise the
        // current isCardBind is sent, which starts as N.
        String from = getIntent().getStringExtra("Record");
        if ("Y".equals(from)) {
            isCardBind = "Y";
        }

        Map<String, Object> parames = new HashMap<>();
        // ThisApp.userInfo must be non-null here, or this call throws NullPointerException.
        parames.put("UserId", ThisApp.userInfo.getUserId());
        parames.put("PatId", patId);
        parames.put("CardType", cardType);
        parames.put("Phone", CommonUtils.getEditTextString(editPatientBindPhone));
        parames.put("HospId", hospId);
        parames.put("UserCard", CommonUtils.getEditTextString(editPatientBindCard));
        parames.put("CheckNum", CommonUtils.getEditTextString(editCheckNum));
        parames.put("UserName", CommonUtils.getEditTextString(editPatientBindName));
        parames.put("IsCardBind", isCardBind);
        RequestBase request = ThisApp.createRequest("UserCardBind", parames);
        JLog.d(request.toString());
        // The progress dialog is shown before the asynchronous post and is not dismissed in this
        // method.
        ProgressDialogUtils.show(PatientCardBindActivity.this, R.string.progress_dialog_text);
        // The serialised request is sent as the requestData form field, and CardBindCallback
        // receives the result.
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new CardBindCallback(this));
    }
}
