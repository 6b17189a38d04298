/*
 * Builds the home tab: inflates fragment_home, binds its views, starts server requests for home
 * figures, drugs, drug stores, pharmacists and system messages, and routes taps to other screens.
 * Every request posts a RequestBase, as text under the form field "requestData", to
 * ThisApp.serverUrl and passes the reply to a callback object built with this fragment, which can
 * reach the package-visible list, view and id fields. onCreateView must bind views before
 * registerListeners attaches click handlers, and the receiver registered there is removed in
 * onDestroyView. onResume requests the latest news item and the system messages again each time
 * the tab returns.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.im.activity.IMHomeActivity;
import com.elsaria.yitengyunfu.im.model.UserInfo;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DoctList;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.DrugStoreInfo;
import com.elsaria.yitengyunfu.logic.model.HealthyClass;
import com.elsaria.yitengyunfu.logic.model.HomeFigure;
import com.elsaria.yitengyunfu.logic.model.SystemMessageInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.activity.DoctActivity;
import com.elsaria.yitengyunfu.view.activity.DrugActivity;
import com.elsaria.yitengyunfu.view.activity.DrugStoreActivity;
import com.elsaria.yitengyunfu.view.activity.NewsActivity;
import com.elsaria.yitengyunfu.view.activity.NewsDetailActivity;
import com.elsaria.yitengyunfu.view.activity.PrstHistoryActivity;
import com.elsaria.yitengyunfu.view.activity.PrstMainActivity;
import com.elsaria.yitengyunfu.view.activity.SystemMessagesActivity;
import com.elsaria.yitengyunfu.view.ui.loopviewpager.AutoLoopViewPager;
import com.elsaria.yitengyunfu.view.ui.viewpagerindicator.CirclePageIndicator;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment implements View.OnClickListener {

    static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Broadcasts sent to the host activity with this action reach messageReceiver, but only while
     * the fragment's view exists, because registration is tied to onCreateView and onDestroyView.
     */
    public static String MESSAGE_ACTION = "fragment.navigation.homefragment.message";

    @Bind(R.id.autoLoopViewPager)
    AutoLoopViewPager autoLoopViewPager;
    @Bind(R.id.circlePageIndicator)
    CirclePageIndicator circlePageIndicator;
    @Bind(R.id.imgNews)
    ImageView imgNews;
    @Bind(R.id.textNewsTitle)
    TextView textNewsTitle;
    @Bind(R.id.textNewsContent)
    TextView textNewsContent;
    @Bind(R.id.textNewsDate)
    TextView textNewsDate;
    @Bind(R.id.checkBoxCollect)
    CheckBox checkBoxCollect;
    @Bind(R.id.layoutGetPrst)
    LinearLayout layoutGetPrst;
    @Bind(R.id.layoutHistory)
    LinearLayout layoutHistory;
    @Bind(R.id.layoutCommunication)
    LinearLayout layoutCommunication;
    @Bind(R.id.layoutSysMessage)
    LinearLayout layoutSysMessage;
    @Bind(R.id.textMoreNews)
    TextView textMoreNews;
    @Bind(R.id.textMoreDrug)
    TextView textMoreDrug;
    @Bind(R.id.textMorePharmacy)
    TextView textMorePharmacy;
    @Bind(R.id.textMorePharmacist)
    TextView textMorePharmacist;
    @Bind(R.id.layoutNews)
    RelativeLayout layoutNews; // 最新资讯布局
    @Bind(R.id.layoutDrugRecommend)
    LinearLayout layoutDrugRecommend;
    @Bind(R.id.layoutPharmacyRecommend)
    LinearLayout layoutPharmacyRecommend;
    @Bind(R.id.layoutPharmacistRecommend)
    LinearLayout layoutPharmacistRecommend;
    @Bind(R.id.textViewNotNum)
    TextView textViewNotNum;

    Integer unreadNum = 0;

    /**
     * Set in onCreateView from ThisApp.currentActivity rather than getActivity(). Every view built
     * in fillItems, the receiver registration and every activity launch goes through it, so it
     * must be set before registerListeners or fillItems run.
     */
    Activity activity;

    HomeFigureAdapter adapter;

    /**
     * These lists are created empty in initData before any request is sent. fillItems reads
     * indexes 0 to size - 1 from the list chosen by its type, so size must not exceed that list's
     * length.
     */
    List<HomeFigure> figures;
    List<DrugInfo> drugs;
    List<DrugStoreInfo> drugStores;
    List<DoctList> doctors;

    /**
     * Id of the news item that a tap on layoutNews opens, sent as the "HealthyId" extra. It is
     * null until something assigns it, and then the extra is null too.
     */
    String newsId;

    List<SystemMessageInfo> systemMessages;

    /**
     * Created once with the fragment itself, then registered in registerListeners and unregistered
     * in onDestroyView, so each view lifetime registers it exactly once.
     */
    BroadcastReceiver messageReceiver = new HomeRefreshReceiver(this);

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * even though it is empty.
     */
    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before registerListeners, which registers the receiver on this activity.
        activity = ThisApp.currentActivity;

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Binding has to happen before registerListeners, otherwise every @Bind field is still
        // null and setOnClickListener throws.
        ButterKnife.bind(this, view);

        // 初始化数据
        initData();

        // The requests from initData are asynchronous, so click handlers and the receiver are in
        // place before any reply can arrive.
        registerListeners();

        return view;
    }

    // 初始化数据
    private void initData() {
        // Each new view gets fresh empty lists, so data from an earlier view lifetime is dropped
        // before the five loads start. Their replies may come back in any order.
        figures = new ArrayList<>();
        drugs = new ArrayList<>();
        drugStores = new ArrayList<>();
        doctors = new ArrayList<>();

        loadHomeFigures();
        loadDrugs();
        loadDrugStores();
        loadPharmacists();
        loadSysMessages();
    }

    /**
     * 注册广播和点击事件
     */
    private void registerListeners() {
        IntentFilter filterMessage = new IntentFilter(MESSAGE_ACTION);
        activity.registerReceiver(messageReceiver, filterMessage);

        // 获取处方
        layoutGetPrst.setOnClickListener(this);

        // 历史记录
        layoutHistory.setOnClickListener(this);

        // 沟通
        layoutCommunication.setOnClickListener(this);

        // 系统消息
        layoutSysMessage.setOnClickListener(this);

        // 更多资讯
        textMoreNews.setOnClickListener(this);

        // 更多药品
        textMoreDrug.setOnClickListener(this);

        // 更多药店
        textMorePharmacy.setOnClickListener(this);

        // 更多药师
        textMorePharmacist.setOnClickListener(this);

        // 最新资讯详情
        layoutNews.setOnClickListener(this);
    }

    /***
     * 填充推荐条目
     *
     * @param layout   推荐条目的父容器
     * @param iconSize 推荐条目图片的高度(dp)
     * @param type     0: 药品  1: 药店  2: 药师
     * @param size     要显示的条目数据的个数
     */
    final void fillItems(LinearLayout layout, float iconSize, int type, int size) {
        // Builds size item cells from the list chosen by type, then adds 4 - size blank cells, so
        // the row always holds at least four equal-width cells. For example, size 3 gives three
        // items and one blank, while size 4 or more adds no blanks. Since get(i) is used, a size
        // larger than the list throws IndexOutOfBoundsException.
        String url = "";
        String text = "";
        ImageView image;
        TextView textView;
        for (int i = 0; i < size; i++) {
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // A width of 0 with weight 1.0 shares the row's width evenly among all cells, blanks
            // included.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            // Only cells after the first get a 10dp left margin, so gaps appear between cells but
            // not at the row's left edge.
            layoutParams.leftMargin = i > 0 ? DensityUtils.dipToPx(activity, 10f) : 0;
            layoutParams.topMargin = DensityUtils.dipToPx(activity, 5f);
            // Item cells get ids 0 to size - 1. onClick never sees them, because each cell gets
            // its own HomeItemClickListener below.
            linearLayout.setId(i);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER);

            // Both values are reset on each pass, so a type other than 0, 1 or 2 yields an empty
            // text and the default image rather than the previous item's data.
            url = "";
            text = "";
            switch (type) {
                case 0:
                    url = drugs.get(i).getDrugImageUrl();
                    text = drugs.get(i).getDrugCommonName();
                    break;
                case 1:
                    url = drugStores.get(i).getStoreImgPath();
                    text = drugStores.get(i).getDrugStoreName();
                    break;
                case 2:
                    url = doctors.get(i).getHeadImgPath();
                    text = doctors.get(i).getPharmaName();
                    break;
            }

            image = new ImageView(activity);
            image.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    DensityUtils.dipToPx(activity, iconSize)));
            image.setScaleType(ScaleType.CENTER_INSIDE);
            // An empty url is turned into null, so Picasso shows ic_default_image instead of
            // requesting an empty path. Images are scaled to one sixth of the screen width by
            // iconSize dp, and tag(activity) groups these loads under the activity.
            Picasso.with(activity).load(TextUtils.isEmpty(url) ? null : url).placeholder(R.mipmap.ic_default_image).
                    error(R.mipmap.ic_default_image).resize(DensityUtils.getScreenWidth(activity) / 6,
                    DensityUtils.dipToPx(activity, iconSize)).tag(activity).into(image);

            linearLayout.addView(image);

            textView = new TextView(activity);
            LayoutParams tvParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvParams.topMargin = DensityUtils.dipToPx(activity, 5f);
            textView.setLayoutParams(tvParams);
            textView.setText(text);

            // Drug store names may take two lines, while drug and pharmacist names take one.
            // Either way, overflow is cut with an ellipsis at the end.
            switch (type) {
                case 0:
                    textView.setLines(1);
                    break;
                case 1:
                    textView.setLines(2);
                    break;
                case 2:
                    textView.setLines(1);
                    break;
            }
            textView.setEllipsize(TextUtils.TruncateAt.END);
            linearLayout.addView(textView);
            // The listener captures type and the index i, so a tap on a cell maps back to the same
            // entry of drugs, drugStores or doctors.
            linearLayout.setOnClickListener(new HomeItemClickListener(this, type, i));

            layout.addView(linearLayout);
        }

        // 不足四个时用无点击事件的空白条目补齐
        for (int i = 0; i < 4 - size; i++) {
            LinearLayout linearLayout = new LinearLayout(activity);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            layoutParams.leftMargin = i > 0 ? DensityUtils.dipToPx(activity, 10f) : 0;
            layoutParams.topMargin = DensityUtils.dipToPx(activity, 5f);
            linearLayout.setLayoutParams(layoutParams);
            layout.addView(linearLayout);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids of the nine views registered in registerListeners. Any other id
        // falls through and does nothing.
        switch (v.getId()) {
            case R.id.layoutGetPrst: // 获取处方
                ThisApp.openActivity(PrstMainActivity.class, activity);
                break;
            case R.id.layoutHistory: // 历史记录
                ThisApp.openActivity(PrstHistoryActivity.class, activity);
                break;
            case R.id.layoutCommunication: // 沟通
                // Communication needs a non-empty IM user id. Without one it shows a toast and
                // returns without opening IMHomeActivity.
                if (StringUtils.isEmpty(UserInfo.getInstance().getId())) {
                    CommonUtils.showToast(activity, "当前测试账户无法使用沟通功能,请注册新账号");
                    return;
                }
                ThisApp.openActivity(IMHomeActivity.class, activity);
                break;
            case R.id.layoutSysMessage: // 系统消息
                ThisApp.openActivity(SystemMessagesActivity.class, activity);
                break;
            case R.id.textMoreNews: // 更多资讯
                ThisApp.openActivity(NewsActivity.class, activity);
                break;
            case R.id.textMoreDrug: // 更多药品
                ThisApp.openActivity(DrugActivity.class, activity);
                break;
            case R.id.textMorePharmacy: // 更多药店
                ThisApp.openActivity(DrugStoreActivity.class, activity);
                break;
            case R.id.textMorePharmacist: // 更多药师
                startActivity(new Intent(activity, DoctActivity.class));
                break;
            case R.id.layoutNews: // 最新资讯详情
                // newsId reaches NewsDetailActivity as "HealthyId". If no news reply has set it
                // yet, the extra is null.
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                intent.putExtra("HealthyId", newsId);
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind all view fields are null, and unregistering stops broadcasts. Replies that
        // arrive later still hold this fragment but no longer have views to update.
        ButterKnife.unbind(this);
        activity.unregisterReceiver(messageReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the latest news item and the system messages are fetched again
        // each time the user returns to this tab.
        loadHealthyClasses();
        loadSysMessages();
    }

    // 获取首页图片
    private void loadHomeFigures() {
        Map<String, Object> map = new HashMap<>();
        RequestBase requestBase = ThisApp.createRequest("GetHomeFigure", map);
        // Empty parameters: the request is identified only by the name "GetHomeFigure". The reply
        // goes to HomeFigureCallback along with this fragment.
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString()).build().execute(new HomeFigureCallback(this));
    }

    /**
     * 获取最新资讯
     */
    private void loadHealthyClasses() {
        Map<String, Object> map = new HashMap<>();
        // UserId is sent only when user info exists. OpType "1" with PageIndex 1 and PageSize 1
        // asks for a single item, the first page of one.
        if (ThisApp.userInfo != null)
            map.put("UserId", ThisApp.userInfo.getUserId());
        map.put("OpType", "1");
        map.put("PageIndex", 1);
        map.put("PageSize", 1);
        RequestBase requestBase = ThisApp.createRequest("GetHealthyClass", map);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString()).build().execute(new HealthyClassCallback(this));
    }

    /***
     * 收藏/取消收藏资讯
     *
     * @param collectId 被收藏/取消的资讯编号
     * @param opType    操作类型
     */
    final void updateCollect(final String collectId, final String opType) {
        Map<String, Object> map = new HashMap<>();
        // userInfo is dereferenced without a null check, so callers must only reach this with a
        // user loaded. opType is also passed to the callback, so the reply can be matched to
        // collect or uncollect.
        map.put("UserId", ThisApp.userInfo.getUserId());
        map.put("CollId", collectId);
        map.put("OpType", opType);
        RequestBase requestBase = ThisApp.createRequest("CrmUserHealthColl", map);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString()).build().execute(new CollectResultCallback(this, opType));
    }

    // 加载药品数据
    private void loadDrugs() {
        Map<String, Object> map = new HashMap<>();
        map.put("Latitude", "123");
        map.put("Longitude", "123");
        map.put("PageIndex", 1);
        // PageSize 4 matches the four cells per row that fillItems lays out. The same holds for
        // the drug store and pharmacist requests below.
        map.put("PageSize", 4);
        RequestBase requestBase = ThisApp.createRequest("GetDrugAllList", map);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString()).build().execute(new DrugRecommendCallback(this));
    }

    // 加载药店数据
    private void loadDrugStores() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", 1);
        map.put("PageSize", 4);
        RequestBase requestBase = ThisApp.createRequest("GetDrugStore", map);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString()).build().execute(new DrugStoreRecommendCallback(this));
    }

    //获取药师列表
    private void loadPharmacists() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", 1);
        map.put("PageSize", 4);
        RequestBase requestBase = ThisApp.createRequest("GetPharmacistInfo", map);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString()).build().execute(new PharmacistRecommendCallback(this));
    }

    // 加载系统消息
    final void loadSysMessages() {
        Map<String, Object> map = new HashMap<>();
        // An empty string is sent when there is no user or the user id is empty, so the request
        // always carries a UserId key.
        map.put("UserId", ThisApp.userInfo == null || StringUtils.isEmpty(ThisApp.userInfo.getUserId()) ? "" : ThisApp.userInfo.getUserId());
        map.put("PageIndex", 1);
        // A page size of 9999 fetches the messages in one request instead of paging through them.
        map.put("PageSize", 9999);
        RequestBase requestBase = ThisApp.createRequest("GetUserSysMessage", map);
        // Logs the whole request text at error level each time messages are loaded.
        JLog.e(requestBase.toString());
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", requestBase.toString()).build().execute(new SystemMessageCallback(this));
    }
}
