/*
 * Shows a paged list of recommended drugs with a sort spinner and a treatment-type spinner.
 * onCreate binds the views and runs initData before initViews. initData sets empty filters and
 * page 1 of 10, builds the list adapter and fires the first loadDrugList request, and initViews
 * then attaches that adapter and the listeners. loadDrugList posts the current paging and filter
 * fields as a GetDrugAllList request, and DrugListCallback receives the reply. The listener and
 * callback classes are each given this activity, whose package-visible fields and loadDrugList
 * method they can reach.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;
import com.elsaria.yitengyunfu.view.ui.spinner.StringSpinnerAdapter;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 推荐药品
 */
public class DrugActivity extends SwipeBackActivity {
    @Bind(R.id.img_drug_search)
    ImageView imgSearch;
    @Bind(R.id.btn_drug_filter)
    ImageButton btnFiltrate;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.listview_drug)
    LoadMoreListView listView;
    @Bind(R.id.spinner1)
    SimpleSpinner spinner1;
    @Bind(R.id.spinner2)
    SimpleSpinner spinner2;
    /**
     * One-based: initData starts it at 1, and loadDrugList sends it as PageIndex.
     */
    int pageIndex;// 页索引
    int pageCount;// 总页数
    private int pageSize;// 每页条数
    String totalSort;//排序标准
    private String treatType;//治疗类型
    private String searchCondition;//搜素参数
    /**
     * Created in initData, and initViews later sets it on listView, so initData must run first.
     */
    ViewHolderAdapter<DrugInfo> drugListAdapter;// 药品列表适配器

    StringSpinnerAdapter spinner1Adapter;//排序Spinner
    StringSpinnerAdapter spinner2Adapter;//治疗类型Spinner

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug);
        // Binding must come first, because initViews dereferences the bound views.
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    private void initData() {
        // Empty strings rather than null, so loadDrugList always sends string values for the three
        // filter keys.
        totalSort = "";
        treatType = "";
        searchCondition = "";
        pageIndex = 1;
        pageSize = 10;
        // DrugAdapter receives this activity in both of its first two arguments, together with the
        // row layout item_listview_drug.
        drugListAdapter = new DrugAdapter(this, this, R.layout.item_listview_drug);
        // The first page is requested here, before initViews has set the adapter on the list view.
        loadDrugList();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new DrugBackClickListener(this));
        imgSearch.setOnClickListener(new DrugSearchClickListener(this));

        String[] sort = {"综合排序", "销量最高", "评分最高", "价格最低", "距离最低"};
        // This local array shadows the treatType field inside initViews, so treatType below means
        // the labels, not the filter value.
        String[] treatType = {"脂肪肝", "肝硬化"};
        spinner1Adapter = new StringSpinnerAdapter(this, Arrays.asList(sort));
        spinner1.setAdapter(spinner1Adapter);
        // Preselects the first label, while totalSort is still the empty string from initData.
        spinner1.setCurrentItem(0);
        spinner1.setItemListener(new DrugSortListener(this));
        spinner2Adapter = new StringSpinnerAdapter(this, Arrays.asList(treatType));
        spinner2.setAdapter(spinner2Adapter);
        spinner2.setCurrentItem(0);

        listView.setDrawingCacheEnabled(true);
        listView.setAdapter(drugListAdapter);
        // Gets more rows through DrugLoadMoreListener, which holds this activity.
        listView.setOnLoadMoreListener(new DrugLoadMoreListener(this));
        listView.setOnItemClickListener(new DrugItemClickListener(this));
    }

    /**
     * 获取药品列表
     */
    final void loadDrugList() {
        Map<String, Object> map = new HashMap<>();
        // The keys are sent exactly as written, so renaming one changes the request the server
        // receives.
        map.put("TotallSort", totalSort);
        map.put("TreatType", treatType);
        map.put("SearchCondition", searchCondition);
        map.put("Latitude", "123");
        map.put("Longitude", "123");
        // Paging values go in as Integers, while every other value in the map is a String.
        map.put("PageIndex", pageIndex);
        map.put("PageSize", pageSize);

        // createRequest packs the method name and map into one RequestBase. Its string form is
        // logged and then posted as the single form parameter requestData to ThisApp.serverUrl.
        RequestBase requestBase = ThisApp.createRequest("GetDrugAllList", map);
        JLog.e(requestBase.toString());
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new DrugListCallback(DrugActivity.this));
    }
}
