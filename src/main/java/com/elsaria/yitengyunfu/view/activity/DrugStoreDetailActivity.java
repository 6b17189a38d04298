/*
 * Shows one drug store's details together with a short list of its drugs and its user evaluations.
 * The store id comes from the StoreId intent extra. initData reads it first, because all three
 * requests send it, and then sends the detail, drug-list and evaluation requests. Each request is
 * posted asynchronously with its own callback class that receives this activity. initListeners
 * then hides the search icon and wires navigation, the two text links and drug item clicks to
 * listener classes. fixListViewHeight sets a list view's height to the total of its rows and
 * dividers, so the list is tall enough for every row.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.UserTalkInfo;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The bound views are package-visible so the binder in this package can assign them.
 */
public class DrugStoreDetailActivity extends SwipeBackActivity {
    @Bind(R.id.toolbar_drugStoreDetail) Toolbar toolbarDrugStoreDetail;
    @Bind(R.id.img_drugStoreDetail_search) ImageView imgDrugStoreDetailSearch;
    @Bind(R.id.img_drugStore_photo) ImageView imgDrugStorePhoto;
    @Bind(R.id.text_drugStore_name) TextView textDrugStoreName;
    @Bind(R.id.text_drugStore_time) TextView textDrugStoreTime;
    @Bind(R.id.text_drugStore_address) TextView textDrugStoreAddress;
    @Bind(R.id.text_drugStore_phone) TextView textDrugStorePhone;
    @Bind(R.id.text_evaluation) TextView textEvaluation;
    @Bind(R.id.text_drugs_more) TextView textDeugMore;
    @Bind(R.id.listViewdrug) LoadMoreListView listViewdrug;
    @Bind(R.id.listViewtalk) LoadMoreListView listViewtalk;

    //药店详情信息
    String storeId;

    //用于请求药品的数据
    private String sortOrder;
    /**
     * Sent as TreatType in the drug request, and set to empty in initData.
     */
    private String treatType;
    private String searchCondition;
    /**
     * The drug page number, starting at 1.
     */
    int drugPageIndex;
    private int drugPageSize;
    ViewHolderAdapter<DrugInfo> drugAdapter;

    //用于请求评价的数据
    private int talkPageSize;
    /**
     * The evaluation page number, starting at 1.
     */
    int talkPageIndex;
    ViewHolderAdapter<UserTalkInfo> talkAdapter;

