/*
 * Searches a paged drug list. onCreate binds the views, then initData reads the "SearchType"
 * extra, picks the title, hint and adapter and sends the first request. initView then attaches the
 * listeners. searchDrugs posts the current search text with pageIndex and pageSize to
 * LookupDrugAllList, and the response goes to a callback that receives this activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

// 搜索
public class SearchActivity extends AppCompatActivity {

	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.text_title)
	TextView textTitle;
	
	@Bind(R.id.listView)
	LoadMoreListView listView;

	@Bind(R.id.btnSearch)
	ImageButton btnSearch;
	@Bind(R.id.textSearchKey)
	EditText textSearchKey;
	ViewHolderAdapter<DrugInfo> adapter;

	int pageIndex;
	private int pageSize;
	private String title, hint;
	String searchType;
	int loadCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);

		ButterKnife.bind(this);
		initData();
		initView();
	}

	private void initData() {
		if (getIntent().getExtras() != null) {
			searchType = getIntent().getStringExtra("SearchType");
		}
		// Pages count from 1 and each asks for 10 rows, so page 2 covers rows 11 to 20.
		pageIndex = 1;
		pageSize = 10;
		// Only "DRUG" creates an adapter. "STORE" and "DOCT" set just the title and hint, and
		// other values set none of the three.
		switch (searchType) {
		case "DRUG":
			title = "搜索药品";
			hint = "搜索药品";
			adapter = new DrugListAdapter(this, this, R.layout.item_drug_info1);
			break;

		case "STORE":
			title = "搜索药店";
			hint = "搜索药店";
			break;

		case "DOCT":
			title = "搜索药师";
			hint = "搜索药师";
			break;
		}
		// The first search runs before initView, using whatever text textSearchKey already holds.
		searchDrugs();
	}

	private void initView() {
		toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
		toolbar.setNavigationOnClickListener(new SearchBackClickListener(this));
		textTitle.setText(title);
		textSearchKey.setHint(hint);
		textSearchKey.addTextChangedListener(new DrugSearchTextWatcher(this));
		btnSearch.setOnClickListener(new SearchRefreshClickListener(this));
		listView.setDrawingCacheEnabled(true);
		listView.setAdapter(adapter);
		listView.setOnLoadMoreListener(new SearchLoadMoreListener(this));
		listView.setOnItemClickListener(new DrugSearchItemClickListener(this));
	}

	final void searchDrugs() {
		Map<String, Object> paramsMap = new HashMap<>();
		// The text is read at call time, so each page request uses the current content of the
		// search field.
		paramsMap.put("SearchCondition", CommonUtils.getEditTextString(textSearchKey));
		paramsMap.put("Latitude", "123");
		paramsMap.put("Longitude", "123");
		paramsMap.put("PageIndex", pageIndex);
		paramsMap.put("PageSize", pageSize);
		RequestBase request = ThisApp.createRequest("LookupDrugAllList", paramsMap);
		JLog.e(request.toString());
		OkHttpUtils.post()//
				.url(ThisApp.serverUrl)//
				.addParams("requestData", request.toString())//
				.build().execute(new DrugSearchCallback(this));
	}
}
