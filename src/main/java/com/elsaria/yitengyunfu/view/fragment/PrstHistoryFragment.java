/*
 * Shows a patient's prescription history as a paged expandable list with pull-to-refresh, which
 * the user can narrow by status through an arc menu of four toggle buttons. onCreateView binds the
 * views, then initData sets the default filters and initView wires up the list, the refresh frame
 * and the menu. The four checkedFlags drive both the buttons' selected state and the statusStr
 * sent with each GetPrstrList request, and closing the menu rebuilds statusStr and reloads page 1.
 * onResume takes the dates and two other filters from ThisApp and, when ThisApp.isOnline is set,
 * requests the patient's visit details.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.ogaclejapan.arclayout.ArcLayout;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;
import com.elsaria.yitengyunfu.logic.utils.AnimationValues;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreExpandableListView;
import com.zhy.http.okhttp.OkHttpUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrstHistoryFragment extends Fragment {

    @Bind(R.id.text_view_hospName)
    TextView textViewHospName;
    @Bind(R.id.text_view_personName)
    TextView textViewPersonName;
    @Bind(R.id.layout_prstParams)
    LinearLayout layoutPrstParms;
    @Bind(R.id.listView)
    LoadMoreExpandableListView listView;
    @Bind(R.id.layout_prst_frame)
    RelativeLayout layoutFrame;
    @Bind(R.id.layout_arc_path)
    ArcLayout layoutArcPath;
    @Bind(R.id.btn_path_arc)
    Button btnPathArc;
    @Bind(R.id.text_hint)
    TextView textHint;
    @Bind(R.id.text_choises)
    TextView textChoises;
    @Bind(R.id.ptclf)
    PtrClassicFrameLayout mPtrFrame;
    PrstHistoryAdapter adapter;

    private String hospId;
    private String patId;
    int position;
    private String statusStr;
    private String startDate;
    private String endDate;
    private String userCard;
    private String deptCode;
    int pageIndex;
    int pageSize;
    Map<String, String> params;

    List<PrstInfo> prstList;
    private List<String> statusNames;
    List<Boolean> checkedFlags;
    AppCompatActivity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_prst, container, false);
        // The activity is captured before initView, which passes it to the adapter.
        mActivity = (AppCompatActivity)getActivity();
        ButterKnife.bind(this, view); //绑定当前上下文和view布局
        initData();
        initView();
        return view;
    }

    //数据初始化
    private void initData() {
        position = 0;
        prstList = new ArrayList<PrstInfo>();
        hospId = PrefsManager.getInstance().getString("hospId", "");
        patId = PrefsManager.getInstance().getString("patId", "");
        // This is the default with all four statuses on, and it equals what hideArcMenu builds
        // when every flag is true.
        statusStr = "2-;1-1;3-;1-0;-";
        // The range runs from one month back to today as yyyy-MM-dd text, but onResume, which runs
        // after onCreateView, overwrites both dates from ThisApp.
        startDate = StringUtils.formatDate(new Date(), "yyyy-MM-dd", "MONTH", -1);
        endDate = StringUtils.formatDate(new Date(), "yyyy-MM-dd", "TODAY", 0);
        userCard = "";
        deptCode = "";
        pageIndex = 1;
        pageSize = 5;
        params = new HashMap<>();
        // statusNames and checkedFlags are parallel lists indexed like the arc menu's child
        // buttons: entry i names and toggles button i.
        statusNames = new ArrayList<String>(Arrays.asList("失效","已取","未取","新方"));
        checkedFlags = new ArrayList<Boolean>(Arrays.asList(true, true, true, true));
    }

    private void initView() {
        textViewHospName.setText(PrefsManager.getInstance().getString("hospName", ""));
        textViewPersonName.setText(PrefsManager.getInstance().getString("patName", ""));
        layoutPrstParms.setOnClickListener(new HistoryParamClickListener(this));
        adapter = new PrstHistoryAdapter(this, mActivity, prstList);
        listView.setDrawingCacheEnabled(true);
        listView.setAdapter(adapter);
        listView.setOnLoadMoreListener(new HistoryLoadMoreListener(this));
        // Pull-to-refresh tuning: a drag resistance of 1.7, a refresh once the pull reaches 1.2
        // times the header height, and close durations of 200 ms and 1000 ms. With pullToRefresh
        // false the refresh fires on release, and the header stays shown while it runs.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new HistoryRefreshHandler(this));

        btnPathArc.setOnClickListener(new HistoryToggleListener(this));
        updateArcButtons();
    }

    //文字显示
    public void updateChoiseText() {
        // Joins the names of the checked statuses with '、' and drops the trailing separator. For
        // example, flags true,false,true,false give "失效、未取".
        String text = "";
        for (int i=0; i<checkedFlags.size(); i++) {
            if (checkedFlags.get(i)) {
                text += statusNames.get(i) + "、";
            }
        }
        // When no flag is set, text is still the untouched empty literal, so both tests are false
        // and the substring is skipped.
        if ("" != text || !"".equals(text)) {
            text = text.substring(0, text.length()-1);
        }
        textChoises.setText(text);
    }

    //更新弧形按钮状态及选择后文字显示
    public void updateArcButtons() {
        // Expects checkedFlags to have an entry for every child of layoutArcPath, because child i
        // reads entry i. Checked buttons get white text, and unchecked ones keep their current
        // color. Each child's click listener is replaced with one bound to that child's index.
        int itemCount = layoutArcPath.getChildCount();
        for(int i=0; i<itemCount; i++) {
            layoutArcPath.getChildAt(i).setSelected(checkedFlags.get(i));
            if(checkedFlags.get(i)) {
                ((Button) layoutArcPath.getChildAt(i)).setTextColor(Color.rgb(255,255,255));
            }
            updateChoiseText();
            layoutArcPath.getChildAt(i).setOnClickListener(new ItemSelectListener(this, i));
        }
    }

    final void showArcMenu() {
        layoutFrame.setVisibility(View.VISIBLE);
        textHint.setVisibility(View.VISIBLE);
        textChoises.setVisibility(View.VISIBLE);
        btnPathArc.setSelected(true);
        btnPathArc.setText("返回");

        List<Animator> animList = new ArrayList<>();
        int itemCount = layoutArcPath.getChildCount();
        // There is one animator per child, and they all run together for 400 ms. The overshoot
        // interpolator carries each item slightly past its slot before it settles.
        for(int i=0; i<itemCount; i++) {
            animList.add(createShowAnimator(layoutArcPath.getChildAt(i)));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(animList);
        animatorSet.start();
    }

    final void hideArcMenu() {
        List<Animator> animList = new ArrayList<>();
        // Children are collected last to first, but playTogether starts them all at once. The
        // anticipate interpolator makes each item pull back before it flies to the button, and
        // ChoiceHideListener is told when the whole set ends.
        for(int i=layoutArcPath.getChildCount()-1; i>=0; i--) {
            animList.add(createHideAnimator(layoutArcPath.getChildAt(i)));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AnticipateInterpolator());
        animatorSet.playTogether(animList);
        animatorSet.addListener(new ChoiceHideListener(this));
        animatorSet.start();

        //隐藏选择框后刷新处方列表
        statusStr = "";
        // statusStr is rebuilt at once, without waiting for the animation, from the checked flags
        // in index order: 0 adds "2-", 1 adds "1-1;3-", 2 adds "1-0" and 3 adds "-", with ';'
        // between parts. For example, flags 1 and 2 alone give "1-1;3-;1-0", and no checked flag
        // leaves it empty.
        for(int i=0; i<checkedFlags.size(); i++) {
            if(checkedFlags.get(i)) {
                switch (i) {
                    case 0:
                        statusStr = "2-";
                        break;
                    case 1:
                        if(!StringUtils.isEmpty(statusStr)) statusStr += ";";
                        statusStr += "1-1;3-";
                        break;
                    case 2:
                        if(!StringUtils.isEmpty(statusStr)) statusStr += ";";
                        statusStr += "1-0";
                        break;
                    case 3:
                        if(!StringUtils.isEmpty(statusStr)) statusStr += ";";
                        statusStr += "-";
                        break;
                }
            }
        }
        pageIndex = 1;
        requestPrstList();
    }

    private Animator createShowAnimator(View item) {
        // dx and dy are the offset from the item's laid-out position to the button's; for example,
        // a button at x 600 and an item at x 350 give dx 250. The item is placed on the button
        // right away, so it never shows at its slot once the frame becomes visible. It then spins
        // two full turns while sliding back to offset 0.
        float dx = btnPathArc.getX() - item.getX();
        float dy = btnPathArc.getY() - item.getY();

        item.setRotation(0f);
        item.setTranslationX(dx);
        item.setTranslationY(dy);

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimationValues.createRotation(0f, 720f),
                AnimationValues.createTranslationX(dx, 0f),
                AnimationValues.createTranslationY(dy, 0f)
        );

        return anim;
    }

    private Animator createHideAnimator(final View item) {
        // This is the reverse of the show path: the item goes from its slot to the button while
        // unwinding from 720 to 0 degrees. ResetTranslationListener gets the item and is tied to
        // the end of this single animator.
        float dx = btnPathArc.getX() - item.getX();
        float dy = btnPathArc.getY() - item.getY();

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimationValues.createRotation(720f, 0f),
                AnimationValues.createTranslationX(0f, dx),
                AnimationValues.createTranslationY(0f, dy)
        );

        anim.addListener(new ResetTranslationListener(this, item));

        return anim;
    }

    @Override
    public void onResume() {
        // Every resume overwrites the date range, userCard and deptCode from shared ThisApp
        // fields.
        super.onResume();
        startDate = ThisApp.lastMonthDate;
        endDate = ThisApp.todayDate;
        userCard = ThisApp.appVersion;
        deptCode = ThisApp.appChannel;
        // When ThisApp.isOnline is false, the fetch is skipped once and the flag is set back to
        // true, so the next resume fetches again.
        if (ThisApp.isOnline) {
            pageIndex = 1;
            requestPatVisitDetail();
        }else {
            ThisApp.isOnline = true;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared values that onResume copies into userCard and deptCode, so a later
        // instance reads them as empty unless they are set again.
        super.onDestroy();
        ThisApp.appVersion = "";
        ThisApp.appChannel = "";
    }

    //查询处方列表
    public void requestPrstList() {
        // Builds the map fresh on each call, so it carries the filter and page values current at
        // that moment. The serialized request goes to ThisApp.serverUrl as the requestData form
        // field, and PrstHistoryCallback, given this fragment, handles the reply asynchronously.
        Map<String, Object> params = new HashMap<>();
        params.put("HospId", hospId);
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patId);
        params.put("StatusStr", statusStr);
        params.put("UserCard", userCard);
        params.put("DeptCode", deptCode);
        params.put("StartDate", startDate);
        params.put("EndDate", endDate);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        RequestBase rb = ThisApp.createRequest("GetPrstrList", params);
        JLog.e(rb.toString());
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", rb.toString())
                .build()
                .execute(new PrstHistoryCallback(this));
    }

    //查询就诊信息
    private void requestPatVisitDetail() {
        // Asks for up to 99 visit records on page 1 for the stored patient and shows a loading
        // dialog before posting. PatientDetailCallback receives the reply.
        Map<String, Object> params = new HashMap<>();
        params.put("UserId", ThisApp.userInfo.getUserId());
        params.put("PatId", patId);
        params.put("PageIndex", 1);
        params.put("PageSize", 99);
        RequestBase rb = ThisApp.createRequest("GetPatVisitDetial", params);
        JLog.d(rb.toString());
        ProgressDialogUtils.show(mActivity, R.string.loading);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", rb.toString())
                .build()
                .execute(new PatientDetailCallback(this));
    }

}
