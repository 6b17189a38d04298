/*
 * Shows the user's personal center: a header for the logged-in or logged-out state, entries that
 * open the account, patient, message, security and help screens, and a logout button. onCreateView
 * inflates the layout, binds the annotated views and routes their clicks to this fragment.
 * onResume redraws the header from ThisApp.userInfo, so changes made in the opened screens show on
 * return. onClick dispatches by view ID, and logout clears the shared login state before going to
 * the login screen.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.tencent.qcloud.presentation.business.LoginBusiness;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.activity.AboutAndHelpActivity;
import com.elsaria.yitengyunfu.view.activity.AccountsecurityActivity;
import com.elsaria.yitengyunfu.view.activity.LoginActivity;
import com.elsaria.yitengyunfu.view.activity.MessageSetActivity;
import com.elsaria.yitengyunfu.view.activity.PatientManagerActivity;
import com.elsaria.yitengyunfu.view.activity.UserDatumActivity;
import com.elsaria.yitengyunfu.view.ui.circleimageview.CircleImageView;

public class PersonalCenterFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = PersonalCenterFragment.class.getSimpleName();
    @Bind(R.id.img_header)
    CircleImageView imgHeader;
    @Bind(R.id.text_false)
    TextView textFalse;
    @Bind(R.id.layout_true)
    LinearLayout layoutTrue;
    @Bind(R.id.spacer)
    Spinner spacer;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_sign)
    TextView textSign;
    @Bind(R.id.img_qrCode)
    ImageView imgQRCode;
    @Bind(R.id.layout_my_account)
    LinearLayout layoutMyAccount;
    @Bind(R.id.layout_patient_manager)
    LinearLayout layoutPatientManager;
    @Bind(R.id.layout_message)
    LinearLayout layoutMessage;
    @Bind(R.id.layout_soft)
    LinearLayout layoutSoft;
    @Bind(R.id.layout_help)
    LinearLayout layoutHelp;
    @Bind(R.id.bu_logOut)
    ImageButton buLogOut;
    /**
     * Host for intents, toasts, dialogs and image loading; it is taken from
     * ThisApp.currentActivity when the view is created, not from getActivity.
     */
    private Activity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = ThisApp.currentActivity;
        View view = inflater.inflate(R.layout.fragment_person_center, container, false);
        // Must run before setListeners, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        initData();
        setListeners();
        return view;
    }

    private void initData() {

    }


    private void setListeners() {
        //设置监听
        layoutMessage.setOnClickListener(this);
        layoutMyAccount.setOnClickListener(this);
        layoutPatientManager.setOnClickListener(this);
        layoutSoft.setOnClickListener(this);
        imgQRCode.setOnClickListener(this);
        layoutHelp.setOnClickListener(this);
        buLogOut.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each ID below belongs to a view registered in setListeners; a click on any other view
        // reaches default and does nothing.
        switch (v.getId()) {
            //我的资料
            case R.id.layout_my_account:
                // Only the account entry checks for a logged-out user; it sends that user to login
                // instead.
                if (ThisApp.userInfo == null) {
                    startActivity(new Intent(activity, LoginActivity.class));
                    return;
                }
                startActivity(new Intent(activity, UserDatumActivity.class));
                break;
            //患者管理
            case R.id.layout_patient_manager:
                ThisApp.openActivity(PatientManagerActivity.class, activity);
                break;
            //消息设置
            case R.id.layout_message:
                ThisApp.openActivity(MessageSetActivity.class, activity);
                break;
            //账号安全
            case R.id.layout_soft:
                ThisApp.openActivity(AccountsecurityActivity.class, activity);
                break;
            //二维码管理
            case R.id.img_qrCode:
                // onResume hides the QR button while userInfo is null, so this runs only for a
                // logged-in user.
                CommonUtils.showQrCodeDialog(activity, ThisApp.userInfo.getUserId());

                break;
            //使用帮助
            case R.id.layout_help:
                startActivity(new Intent(activity, AboutAndHelpActivity.class));
                break;
            case R.id.bu_logOut:
                logout();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two states swap the visibility of textFalse and layoutTrue, and they show the logout
        // and QR buttons only when logged in.
        if (ThisApp.userInfo == null) {
            textFalse.setVisibility(View.VISIBLE);
            layoutTrue.setVisibility(View.GONE);
            buLogOut.setVisibility(View.GONE);
            imgQRCode.setVisibility(View.GONE);
            textSign.setText("登录后可享受更多云服务");
            imgHeader.setImageResource(R.mipmap.user);
        } else {
            buLogOut.setVisibility(View.VISIBLE);
            layoutTrue.setVisibility(View.VISIBLE);
            textFalse.setVisibility(View.GONE);
            imgQRCode.setVisibility(View.VISIBLE);
            //设置头像
            String userUrl = StringUtils.isEmpty(ThisApp.userInfo.getUserUrl()) ? null : ThisApp.userInfo.getUserUrl();
            // An empty avatar URL is turned into null because Picasso rejects an empty path but
            // accepts null and shows the placeholder. The image is resized to an 80dp square in
            // pixels and tagged with the activity, so its requests can be paused or cancelled per
            // activity.
            Picasso.with(activity)
                    .load(userUrl)
                    .placeholder(R.mipmap.user)
                    .error(R.mipmap.user)
                    .resize(DensityUtils.dipToPx(activity, 80), DensityUtils.dipToPx(activity, 80))
                    .tag(activity)
                    .into(imgHeader);
            String nikeName = ThisApp.userInfo.getUserNikeName();
            String sign = ThisApp.userInfo.getUserSign();
            textName.setText(StringUtils.isEmpty(nikeName) ? "未设置" : nikeName);
            textSign.setText(StringUtils.isEmpty(sign) ? "未填写个性签名" : sign);
        }
    }


    private void logout() {
        // The remote logout starts with a callback but is not awaited; the local state below is
        // cleared right away.
        LoginBusiness.logout(new LogoutCallback(this));

        ThisApp.userInfo = null;
        // Blanking the stored password and setting isLoginOut leave the preferences in a
        // logged-out state for later reads.
        PrefsManager.getInstance().putString("password", "");
        PrefsManager.getInstance().putBoolean("isLoginOut", true);
        if (ThisApp.userInfo == null) {
            CommonUtils.showToast(activity, "退出成功");
            // Finishes the activities tracked by ActivityStack, then opens the login screen.
            ActivityStack.getInstance().finishAll();
            startActivity(new Intent(activity, LoginActivity.class));
        }
    }

}
