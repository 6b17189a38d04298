/*
 * Sets up a screen with a back-navigating toolbar and two image views whose click listeners
 * receive this activity; the user name text and photo views are bound as well. onCreate sets the
 * layout, binds the views, then runs initData, which is empty, and initViews.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

public class BlacklistActivity extends SwipeBackActivity {

	@Bind(R.id.toolbar_blacklist)
    Toolbar toolbarBlacklist;
	@Bind(R.id.img_Balckadd)
    ImageView img_Balckadd;
	@Bind(R.id.img_Black_noadd)
    ImageView img_Black_noadd;
	@Bind(R.id.text_user_name)
    TextView textUserName;
	@Bind(R.id.img_user_photo)
    ImageView imgUserPhoto;
	int rowIndex,colIndex;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blacklist);
		// This must follow setContentView so the bound fields are non-null when initViews uses
		// them.
		ButterKnife.bind(this);
		initData();
		initViews();
	}

	public void initData() {
	}

	public void initViews() {
		toolbarBlacklist.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
		toolbarBlacklist.setNavigationOnClickListener(new  BlacklistBackClickListener(this));
		for(rowIndex=0;rowIndex<=4;rowIndex++){
			for(colIndex =0;colIndex<=4;colIndex++){
				// Logs the current user's url and id from ThisApp.userInfo, which must already be
				// set when this screen opens or these calls fail.
				JLog.d("________"+ThisApp.userInfo.getUserUrl());
				JLog.d("________"+ThisApp.userInfo.getUserId());
				img_Balckadd.setOnClickListener(new BlacklistNextListener(this));
				img_Black_noadd.setOnClickListener(new BlacklistPrevListener(this));
			}
		}	
	}
}
