/*
 * Shows a paged list of drug stores that can be sorted, filtered by opening state and searched,
 * and loads each page from the server. onCreate sets the layout and binds the views, then calls
 * initData before initListeners, because the spinners and the list view are built from the item
 * lists and the adapter that initData fills. It then requests the first page with both spinners'
 * texts and an empty keyword. requestStoreList turns the state label into a code and packs it with
 * the sort, keyword and paging fields into a request. It posts that request asynchronously, and
 * the response goes to DrugStoreListCallback, which receives this activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.tencent.open.utils.Util;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugStoreInfo;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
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

/**
 * Most fields are package-visible so the binder in this package can assign the bound views.
 */
public class DrugStoreActivity extends SwipeBackActivity {
    @Bind(R.id.toolbar_drugStore)Toolbar toolbarDrugStore;
    @Bind(R.id.img_drugStore_search)ImageView imgDrugStoreSearch;
    @Bind(R.id.layout_StoreSelect)LinearLayout layoutStoreSelect;
    @Bind(R.id.layout_StoreSearch)LinearLayout layoutStoreSearch;
    @Bind(R.id.editStoreSearch)EditText editStoreSearch;
    @Bind(R.id.buStoreClear)ImageButton buStoreClear;
    @Bind(R.id.spinner_select)SimpleSpinner spinnerSelect;
    @Bind(R.id.spinner_select_state)SimpleSpinner spinnerSelectState;
    @Bind(R.id.listViewDrugStore)LoadMoreListView listViewDrugStore;
    /**
     * Holds the same object as this. It is set in onCreate before initData uses it for the density
     * lookup and the list adapter.
     */
    SwipeBackActivity activity;
    StringSpinnerAdapter orderSpinnerAdapter;
    StringSpinnerAdapter stateSpinnerAdapter;
    /**
     * Both lists are replaced in initData by Arrays.asList results, which are fixed-size, so
     * calling add or remove on them throws.
     */
    List<String> orderItems = new ArrayList<>();
    List<String> stateItems = new ArrayList<>();
    /**
     * The page number sent as PageIndex, starting at 1 in initData.
     */
    int pageIndex;
    private int pageSize;
    ViewHolderAdapter<DrugStoreInfo> storeAdapter;
    int spareCounter;
    int flag = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_store);
        ButterKnife.bind(this);
        activity = this;

        // The order of these two calls matters. If initListeners ran first, the spinners would
        // receive the still-empty lists and the list view a null adapter.
        initData();
        initListeners();

        // Runs after initListeners has set both spinners to item 0, and sends an empty keyword.
        requestStoreList(spinnerSelect.getSpinnerText(), spinnerSelectState.getSpinnerText(), "");
    }

    /*初始化数据*/
    public void initData(){
        orderItems   = Arrays.asList("综合排序", "评分最高");
        stateItems   = Arrays.asList("全部", "营业中", "休息中");
        pageIndex=1;//默认显示第一页数据
        pageSize=6;//每页显示6条数据
        flag = DensityUtils.getDensity(activity);
        storeAdapter = new DrugStoreListAdapter(this,activity,R.layout.item_drug_store);
    }

    /*初始化各种监听器*/
    public void initListeners(){
        //toolbar
        toolbarDrugStore.setNavigationIcon(R.mipmap.back);
        toolbarDrugStore.setNavigationOnClickListener(new DrugStoreBackListener(this));

        //search
        imgDrugStoreSearch.setOnClickListener(new ToggleSearchClickListener(this));
        editStoreSearch.addTextChangedListener(new DrugStoreSearchTextWatcher(this));
        buStoreClear.setOnClickListener(new DrugStoreShowSelectClickListener(this));

        //spinner
        orderSpinnerAdapter = new StringSpinnerAdapter(this, orderItems);
        spinnerSelect.setAdapter(orderSpinnerAdapter);
        // The first entry is selected before setItemListener runs, so DrugStoreSpinnerListener
        // cannot see this initial selection.
        spinnerSelect.setCurrentItem(0);
        spinnerSelect.setItemListener(new DrugStoreSpinnerListener(this));
        stateSpinnerAdapter = new StringSpinnerAdapter(this, stateItems);
        spinnerSelectState.setAdapter(stateSpinnerAdapter);
        spinnerSelectState.setCurrentItem(0);
        spinnerSelectState.setItemListener(new DrugStoreStateSpinnerListener(this));

        //LoadMoreListView
        listViewDrugStore.setDrawingCacheEnabled(true);
        // storeAdapter must already exist from initData, or the list view gets null.
        listViewDrugStore.setAdapter(storeAdapter);
        listViewDrugStore.setOnLoadMoreListener(new DrugStoreLoadMoreListener(this));
        listViewDrugStore.setOnItemClickListener(new DrugStoreItemClickListener(this));
    }

    /**
     * 获取药店列表
     * @param totalsort：排序
     * inbusstr：营业状态文字，转换为 InBus: 空 全部 Y 营业中 N 其他
     * searchvalue：搜索关键字
     */
    final void requestStoreList(String totalsort, String inbusstr, String searchvalue) {
        // InBus stays empty when the label is empty or "全部". It becomes "Y" for "营业中" and "N" for
        // any other non-empty label, so "休息中" gives "N".
        String inbus = "";
        if(!(Util.isEmpty(inbusstr))){
            switch (inbusstr){
                case "全部" : inbus = ""; break;
                case "营业中" : inbus = "Y"; break;
                default : inbus = "N"; break;
            }
        }

        Map<String, Object> params = new HashMap<>();
        // When no user is stored, an empty UserId is sent instead of dereferencing null.
        params.put("UserId", ThisApp.userInfo==null?"":ThisApp.userInfo.getUserId());
        params.put("IsQAAgree", "");
        params.put("InBus",inbus);
        params.put("SearchValue",searchvalue);
        params.put("OrderValue", totalsort);
        // The paging values come from fields, so pageIndex must be set before calling. With the
        // defaults, this asks for page 1 with 6 items.
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);

        // The request's string form is both logged and posted as the single requestData form
        // field.
        RequestBase req = ThisApp.createRequest("GetDrugStore", params);
        JLog.d(req.toString());
        ProgressDialogUtils.show(this, R.string.request_going);
        // The post returns at once. DrugStoreListCallback handles the response and holds a
        // reference to this activity.
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", req.toString())
                .build()
                .execute(new DrugStoreListCallback(this)); //为callback创建一个内部类
    }
}
