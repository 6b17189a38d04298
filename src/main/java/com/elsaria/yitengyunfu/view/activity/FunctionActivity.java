/*
 * Shows the function screen, whose only wired behaviour is closing through the toolbar. onCreate
 * sets the layout, binds the toolbar, then calls prepare (empty) and initViews, in that order.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

/**
 * 功能界面
 */
public class FunctionActivity extends SwipeBackActivity {

    @Bind(R.id.toolbar_function) Toolbar toolbarfunction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        ButterKnife.bind(this);
        prepare();
        initViews();
    }
    public void prepare(){

    }
    /**
     * The toolbar must already be bound here, since both calls dereference it.
     */
    public void initViews(){
        toolbarfunction.setNavigationIcon(R.mipmap.ic_close_white_24dp);
        toolbarfunction.setNavigationOnClickListener(new FunctionCloseListener(this));

    }
}
