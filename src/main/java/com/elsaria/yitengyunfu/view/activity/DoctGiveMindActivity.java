/*
 * Lets the user pick or type an amount and a remark, then send both to a pharmacist. onCreate
 * binds the views, initData reads the pharmacist from the "Param" extra as JSON, and initViews
 * fills the avatar and name and routes every clickable view to onClick. onClick keeps
 * selectedButton and money as the current choice, moving between six preset amounts and a
 * free-entry field that opens when textMoney is tapped. On submit it checks both values, then
 * submitMind posts them and GiveMindCallback handles the reply.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DoctList;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.circleimageview.CircleImageView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class DoctGiveMindActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Holds the preset currently styled as selected, or null before any choice; switchSelection
     * uses it to restyle the previous button.
     */
    Button selectedButton = null;
    /**
     * The amount to send. A preset sets it directly, and submit overwrites it from editMoney
     * whenever the free-entry layout is visible.
     */
    Double money = 0d;
    DoctList doctor = new DoctList();

    // widget
    @Bind(R.id.toolbar_doct_mind)
    Toolbar toolbarDoctMind;
    @Bind(R.id.text_money)
    TextView textMoney;

    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.bu_one)
    Button buOne;
    @Bind(R.id.bu_two)
    Button buTwo;
    @Bind(R.id.bu_three)
    Button buThree;
    @Bind(R.id.bu_four)
    Button buFour;
    @Bind(R.id.bu_five)
    Button buFive;
    @Bind(R.id.bu_six)
    Button buSix;
    @Bind(R.id.edit_money)
    EditText editMoney;
    @Bind(R.id.layout_other_money)
    LinearLayout layoutOtherMoney;
    @Bind(R.id.edit_remarks)
    EditText editRemarks;
    @Bind(R.id.bu_submit)
    ImageButton buSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doct_give_mind_activity);
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    private void initData() {
        Intent intent = this.getIntent();
        // The key here is "Param" with a capital P. doctor stays the empty default when the extra
        // is missing or empty.
        String param = intent.getStringExtra("Param");
        if (!StringUtils.isEmpty(param)) {
            Gson gson = new Gson();
            doctor = gson.fromJson(param, DoctList.class);
        }
    }

    private void initViews() {
        toolbarDoctMind.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbarDoctMind.setNavigationOnClickListener(new GiveMindFinishListener(this));

        String imgUri = doctor.getHeadImgPath();
        // Empty paths become null because Picasso refuses an empty string path but shows the
        // placeholder for null. The avatar is resized to 70 dp square and tagged with the
        // activity.
        Picasso.with(this)
                .load(StringUtils.isEmpty(imgUri) ? null : imgUri)
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default)
                .resize(DensityUtils.dipToPx(this, 70.0F), DensityUtils.dipToPx(this, 70.0F))
                .tag(this)
                .into(imgHead);
        textName.setText(doctor.getPharmaName());

        textMoney.setOnClickListener(this);
        buOne.setOnClickListener(this);
        buTwo.setOnClickListener(this);
        buThree.setOnClickListener(this);
        buFour.setOnClickListener(this);
        buFive.setOnClickListener(this);
        buSix.setOnClickListener(this);
        // All eight clickable views share this one listener, and an id registered here without a
        // matching case in onClick is ignored.
        buSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Worked case: tapping bu_four sets money to 10, and tapping text_money then opens the
        // free-entry field. Submitting with "8.5" typed sends 8.5, but tapping bu_two first hides
        // the field again and sends 2.
        switch (v.getId()) {
            case R.id.bu_one:
                switchSelection(selectedButton, buOne);
                selectedButton = buOne;
                money = 1d;
                break;
            case R.id.bu_two:
                switchSelection(selectedButton, buTwo);
                selectedButton = buTwo;
                money = 2d;
                break;
            case R.id.bu_three:
                switchSelection(selectedButton, buThree);
                selectedButton = buThree;
                money = 5d;
                break;
            case R.id.bu_four:
                switchSelection(selectedButton, buFour);
                selectedButton = buFour;
                money = 10d;
                break;
            case R.id.bu_five:
                switchSelection(selectedButton, buFive);
                selectedButton = buFive;
                money = 20d;
                break;
            case R.id.bu_six:
                switchSelection(selectedButton, buSix);
                selectedButton = buSix;
                money = 50d;
                break;

            // Clears the current preset's selected style but leaves selectedButton and money
            // unchanged. money is only replaced at submit, because the free-entry layout is
            // visible by then.
            case R.id.text_money:
                textMoney.setVisibility(View.GONE);
                layoutOtherMoney.setVisibility(View.VISIBLE);
                switchSelection(selectedButton, null);
                break;
            case R.id.bu_submit:
                // The remark is read first, and the check below needs both values: money above
                // zero and a non-empty remark.
                String remarks = CommonUtils.getEditTextString(editRemarks);
                if (layoutOtherMoney.getVisibility() == View.VISIBLE) {
                    try {
                        // Double.valueOf also accepts forms such as "1e2" (100) and trims
                        // surrounding spaces. A negative amount parses fine but then fails the
                        // money > 0 check.
                        money = Double.valueOf(CommonUtils.getEditTextString(editMoney));
                    } catch (NumberFormatException e) {
                        // an empty or malformed amount counts as no amount
                        money = 0d;
                    }
                }

                // Any other case, such as 0, a negative amount or an empty remark, only shows the
                // toast and sends nothing.
                if (money > 0d && !StringUtils.isEmpty(remarks)) {
                    submitMind(money, remarks);
                } else {
                    CommonUtils.showToast(this, "金额和内容都不能为空");
                }
                break;
        }
    }

    /**
     * Restyles the old button as unselected and the new one as selected. Either may be null, so
     * passing null as the new button only clears the old style.
     */
    private void switchSelection(Button oldButton, Button newButton) {
        if (null != oldButton) {
            oldButton.setTextColor(getResources().getColor(R.color.cl_text_secondary));
            oldButton.setBackground(getResources().getDrawable(R.drawable.money_sel_no));
        }
        if (null != newButton) {
            newButton.setTextColor(getResources().getColor(R.color.cl_text_white));
            newButton.setBackground(getResources().getDrawable(R.drawable.money_sel_yes));
        }

        // Picking a preset while the free-entry field is open closes it and shows textMoney again,
        // so submit uses the preset's money.
        if (null != newButton && layoutOtherMoney.getVisibility() == View.VISIBLE) {
            layoutOtherMoney.setVisibility(View.GONE);
            textMoney.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps UserId, PharmacistId, Money and Remarks with ThisApp.createRequest under
     * CrmUserSendMind. After showing the loading dialog, it posts the request's string form as the
     * requestData field to ThisApp.serverUrl.
     */
    private void submitMind(Double money, String remarks) {
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PharmacistId", doctor.getPharmacistId());
        params.put("Money", money);
        params.put("Remarks", remarks);
        RequestBase requestBase = ThisApp.createRequest("CrmUserSendMind", params);
        JLog.d(requestBase.toString());
        JLog.d("------------" + money + "---" + remarks);

        ProgressDialogUtils.show(this, R.string.loading);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new GiveMindCallback(this));
    }

}
