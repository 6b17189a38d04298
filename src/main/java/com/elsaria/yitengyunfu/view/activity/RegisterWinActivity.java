/*
 * Screen shown after registration, with a toolbar, an image and a text view. onCreate inflates the
 * layout, binds the views, then gives the toolbar's back arrow and the image their click
 * listeners.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

/** 注册后的界面
 */
public class RegisterWinActivity extends BaseActivity {

    @Bind(R.id.toolbar_registerwin)
    Toolbar toolbarRegisterwin;
    @Bind(R.id.img_register_win)
    ImageView imgRegisterWin;
    @Bind(R.id.text_registerwin)
    TextView textRegisterwin;

    /**
     * 生命周期方法
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局
        setContentView(R.layout.activity_register_win);
        // Binding must follow setContentView so the views can be found.
        ButterKnife.bind(this);
        //初始化数据
        initData();
        //初始化监听器
        initListeners();


    }
    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化监听器
     */
    public void initListeners() {
        toolbarRegisterwin.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
        toolbarRegisterwin.setNavigationOnClickListener(new RegisterWinBackClickListener(this));

        // Tapping the image is handled by LoginNavClickListener, which is given this activity.
        imgRegisterWin.setOnClickListener(new LoginNavClickListener(this));
    }

}
