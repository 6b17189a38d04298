/*
 * Shows the account security screen and opens the blacklist, change-password or change-phone
 * screen when that row is tapped. onCreate loads the layout and binds fields with ButterKnife. It
 * then runs initData, which is empty, and initViews, which sets the back navigation and registers
 * this activity as the click listener for the three rows. onClick chooses the screen to start by
 * view id.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

/**
 * 账号安全
 */
public class AccountsecurityActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * 标题栏
     */
    @Bind(R.id.toolbar_account_security)
    Toolbar toolbarAccountSecurity;
    @Bind(R.id.check_add)
    CheckBox checkAdd;
    /**
     * 修改密码
     */
    @Bind(R.id.Relative_changepwd)
    RelativeLayout RelativeChangepwd;
    /**
     * 修改手机号码
     */
    @Bind(R.id.Relative_changephone)
    RelativeLayout RelativeChangephone;
    /**
     * 黑名单
     */
    @Bind(R.id.relative_blacklist)
    RelativeLayout relativeBlacklist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountsecurity);
        // Must come before initViews, which calls methods on the bound fields.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    public void initData() {
    }

    /**
     * 初始化界面
     */
    public void initViews() {
        toolbarAccountSecurity.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
        // Navigation taps go to AccountSecurityBackClickListener, not to onClick.
        toolbarAccountSecurity.setNavigationOnClickListener(new AccountSecurityBackClickListener(this));
        relativeBlacklist.setOnClickListener(this);
        RelativeChangephone.setOnClickListener(this);
        RelativeChangepwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three rows registered in initViews reach this switch; any other id matches no
        // case and starts nothing.
        switch (v.getId()) {
            case R.id.relative_blacklist:
                //黑名单界面
                Intent blacklistIntent = new Intent(this, BlacklistActivity.class);
                startActivity(blacklistIntent);
                break;
            case R.id.Relative_changepwd:
                //修改密码界面
                Intent changePwdIntent = new Intent(this, ChangePwdActivity.class);
                startActivity(changePwdIntent);
                break;
            case R.id.Relative_changephone:
                //修改手机号
                Intent changePhoneIntent = new Intent(this, ChangePhoneActivity.class);
                startActivity(changePhoneIntent);
                break;
        }
    }
}
