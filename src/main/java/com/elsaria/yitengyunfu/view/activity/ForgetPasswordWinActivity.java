/*
 * Shows the screen that follows a successful password reset, with a close button on the toolbar
 * and a tappable image. It extends BaseActivity, not SwipeBackActivity as the reset form does.
 * onCreate binds the views and then calls prepare, which is empty, and initViews, which attaches
 * the two click listeners.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

//重置成功界面
public class ForgetPasswordWinActivity extends BaseActivity{

    @Bind(R.id.toolbar_forget_pwdwin) Toolbar toolbarForgetPwdwin;
    /**
     * The text view is bound but never set or given a listener in this class.
     */
    @Bind(R.id.text_forget_pwdin) TextView textForgetPwdin;
    @Bind(R.id.img_forget_pwdwin) ImageView imgForgetPwdwin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_win);
        ButterKnife.bind(this);
        prepare();
        initViews();
    }

    public void prepare(){

    }

    public void initViews(){
        toolbarForgetPwdwin.setNavigationIcon(R.mipmap.ic_close_white_24dp);
        // Close and image taps get separate listener classes, each built around this activity.
        toolbarForgetPwdwin.setNavigationOnClickListener(new ForgetPasswordWinCloseListener(this));
        imgForgetPwdwin.setOnClickListener(new LoginNavigateListener(this));
    }

}
