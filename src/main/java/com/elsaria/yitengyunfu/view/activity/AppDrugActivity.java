/*
 * Shows a screen whose only wired behaviour is a toolbar back icon that closes the activity;
 * onCreate sets the layout, binds the views, then runs the empty initData and initViews in that
 * order.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.View.OnClickListener;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

public class AppDrugActivity extends SwipeBackActivity {
	@Bind(R.id.toolbar_app_drug)
	Toolbar toolbarAppDrug;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_app_drug);
		// Binding must come after setContentView, because the toolbar is looked up in the inflated
		// layout; otherwise initViews would find a null field.
		ButterKnife.bind(this);
		initData();
		initViews();
	}
	public void initData() {
	}
	public void initViews() {
		toolbarAppDrug.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
		toolbarAppDrug.setNavigationOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				finish();
			}

		});
	}
}
