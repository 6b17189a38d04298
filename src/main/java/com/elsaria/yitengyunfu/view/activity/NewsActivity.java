/*
 * Lists health news pages fetched from the server, filtered by a type spinner and a source
 * spinner. initData fixes the spinner labels, the first page and a page size of 10, creates the
 * NewsAdapter and sends the first GetHealthyClass request with no filters. initViews then wires
 * the list and spinners to listener classes that receive this activity. loadHealthyClass turns the
 * Chinese labels into server codes, adds paging and posts the request, whose reply goes to
 * NewsLoadCallback.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.HealthyClass;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;
import com.elsaria.yitengyunfu.view.ui.spinner.StringSpinnerAdapter;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//健康资讯
public class NewsActivity extends SwipeBackActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title_news)
    TextView textTitleNews;
    @Bind(R.id.spinner_select_type)
    SimpleSpinner spinnerSelectType;
    @Bind(R.id.spinner_select_source)
    SimpleSpinner spinnerSelectSource;
    @Bind(R.id.listView_news)
    LoadMoreListView listViewNews;


    /**
     * Replaced in initData by fixed-size lists from Arrays.asList; the first entry of each is the
     * all choice, which maps to no filter.
     */
    private List<String> typeNames = new ArrayList<>();
    private List<String> sourceNames = new ArrayList<>();


    int selectedIndex;
    /**
     * Paging starts at 1; loadHealthyClass sends the current value and never changes it.
     */
    int pageIndex;
    private int pageSize;


    StringSpinnerAdapter typeAdapter;
    StringSpinnerAdapter sourceAdapter;
    ViewHolderAdapter<HealthyClass> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    private void initData() {
        typeNames = Arrays.asList("全部", "健康讲坛", "患者教育");
        sourceNames = Arrays.asList("全部", "药师", "药店", "药厂");
        pageIndex = 1;
        pageSize = 10;
        selectedIndex = 0;
        // Created here, before initViews, so it already exists when it is set on the list and when
        // the first request is sent.
        adapter = new NewsAdapter(this, this, R.layout.item_news_list);
        // Empty type and source match no case below, so neither HealthType nor HealthSource is
        // added, and an empty UserId is sent.
        loadHealthyClass("", "", "");
    }

    private void initViews() {
        //工具栏
        toolbar.setNavigationIcon(R.drawable.iocn_return_green);
        toolbar.setNavigationOnClickListener(new NewsCloseListener(this));

        //列表
        listViewNews.setDrawingCacheEnabled(true);
        listViewNews.setAdapter(adapter);
        listViewNews.setOnLoadMoreListener(new NewsLoadMoreListener(this));
        listViewNews.setOnItemClickListener(new NewsItemClickListener(this));

        //下拉监听
        typeAdapter = new StringSpinnerAdapter(this, typeNames);
        spinnerSelectType.setAdapter(typeAdapter);
        spinnerSelectType.setCurrentItem(0);
        spinnerSelectType.setItemListener(new NewsTypeSelectListener(this));

        sourceAdapter = new StringSpinnerAdapter(this, sourceNames);
        spinnerSelectSource.setAdapter(sourceAdapter);
        spinnerSelectSource.setCurrentItem(0);
        spinnerSelectSource.setItemListener(new NewsSourceSelectListener(this));
    }


    //网络请求
    final void loadHealthyClass(String userId, String type, String source) {
        int sourceIndex = 0;
        Map<String, Object> body = new HashMap<>();
        //用户ID
        body.put("UserId", userId);
        //资讯类别
        switch (type) {
            case "健康讲坛":
                body.put("HealthType", "01");
                break;
            case "患者教育":
                body.put("HealthType", "02");
                break;
            default:
                break;
        }
        //资讯来源
        switch (source) {
            case "药师":
                sourceIndex = 0;
                break;
            case "药店":
                sourceIndex = 1;
                break;
            case "药厂":
                sourceIndex = 2;
                break;
            default:
                // -1 marks no source filter, which the second switch skips.
                sourceIndex = -1;
                break;
        }
        switch (sourceIndex) {
            case 0:
                body.put("HealthSource", "01");
                break;
            case 1:
                body.put("HealthSource", "02");
                break;
            case 2:
                body.put("HealthSource", "03");
                break;
            default:
                break;
        }

        //页码
        body.put("PageIndex", pageIndex);
        //页面容量
        body.put("PageSize", pageSize);
        RequestBase request = ThisApp.createRequest("GetHealthyClass", body);
        //发起请求
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new NewsLoadCallback(this));
    }
}