    StringBuilder textBuilder = new StringBuilder();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_store_detail);
        ButterKnife.bind(this);

        // initData sends the requests before initListeners attaches the click listeners. Responses
        // arrive asynchronously, so neither step waits for the other.
        initData();
        initListeners();
    }

    public void initData(){
        // Read before any request is built, since the detail, drug and evaluation requests all
        // send this value.
        storeId = getIntent().getStringExtra("StoreId");
        // Only needs storeId, so it is sent before the drug query fields are filled.
        requestStoreDetail();

        // These three must be set before requestDrugList, which sends them as TotallSort,
        // TreatType and SearchCondition.
        sortOrder = "";
        treatType = "";
        searchCondition = "";
        drugPageIndex = 1;
        // With these values, the first drug request asks for page 1 with 3 items.
        drugPageSize = 3;
        drugAdapter = new DrugInfoListAdapter(this, this, R.layout.item_user_drug);
        requestDrugList();

        talkPageIndex = 1;
        talkPageSize = 3;
        talkAdapter = new UserTalkListAdapter(this, this, R.layout.item_user_drug_talk);
        // talkAdapter is attached to listViewtalk before requestEvaluations is sent.
        listViewtalk.setDrawingCacheEnabled(true);
        listViewtalk.setAdapter(talkAdapter);
        requestEvaluations();
    }

    public void initListeners(){
        //toolbar
        toolbarDrugStoreDetail.setNavigationIcon(R.mipmap.back);
        toolbarDrugStoreDetail.setNavigationOnClickListener(new DrugStoreDetailBackListener(this));
        // The toolbar's search icon is removed from the layout with GONE, not just made invisible.
        imgDrugStoreDetailSearch.setVisibility(View.GONE);

        textEvaluation.setOnClickListener(new DrugStoreOpenEvaluationClickListener(this));
        textDeugMore.setOnClickListener(new DrugStoreOpenDrugsClickListener(this));

        listViewdrug.setOnItemClickListener(new DrugStoreDrugItemClickListener(this));
    }

    /**
     * Package-visible, so classes in this package that hold the activity can call it.
     */
    void showToast(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    void fixListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, so the height is left as it was.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Each row is inflated fresh with no recycled view. measure(0, 0) passes UNSPECIFIED
            // specs for both sides, so the row reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); //计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider is added between each pair of rows. For example, three rows of 100 px with 2
        // px dividers give 300 + 2 × 2 = 304. With no rows the multiplier is -1, so the result is
        // minus one divider height.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
//      listView.getDividerHeight()获取子项间分隔符占用的高度
//      params.height最后得到整个ListView完整显示需要的高度
        ((ViewGroup.MarginLayoutParams)params).setMargins(10, 10, 10, 10);//设置ListView外边距
        // Applies the computed height and the 10 px margins on each side. The cast to
        // MarginLayoutParams just above requires the parent to supply params of that type.
        listView.setLayoutParams(params);
    }

    /**
     * 获取药店详情
     */
    private void requestStoreDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("StoreId", storeId);

        // The operation name GetDrugStoreDetial is sent exactly as spelled.
        RequestBase req = ThisApp.createRequest("GetDrugStoreDetial", params);
        JLog.d(req.toString());
        ProgressDialogUtils.show(this, R.string.request_going);
        // DrugStoreDetailCallback receives the detail response together with this activity.
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", req.toString())
                .build()
                .execute(new DrugStoreDetailCallback(this)); //为callback创建一个内部类
    }

    /**
     * 获取评价列表
     * userID 用户ID
     * DrugStoreId 药店ID
     * PageIndex 页码
     * PageSize 页面大小
     */
    private void requestEvaluations() {
        Map<String, Object> params = new HashMap<>();
        // UserId is sent empty here, while the store list request sends the logged-in user's id.
        params.put("UserId",  "");
        params.put("DrugStoreId", storeId);
        // Uses the evaluation paging fields: page 1 with 3 items on the first call.
        params.put("PageIndex", talkPageIndex);
        params.put("PageSize", talkPageSize);

        RequestBase req = ThisApp.createRequest("GetDrugStoreEvaluation", params);
        JLog.e(req.toString());
        ProgressDialogUtils.show(this, R.string.request_going);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", req.toString())
                .build()
                .execute(new DrugStoreDetailTalkCallback(this)); //为callback创建一个内部类
    }

    /*请求药品列表*/
    private void requestDrugList() {
        Map<String, Object> params = new HashMap<>();
        // The sort value goes out under the key TotallSort, exactly as spelled.
        params.put("TotallSort", sortOrder);
        params.put("TreatType", treatType);
        params.put("SearchCondition", searchCondition);
        params.put("Latitude", "123");
        params.put("Longitude", "123");
        params.put("StoreId", storeId);
        params.put("PageIndex", drugPageIndex);
        // Uses the drug paging fields, kept apart from the evaluation paging fields so the two
        // lists page independently.
        params.put("PageSize", drugPageSize);

        RequestBase req = ThisApp.createRequest("GetDrugAllList", params);
        JLog.e(req.toString());
        ProgressDialogUtils.show(this, R.string.request_going);
        // DrugStoreDetailDrugCallback handles the drug response and holds this activity.
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", req.toString())
                .build()
                .execute(new DrugStoreDetailDrugCallback(this)); //为callback创建一个内部类
    }
}
