/*
 * Shows a pageable list that it loads from the server with a GetPharmacistInfo request, filtered
 * by sort order, treatment type and online state. onCreate inflates the layout and binds the
 * views. initData then sets the paging and filter defaults, builds the spinner adapters and sends
 * the first request. initViews attaches those adapters and the listener objects, each of which is
 * given the activity. loadDoctors posts the filters together with the pageIndex field to
 * ThisApp.serverUrl and hands the reply to DoctResponseCallback.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DoctList;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;
import com.elsaria.yitengyunfu.view.ui.spinner.StringSpinnerAdapter;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DoctActivity extends SwipeBackActivity {

    /**
     * Bound fields must not be private, because DoctActivity$$ViewBinder writes to them directly.
     */
    @Bind(R.id.toolbar_doct)
    Toolbar toolbarDoct;
    @Bind(R.id.bu_search)
    ImageButton buSearch;
    @Bind(R.id.layout_select)
    LinearLayout layoutSelect;
    @Bind(R.id.layout_search)
    LinearLayout layoutSearch;
    @Bind(R.id.edit_search)
    EditText editSearch;
    @Bind(R.id.bu_clear)
    ImageButton buClear;
    @Bind(R.id.spinner_sort)
    SimpleSpinner spinnerSort;
    @Bind(R.id.spinner_type)
    SimpleSpinner spinnerType;
    @Bind(R.id.spinner_here)
    SimpleSpinner spinnerHere;
    @Bind(R.id.listViewDoct)
    LoadMoreListView listViewDoct;
    /**
     * loadDoctors reads pageIndex from this field, while pageSize is also passed to it as an
     * argument; initData sets both before the first request.
     */
    int pageIndex, pageSize, defaultIndex;
    String sortName, treatName, onlineFlag;
    StringSpinnerAdapter sortSpinnerAdapter, typeSpinnerAdapter, hereSpinnerAdapter;
    /**
     * The spinners show these arrays, and item defaultIndex of each array gives the starting
     * filter value.
     */
    String[] sortItems = {"综合排序", "评分最高"};
    String[] typeItems = {"肝硬化"};
    String[] hereItems = {"在线", "离线"};
    ViewHolderAdapter<DoctList> doctAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doct);
        // Binding must follow setContentView, since the views are looked up in the layout set on
        // the line above.
        ButterKnife.bind(this);
        // initData must run before initViews, because it creates the three spinner adapters that
        // initViews hands to the spinners; in the other order the spinners would get null.
        initData();
        initViews();
    }

    private void initData() {
        pageIndex = 1;
        pageSize = 9;
        defaultIndex = 0;
        // With defaultIndex 0, sortName becomes "综合排序" and treatName becomes "肝硬化", which matches
        // the spinners that initViews sets to item 0.
        sortName = sortItems[defaultIndex];
        treatName = typeItems[defaultIndex];
        // The online flag is a literal and is not read from hereItems, even though spinnerHere
        // also starts at item 0.
        onlineFlag = "Y";

        sortSpinnerAdapter = new StringSpinnerAdapter(this, Arrays.asList(sortItems));
        typeSpinnerAdapter = new StringSpinnerAdapter(this, Arrays.asList(typeItems));
        hereSpinnerAdapter = new StringSpinnerAdapter(this, Arrays.asList(hereItems));
        // This first request is sent before initViews creates doctAdapter. It carries an empty
        // search condition and asks for page 1 of 9 items.
        loadDoctors(sortName, treatName, onlineFlag, "", pageSize);
    }

    private void initViews() {
        toolbarDoct.setNavigationIcon(R.drawable.cross);
        toolbarDoct.setNavigationOnClickListener(new DoctFinishListener(this));

        spinnerSort.setAdapter(sortSpinnerAdapter);
        spinnerType.setAdapter(typeSpinnerAdapter);
        spinnerHere.setAdapter(hereSpinnerAdapter);
        spinnerSort.setCurrentItem(defaultIndex);
        spinnerType.setCurrentItem(defaultIndex);
        spinnerHere.setCurrentItem(defaultIndex);

        buSearch.setOnClickListener(new DoctSearchToggleListener(this));
        buClear.setOnClickListener(new ShowSelectClickListener(this));
        editSearch.addTextChangedListener(new SearchTextWatcher(this));
        spinnerSort.setItemListener(new SortSpinnerListener(this));
        spinnerType.setItemListener(new TypeSpinnerListener(this));
        spinnerHere.setItemListener(new HereSpinnerListener(this));

        doctAdapter = new DoctAdapter(this, this, R.layout.item_doct);
        listViewDoct.setAdapter(doctAdapter);
        listViewDoct.setOnLoadMoreListener(new DoctLoadMoreListener(this));
        listViewDoct.setOnItemClickListener(new DoctItemClickListener(this));

    }

    /**
     * The method is package-private so classes in this package can call it, and final so
     * subclasses cannot replace it. For the first call the body is TotallSort "综合排序", TreatType
     * "肝硬化", IsOnLine "Y", SearchCondition "", PageIndex 1 and PageSize 9.
     */
    final void loadDoctors(String sortName, String treatName, String onlineFlag, String searchCondition, int pageSize) {
        Map<String, Object> para = new HashMap<>();
        para.put("TotallSort", sortName);
        para.put("TreatType", treatName);
        para.put("IsOnLine", onlineFlag);
        para.put("SearchCondition", searchCondition);
        // The page number comes from the field, not from a parameter, so a caller must update
        // pageIndex before it asks for another page.
        para.put("PageIndex", pageIndex);
        para.put("PageSize", pageSize);
        // ThisApp.createRequest wraps the method name and the map. The toString form of the result
        // is both logged and sent as the requestData form field.
        RequestBase request = ThisApp.createRequest("GetPharmacistInfo", para);
        JLog.d(request.toString());
        // The post below is asynchronous, so this dialog is still showing when the method returns.
        ProgressDialogUtils.show(this, R.string.wait);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new DoctResponseCallback(this, pageSize));
    }

}
