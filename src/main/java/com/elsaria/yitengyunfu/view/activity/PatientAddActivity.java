/*
 * Screen for adding a patient: the user fills in name, ID card, phone, address and relationship,
 * and the form is sent to the server. onCreate binds the views, reads the start intent, wires
 * listeners and registers a broadcast receiver, which onDestroy unregisters. On first use, a guide
 * overlay is inflated from a view stub, and a stored preference records that it has been shown.
 * Each listener object is handed this activity. submitPatient, which is not called inside this
 * class, builds an AddPatVisit request from the fields and posts it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.CityPicker;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.TextLengthWatcher;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatientAddActivity extends SwipeBackActivity {

    @Bind(R.id.toolbar_patient_add)
    Toolbar toolbarPatientAdd;
    @Bind(R.id.layout_relat)
    LinearLayout layoutRelat;
    @Bind(R.id.text_relat)
    TextView textRelat;
    @Bind(R.id.text_name)
    EditText textName;
    @Bind(R.id.text_idCard)
    EditText textIDCard;
    @Bind(R.id.text_phone)
    EditText textPhone;
    @Bind(R.id.text_place)
    EditText textPlace;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.btn_defoult)
    ImageButton btnDefoult;
    @Bind(R.id.viewStub_addMain)
    ViewStub viewStubAddMain;

    /**
     * These are not bound by ButterKnife because they exist only after the guide stub is inflated,
     * so initViews looks them up by hand.
     */
    RelativeLayout guideLayout;
    ImageView guideImage;

    @Bind(R.id.btn_clear_name)
    ImageButton btnClearName;
    @Bind(R.id.btn_clear_IDCard)
    ImageButton btnClearIDCard;
    @Bind(R.id.btn_clear_phone)
    ImageButton btnClearPhone;
    @Bind(R.id.btn_clear_place)
    ImageButton btnClearPlace;

    private TextView guideText;
    /**
     * Sent as IsPatVisit. It starts as N in initData, and submitPatient switches it to Y when the
     * Record extra is Y.
     */
    String isPatVisit;
    Pattern idCardPattern = Pattern.compile("^[0-9]{17}[0-9]{1}$");
    Pattern idCardNumberPattern = Pattern.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");
    /**
     * The receiver only hears broadcasts with exactly this action string, and only while
     * registered between onCreate and onDestroy.
     */
    IntentFilter actionFilter = new IntentFilter("PatientAddActivity.action");
    BroadcastReceiver receiver = new PatientRelationReceiver(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_add);
        // Must follow setContentView, since the views are looked up in the layout just set. Every
        // @Bind field is null before this line.
        ButterKnife.bind(this);

        // initData runs first so isPatVisit has its N default before initViews attaches the
        // listeners.
        initData();
        initViews();

        // Registered last, after the views are ready. Paired with unregisterReceiver in onDestroy
        // so the receiver is not left registered once the activity ends.
        registerReceiver(receiver, actionFilter);
    }

    private void initData() {
        // The TAG extra is only logged; it is null if the caller did not set it.
        String from = getIntent().getStringExtra("TAG");
        JLog.e(from);
        isPatVisit = "N";
    }

    private void initViews() {
        CityPicker.initCityPicker(this, textPlace);//地址选择器

        //添加患者信息引导页
        if (PrefsManager.getInstance().getBoolean("first-time-add", true)) {
            // The preference defaults to true, so the guide shows whenever the key was never
            // written.
            viewStubAddMain.inflate();
            //加载添加患者信息引导图
            guideLayout = (RelativeLayout) findViewById(R.id.guide_layout3);
            // These lookups only work after inflate has added the guide layout, here rooted at
            // guide_layout3, to the view tree.
            guideImage = (ImageView) findViewById(R.id.guide_img);
            guideText = (TextView) findViewById(R.id.guide_text);
            guideImage.setImageResource(R.drawable.add_main_guide);
            guideLayout.setVisibility(View.VISIBLE);
            guideImage.setVisibility(View.VISIBLE);

            // A one-element array lets the listener hold a changeable counter that starts at 0; a
            // plain local int could not be changed after being passed.
            final int[] i = {0};
            guideLayout.setOnClickListener(new DefaultImageCycleListener(this, i));
            guideText.setOnClickListener(new HideDefaultListener(this));
            // Written as soon as the guide is shown, so it appears on one launch only, even if the
            // user leaves without dismissing it.
            PrefsManager.getInstance().putBoolean("first-time-add", false);
        }

        toolbarPatientAdd.setNavigationIcon(R.drawable.ico_back);
        toolbarPatientAdd.setNavigationOnClickListener(new FinishClickListener(this));
        layoutRelat.setOnClickListener(new RelationClickListener(this));//选择与患者的关系
        btnDefoult.setOnClickListener(new DefaultToggleListener(this));//设为默认
        btnSave.setOnClickListener(new SubmitPatientListener(this));//新增患者
        // TextLengthWatcher gets the limit 20 for the ID card field and 12 for the phone field.
        textIDCard.addTextChangedListener(new TextLengthWatcher(textIDCard, 20));
        textPhone.addTextChangedListener(new TextLengthWatcher(textPhone, 12));
        // The clear buttons start INVISIBLE, which, unlike GONE, keeps their space in the layout,
        // so the fields do not shift if a button is shown later.
        btnClearName.setVisibility(View.INVISIBLE);
        btnClearIDCard.setVisibility(View.INVISIBLE);
        btnClearPhone.setVisibility(View.INVISIBLE);
        btnClearPlace.setVisibility(View.INVISIBLE);
        textName.setOnFocusChangeListener(new NameFocusListener(this));
        textIDCard.setOnFocusChangeListener(new IdCardFocusListener(this));
        textPhone.setOnFocusChangeListener(new PatientAddPhoneFocusListener(this));
        btnClearName.setOnClickListener(new ClearNameListener(this));
        btnClearIDCard.setOnClickListener(new ClearIdCardListener(this));
        btnClearPhone.setOnClickListener(new ClearPhoneClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws, so this relies on onCreate
        // having reached registerReceiver.
        unregisterReceiver(receiver);
    }

    final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 新增患者
     */
    final void submitPatient() {
        // "Y".equals copes with a missing Record extra. Once isPatVisit is set to Y, it stays Y
        // for any later save in this instance.
        String from = getIntent().getStringExtra("Record");
        if ("Y".equals(from)) {
            isPatVisit = "Y";
        }

        // The values are sent as read from the views; this method makes no checks on them.
        Map<String, Object> parames = new HashMap<>();
        parames.put("PatName", CommonUtils.getEditTextString(textName));
        parames.put("PatIdCard", CommonUtils.getEditTextString(textIDCard));
        // ThisApp.userInfo must be set before saving, or this call throws NullPointerException.
        parames.put("UserId", ThisApp.userInfo.getUserId());
        parames.put("PatPhone", CommonUtils.getEditTextString(textPhone));
        parames.put("PatRelat", CommonUtils.getTextViewString(textRelat));
        parames.put("IsPatVisit", isPatVisit);
        parames.put("PatAddress", CommonUtils.getEditTextString(textPlace));
        // createRequest wraps the map under the action name AddPatVisit, and its toString form is
        // what gets logged and posted.
        RequestBase request = ThisApp.createRequest("AddPatVisit", parames);
        JLog.d(request.toString());
        // The progress dialog is shown before the asynchronous post and is not dismissed in this
        // method.
        ProgressDialogUtils.show(PatientAddActivity.this, R.string.progress_dialog_text);
        // The whole request goes as one form field, requestData, to ThisApp.serverUrl, and
        // AddPatientCallback receives the response.
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new AddPatientCallback(this));
    }

}
