/*
 * Shows a pharmacist's profile header above a paged wall of messages sent to that pharmacist.
 * onCreate binds the views and calls initData, which reads the pharmacist from the "param" extra
 * and sets paging to page 1 of 12. initData then already posts the first GetUserMindWall request,
 * after which initViews fills the header and attaches MindWallAdapter and a load-more listener.
 * doctor, pageIndex and pageSize are shared by these steps and by any later call to loadMindWall.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DoctList;
import com.elsaria.yitengyunfu.logic.model.UserMindWallList;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.circleimageview.CircleImageView;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

public class DoctMindAction extends SwipeBackActivity {

    /**
     * pageIndex begins at 1 and pageSize at 12; loadMindWall reads both when it builds the
     * request.
     */
    int pageIndex, pageSize, pageStart;
    /**
     * An empty default, so the getters below still have an object to call when no extra is passed.
     */
    DoctList doctor = new DoctList();
    ViewHolderAdapter<UserMindWallList> adapter;

    // widget
    @Bind(R.id.toolbar_doct_mind)
    Toolbar toolbarDoctMind;
    @Bind(R.id.img_view)
    CircleImageView imgView;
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
    @Bind(R.id.load_more)
    LoadMoreListView loadMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doct_give_mind_action);
        ButterKnife.bind(this);

        initData();
        initViews();
    }

    private void initData() {
        Intent intent = this.getIntent();
        String param = intent.getStringExtra("param");
        // Logs the raw extra, and after parsing logs the object serialised back, which shows the
        // fields Gson actually filled. Malformed JSON makes fromJson throw JsonSyntaxException.
        JLog.d(param);
        if (!StringUtils.isEmpty(param)) {
            Gson gson = new Gson();
            doctor = gson.fromJson(param, DoctList.class);
            JLog.d(new Gson().toJson(doctor));
        }

        // Paging must be set before loadMindWall sends these values. As a result the request goes
        // out before initViews attaches the adapter.
        pageIndex = 1;
        pageSize = 12;
        pageStart = 0;

        loadMindWall();
    }

    private void initViews() {
        toolbarDoctMind.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbarDoctMind.setNavigationOnClickListener(new MindActionFinishListener(this));

        String imgUri = doctor.getHeadImgPath();
        // An empty path becomes null because Picasso rejects empty string paths but shows the
        // placeholder for null. The image is resized to 60 dp square and tagged with the activity.
        Picasso.with(this)
                .load(StringUtils.isEmpty(imgUri) ? null : doctor.getHeadImgPath())
                .placeholder(R.drawable.head_default)
                .error(R.drawable.head_default)
                .resize(DensityUtils.dipToPx(this, 60.0F), DensityUtils.dipToPx(this, 60.0F))
                .tag(this)
                .into(imgView);

        if (null != doctor) {
            textName.setText(doctor.getPharmaName());
            textType.setText(doctor.getPharmaType());
            rationBar.setRating(doctor.getCommentScore());
            textNumber.setText("" + doctor.getCommentScore());
            // A null status, or any value other than "Y", shows the second label.
            textLine.setText("Y".equals(doctor.getIsOnLine()) ? "在线" : "离线");
            textTreat.setText(doctor.getTreatType());
        }

        adapter = new MindWallAdapter(this, this, R.layout.act_doct_mind_item);
        loadMore.setAdapter(adapter);
        loadMore.setOnLoadMoreListener(new MindLoadMoreListener(this));
    }

    /**
     * Sends PharmacistId, PageIndex and PageSize under GetUserMindWall, with no UserId. After
     * showing the loading dialog it posts the request's string form as requestData to
     * ThisApp.serverUrl, and MindWallCallback handles the reply. The method is package-private, so
     * classes in this package that hold the activity can fetch another page after changing
     * pageIndex.
     */
    final void loadMindWall() {
        Map<String, Object> params = new HashMap<>();
        params.put("PharmacistId", doctor.getPharmacistId());
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        RequestBase requestBase = ThisApp.createRequest("GetUserMindWall", params);

        ProgressDialogUtils.show(this, R.string.loading);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", requestBase.toString())
                .build()
                .execute(new MindWallCallback(this));
    }

}
