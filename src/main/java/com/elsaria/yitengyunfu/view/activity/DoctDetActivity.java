/*
 * Shows the detail page for the record named by the PharmacistId intent extra. It can also send a
 * CrmUserLookPharmacist request that carries an operation type. onCreate inflates and binds the
 * layout, reads the id and wires the listeners. onResume then calls loadDetail, so the detail is
 * requested again each time the screen returns to the foreground. The replies go to
 * PharmacistInfoCallback and FollowCallback, which each receive the activity. Both requests show a
 * progress dialog and post a RequestBase string to ThisApp.serverUrl. showImpressions fills the
 * impression grid with buttons, and fitListHeight sizes a list to fit its content.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.PharmacistImpressionList;
import com.elsaria.yitengyunfu.logic.model.UserMindWallList;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * showImpressions uses Resources.getDrawable(int) and getColor(int), which are deprecated on newer
 * API levels; this annotation hides those warnings.
 */
@SuppressWarnings("deprecation")
public class DoctDetActivity extends SwipeBackActivity {

    /**
     * Bound fields are package-visible so that DoctDetActivity$$ViewBinder can assign them.
     */
    @Bind(R.id.toolbar_doct_det)
    Toolbar toolbarDoctDet;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.img_view)
    ImageView imgView;
    @Bind(R.id.text_name)
    TextView textName;
    @Bind(R.id.text_type)
    TextView textType;
    @Bind(R.id.ration_bar)
    RatingBar rationBar;
    @Bind(R.id.text_number)
    TextView textNumber;
    @Bind(R.id.text_line)
    TextView textLine;
    @Bind(R.id.text_treat)
    TextView textTreat;
    @Bind(R.id.text_fan)
    TextView textFan;
    @Bind(R.id.text_fuWu)
    TextView textFuWu;
    @Bind(R.id.text_mind)
    TextView textMind;
    @Bind(R.id.bu_chat)
    Button buChat;
    @Bind(R.id.bu_mind)
    Button buMind;
    @Bind(R.id.bu_follow)
    Button buFollow;
    @Bind(R.id.layout_discuss)
    LinearLayout layoutDiscuss;
    @Bind(R.id.layout_mind)
    LinearLayout layoutMind;
    @Bind(R.id.gridLayout)
    GridLayout gridLayout;
    @Bind(R.id.layout_discuss_item)
    LinearLayout layoutDiscussItem;
    @Bind(R.id.text_discuss_phone)
    TextView textDiscussPhone;
    @Bind(R.id.text_discuss_faction)
    TextView textDiscussFaction;
    @Bind(R.id.text_discuss_num)
    TextView textDiscussNum;
    @Bind(R.id.ration_discuss_bar)
    RatingBar rationDiscussBar;
    @Bind(R.id.text_discuss)
    TextView textDiscuss;
    @Bind(R.id.load_more_mind)
    LoadMoreListView loadMoreMind;
    @Bind(R.id.layout_null)
    LinearLayout layoutNull;

    /**
     * readIntent sets pharmacistId from the intent, and both requests send it.
     */
    String pharmacistId, extraText;
    ViewHolderAdapter<UserMindWallList> mindAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doct_det);
        ButterKnife.bind(this);
        // readIntent runs before onResume calls loadDetail, so the id is set before the first
        // request goes out.
        readIntent();
        initViews();
    }

    private void readIntent() {
        // This is null when the extra is missing, and it is put into the request maps unchanged.
        pharmacistId = getIntent().getStringExtra("PharmacistId");
    }

    private void initViews() {
        toolbarDoctDet.setNavigationIcon(R.drawable.cross);
        toolbarDoctDet.setNavigationOnClickListener(new DoctDetFinishListener(this));
        // Starts the page scrolled to the top.
        scrollView.smoothScrollTo(0, 0);
        // Each listener object gets the activity, so it can reach the activity's fields and
        // package-private methods.
        buChat.setOnClickListener(new ChatUnavailableListener(this));
        buMind.setOnClickListener(new GiveMindClickListener(this));
        buFollow.setOnClickListener(new FollowClickListener(this));
        layoutDiscuss.setOnClickListener(new DiscussClickListener(this));
        layoutMind.setOnClickListener(new MindClickListener(this));

        // 心意墙列表的适配器
        mindAdapter = new UserMindWallAdapter(this, this, R.layout.item_mind_wall);


    }


    /**
     * Rebuilds the impression grid. It removes all children first so that repeated calls don't
     * stack buttons, then adds one button per entry showing that entry's getUserImpression text.
     * For example, three entries give three buttons, each 200 pixels wide with 10-pixel margins.
     * An empty list leaves the grid empty.
     */
    void showImpressions(List<PharmacistImpressionList> pharmacistImpressionLists) {
        gridLayout.removeAllViews();
        for (int i = 0; i < pharmacistImpressionLists.size(); i++) {
            // Each button gets a new LayoutParams of its own, because every child added to the
            // grid holds its own params.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.setMargins(10, 10, 10, 10);
            Button button = new Button(this);
            button.setWidth(200);
            button.setLayoutParams(lp);
            button.setBackground(getResources().getDrawable(R.drawable.bu_textline));
            button.setText(pharmacistImpressionLists.get(i).getUserImpression());
            button.setTextSize(14);
            button.setTextColor(getResources().getColor(R.color.text_blue));
            // The buttons are disabled so they only display text and don't respond to taps.
            button.setEnabled(false);
            gridLayout.addView(button);
        }

    }

    /**
     * Sets a list's height to the sum of its rows plus its dividers, so the whole list shows
     * without scrolling inside itself. For example, three rows of 100 px with a 2 px divider give
     * 300 + 2 × 2 = 304.
     */
    void fitListHeight(ListView listView) {
        // 没有adapter时不调整高度
        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {
            int totalHeight = 0;
            // 获取listview中有多少个条目
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                // Passing null as convertView makes the adapter build a fresh row view for each
                // index.
                View listItem = adapter.getView(i, null, listView);
                // 测量子条目（listItem）的高度
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // count rows have count - 1 dividers between them.
            params.height = totalHeight + (listView.getDividerHeight() * (count - 1));
            listView.setLayoutParams(params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the detail every time the activity
        // resumes, including its first start.
        loadDetail();
    }

    /**
     * Unlike loadDetail, this reads ThisApp.userInfo without checking it, so userInfo must be set
     * before the call. opType is sent as OpType and is also passed to FollowCallback.
     */
    void sendLookRequest(int opType) {
        Map<String, Object> param = new HashMap<>();
        param.put("UserId", ThisApp.userInfo.getUserId());
        param.put("PharmacistId", pharmacistId);
        param.put("OpType", opType);
        RequestBase request = ThisApp.createRequest("CrmUserLookPharmacist", param);
        JLog.d(request.toString());
        ProgressDialogUtils.show(this, R.string.wait);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new FollowCallback(this, opType));

    }

    private void loadDetail() {
        Map<String, Object> para = new HashMap<>();
        // When StringUtils.isEmpty reports userInfo as empty, an empty UserId is sent and
        // getUserId is not called.
        para.put("UserId", StringUtils.isEmpty(ThisApp.userInfo) ? "" : ThisApp.userInfo.getUserId());
        para.put("PharmacistId", pharmacistId);
        RequestBase request = ThisApp.createRequest("GetPharmacistInfoDetail", para);
        // The post below is asynchronous, so the dialog is still showing when this method returns.
        ProgressDialogUtils.show(this, R.string.wait);
        OkHttpUtils.post()
                .url(ThisApp.serverUrl)
                .addParams("requestData", request.toString())
                .build()
                .execute(new PharmacistInfoCallback(this));
    }


}
