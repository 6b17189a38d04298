/*
 * Lists help articles page by page, with a title search. onCreate binds the views. initData sets
 * paging to page 1 with 10 items and creates the adapter. initViews attaches the adapter and the
 * back, search and load-more listeners, and loadHelpers then posts the first GetHelper request.
 * The search text and the paging fields are read each time a request is built, so whatever values
 * they hold at call time are sent.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.HelperList;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class HelpActivity extends SwipeBackActivity {

    @Bind(R.id.toolbarHelp)
    Toolbar toolbarHelp;
    @Bind(R.id.editSearch)
    EditText editSearch;
    @Bind(R.id.listViewHelper)
    LoadMoreListView listViewHelper;

    int pageIndex;
    int pageSize;
    int loadedCount;
    ViewHolderAdapter<HelperList> helperAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        initData();
        initViews();
        loadHelpers();
    }

    public void initData() {
        pageIndex = 1;
        pageSize = 10;
        loadedCount = 0;
        // The adapter must exist before initViews hands it to the list.
        helperAdapter = new HelpListAdapter(this, this, R.layout.item_helper);
    }

    public void initViews() {
        toolbarHelp.setNavigationIcon(R.mipmap.back);
        toolbarHelp.setNavigationOnClickListener(new HelpCloseListener(this));


        editSearch.addTextChangedListener(new HelpSearchWatcher(this));

        listViewHelper.setAdapter(helperAdapter);
        listViewHelper.setOnLoadMoreListener(new HelpLoadMoreListener(this));
    }

    /**
     * Package-private and final so listeners and callbacks in this package can request a page; the
     * Title is the current search box text, sent with the current page fields.
     */
    final void loadHelpers() {
        Map<String, Object> params = new HashMap<>();
        params.put("Title", CommonUtils.getEditTextString(editSearch));
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        RequestBase requestBase = ThisApp.createRequest("GetHelper", params);
        JLog.d(requestBase.toString());
        ProgressDialogUtils.show(this, R.string.progress_item_load);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString())
                .build()
                .execute(new HelpListCallback(this));
    }
}
