/*
 * Shows a patient's drug orders in a paged, pull-to-refresh expandable list, with the hospital and
 * patient names taken from stored preferences. The "FLAG" argument picks the mode: "get" queries
 * status 1 and hides the filter button, while "history" starts with statuses 1 to 4 and shows an
 * arc menu of three status toggles. Collapsing that menu rebuilds the status filter and reloads
 * the list. Every resume runs initData and then initViews, which rebuild state and request the
 * first page again. The fragment can also reset an order or submit a store evaluation; each
 * request is posted as a single "requestData" form parameter, and the reply goes to a callback
 * object.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.ogaclejapan.arclayout.ArcLayout;
import com.tencent.TIMManager;
import com.tencent.TIMMessageListener;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.logic.utils.AnimationValues;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreExpandableListView;
import com.zhy.http.okhttp.OkHttpUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrstGetFragment extends Fragment
{
    AppCompatActivity activity;
    String queryMode;
    /**
     * Comma-separated status codes sent as OrderStatusCode. initData sets it from the mode, and
     * collapseArcMenu rebuilds it from statusChecked.
     */
    private String statusCode;
    int pageIndex;
    int pageSize;
    private String hospitalId;
    String patientId;
    String orderNumber;
    String drugStoreId;
    int loadedCount;

    /**
     * statusLabels and statusChecked are parallel lists. Index i is both the label and the on/off
     * state of arc-menu child i.
     */
    private List<String> statusLabels;
    List<Boolean> statusChecked;
    List<Order> orders;
    OrderExpandableAdapter adapter;

    AlertDialog dialog;

    /**
     * 订单列表
     */
    @Bind(R.id.mPtrFrame)PtrClassicFrameLayout mPtrFrame;
    @Bind(R.id.listViewDrugs)LoadMoreExpandableListView listViewDrugs;
    @Bind(R.id.textViewHospName2)TextView textViewHospName2;
    @Bind(R.id.textViewPersonName2)TextView textViewPersonName2;
    @Bind(R.id.linearGetParms)LinearLayout linearGetParms;

    /**
     * 弧形菜单
     */
    @Bind(R.id.layoutFrame2) RelativeLayout layoutFrame2;
    @Bind(R.id.layoutArcPath2) ArcLayout layoutArcPath2;
    @Bind(R.id.btnPathArc2) Button btnPathArc2;
    @Bind(R.id.textViewChoises2) TextView textViewChoises2;
    @Bind(R.id.textView3) TextView textView3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_prst_get, container, false);
        ButterKnife.bind(this, view);

        activity = (AppCompatActivity) getActivity();

        TIMManager.getInstance().addMessageListener(messageListener);   //注册IM事件监听器

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        initData();
        initViews();
    }

    /**
     * Requires an arguments Bundle. If FLAG is neither "history" nor "get", statusCode keeps
     * whatever value it held before (null on the first call).
     */
    final void initData()
    {
        drugStoreId = "";
        orderNumber = "";

        queryMode = "get";
        Bundle bundle = getArguments();
        if(!StringUtils.isEmpty(bundle.getString("FLAG")))
        {
            queryMode = bundle.getString("FLAG");
        }

        if(queryMode.equals("history"))
        {
            statusCode = "1,2,3,4";
        }
        else if(queryMode.equals("get"))
        {
            statusCode = "1";
        }

        hospitalId = PrefsManager.getInstance().getString("hospId","");
        patientId = PrefsManager.getInstance().getString("patId","");

        statusLabels = new ArrayList<>(Arrays.asList("失效","已取","未取"));
        statusChecked = new ArrayList<>(Arrays.asList(true, true, true));

        // A new list on each resume. initViews gives this same instance to the new adapter, so
        // initData has to run first.
        orders = new ArrayList<>();

        loadedCount = 0;

        // Paging restarts at page 1, 10 rows per page, so every resume reloads from the top.
        pageIndex = 1;
        pageSize = 10;
        loadOrders();
    }

    /**
     * 初始化视图
     */
    final void initViews()
    {
        textViewHospName2.setText(PrefsManager.getInstance().getString("hospName",""));
        textViewPersonName2.setText(PrefsManager.getInstance().getString("patName",""));

        linearGetParms.setOnClickListener(new OpenPrstParamFromGetListener(this));


        // Only history mode wires the toggle button and the arc children. In get mode the button
        // is hidden and the filter never changes.
        if(queryMode.equals("history"))
        {
            btnPathArc2.setOnClickListener(new ToggleClickListener(PrstGetFragment.this));
            setupArcButtons();
        }
        else if(queryMode.equals("get"))
        {
            btnPathArc2.setVisibility(View.GONE);
        }

        adapter = new OrderExpandableAdapter(PrstGetFragment.this,activity, orders);

        listViewDrugs.setDrawingCacheEnabled(true);
        listViewDrugs.setAdapter(adapter);
        listViewDrugs.setOnLoadMoreListener(new LoadMoreListener(PrstGetFragment.this));

        // Pull-to-refresh settings: 1.7 resistance slows the drag, and refresh needs a pull of 1.2
        // times the header height. Because pull-to-refresh is off, refresh fires on release, and
        // the header stays shown while it runs.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setLastUpdateTimeRelateObject(PrstGetFragment.this);
        mPtrFrame.setPtrHandler(new RefreshHandler(PrstGetFragment.this));
    }

    /**
     * Joins the labels of the checked statuses with "、". For example, [true,false,true] gives
     * "失效、未取".
     */
    public void updateChoiceText()
    {
        String string = "";
        for (int i = 0; i < statusChecked.size(); i++)
        {
            if(statusChecked.get(i))
            {
                string += statusLabels.get(i) + "、";
            }
        }
        // Runs only when at least one label was appended, and strips the trailing separator. With
        // nothing checked, the text stays empty.
        if(string!="" || !"".equals(string))
        {
            string = string.substring(0,string.length()-1);
        }

        textViewChoises2.setText(string);
    }


    /**
     * 弧形菜单
     */
    public void setupArcButtons()
    {
        // Index i of statusChecked is read for each arc child, so the layout must not have more
        // children than the three entries.
        int cnt = layoutArcPath2.getChildCount();
        for (int i = 0; i < cnt; i++)
        {
            // Selected children also get white text. Unselected ones keep the color from their
            // layout.
            layoutArcPath2.getChildAt(i).setSelected(statusChecked.get(i));
            if(statusChecked.get(i))
            {
                ((Button) layoutArcPath2.getChildAt(i)).setTextColor(Color.rgb(255,255,255));
            }

            updateChoiceText();
            // Each child gets a listener that carries its own index, which ties a click back to
            // the matching statusChecked entry.
            layoutArcPath2.getChildAt(i).setOnClickListener(new DrugToggleListener(PrstGetFragment.this,i));
        }
    }

    /**
     * The hospital and patient ids come from preferences in initData, and the user id comes from
     * the app-wide user info. The result goes to OrderListCallback, so the list updates
     * asynchronously.
     */
    public void loadOrders()
    {
        Map<String, Object> map = new HashMap<>();

        map.put("HospId",hospitalId);
        map.put("UserId", ThisApp.userInfo.getUserId());
        map.put("PatId",patientId);
        map.put("OrderStatusCode",statusCode);
        map.put("PageIndex",pageIndex);
        map.put("PageSize",pageSize);

        RequestBase requestBase = ThisApp.createRequest("GetDrugOrder",map);
        JLog.e("GetDrugOrder参数" + requestBase.toString());

        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData",requestBase.toString()).build().execute(new OrderListCallback(PrstGetFragment.this));
    }

    /**
     * The progress dialog opens before the request is posted, and ReorderCallback receives the
     * response.
     */
    public void resetOrder(String orderNumber)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderNumber",orderNumber);
        RequestBase requestBase = ThisApp.createRequest("ResetDrugOrder",map);
        JLog.e("ResetDrugOrder:" + requestBase.toString());

        ProgressDialogUtils.show(activity, R.string.progressmsg_process);

        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData",requestBase.toString()).build().execute(new ReorderCallback(PrstGetFragment.this));
    }

    /**
     * Sends the drugStoreId and orderNumber fields. initData resets both to empty strings on every
     * resume, so they must hold the chosen order's values before this is called.
     */
    public void submitEvaluation(String desc, String star, String rating)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId",ThisApp.userInfo.getUserId());
        map.put("DrugStoreId",drugStoreId);
        map.put("UserEvaluate",desc);
        map.put("UserSatisfaction",star);
        map.put("UserRating",rating);
        map.put("OrderNumber",orderNumber);

        RequestBase requestBase = ThisApp.createRequest("SetDrugStoreEvaluation",map);
        JLog.e("ResetDrugOrder:" + requestBase.toString());

        ProgressDialogUtils.show(activity, R.string.progressmsg_process);

        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData",requestBase.toString()).build().execute(new CommentCallback(PrstGetFragment.this));
    }


    /**
     * Shows the menu frame, labels and "返回" text, then animates every child from the toggle
     * button's position out to its place in the arc. All children move together for 400 ms, with
     * an overshoot at the end.
     */
    final void expandArcMenu()
    {
        layoutFrame2.setVisibility(View.VISIBLE);
        textView3.setVisibility(View.VISIBLE);
        textViewChoises2.setVisibility(View.VISIBLE);
        btnPathArc2.setSelected(true);
        btnPathArc2.setText("返回");

        List<Animator> animList = new ArrayList<>();

        for (int i = 0; i < layoutArcPath2.getChildCount(); i++)
        {
            animList.add(createExpandAnimator(layoutArcPath2.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(animList);
        animSet.start();
    }

    final void collapseArcMenu()
    {
        List<Animator> animList = new ArrayList<Animator>();

        // Children are added in reverse order. Because playTogether starts them all at once, the
        // order only affects how the listeners are registered.
        for (int i = layoutArcPath2.getChildCount() - 1; i >= 0; i--)
        {
            animList.add(createCollapseAnimator(layoutArcPath2.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new AnticipateInterpolator());
        animSet.playTogether(animList);
        // HideViewsAnimatorListener is attached to the whole set, while each child's own animator
        // carries a PrstGetResetTranslationListener.
        animSet.addListener(new HideViewsAnimatorListener(PrstGetFragment.this));
        animSet.start();

//        OrderStatusCode
        statusCode = "";
        for (int i = 0; i < statusChecked.size(); i++)
        {
            if (statusChecked.get(i))
            {
                switch (i)
                {
                    // Index 0 assigns rather than appends. That is correct only because it is the
                    // first index the loop visits.
                    case 0:
                        statusCode = "3,4";
                        break;
                    case 1:
                        statusCode = StringUtils.isEmpty(statusCode) == true ? statusCode + "" : statusCode + ",";
                        statusCode += "2";
                        break;
                    case 2:
                        statusCode = StringUtils.isEmpty(statusCode) == true ? statusCode + "" : statusCode + ",";
                        statusCode += "1";
                        break;
                }
            }
        }
        JLog.e("OrderStatusCode = " + statusCode);

        // The reload uses the current pageIndex, which this method does not reset.
        loadOrders();
    }

    private Animator createExpandAnimator(View view)
    {
        // The offset from the child to the toggle button. Applying it as translation first draws
        // the child on top of the button. Example: button x=500, child x=200 gives startX=300,
        // which then animates to 0 while the child turns 720 degrees.
        float startX = btnPathArc2.getX() - view.getX();
        float startY = btnPathArc2.getY() - view.getY();
        view.setRotation(0f);
        view.setTranslationX(startX);
        view.setTranslationY(startY);

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                AnimationValues.createRotation(0, 720),
                AnimationValues.createTranslationX(startX, 0f),
                AnimationValues.createTranslationY(startY, 0f)
        );

        return anim;
    }

    private Animator createCollapseAnimator(final View view)
    {
        // The reverse of the expand path. Translation goes from 0 to the button offset, so each
        // child ends up drawn over the button.
        float endX = btnPathArc2.getX() - view.getX();
        float endY = btnPathArc2.getY() - view.getY();
        Animator anim = ObjectAnimator.ofPropertyValuesHolder(view,
                AnimationValues.createRotation(720, 0f),
                AnimationValues.createTranslationX(0f, endX),
                AnimationValues.createTranslationY(0f, endY)
        );
        anim.addListener(new PrstGetResetTranslationListener(PrstGetFragment.this, view));

        return anim;
    }

    /**
     * IM即时通信包
     */
    //接收新消息监听器
    private TIMMessageListener messageListener = new ImMessageListener(this);

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        TIMManager.getInstance().removeMessageListener(messageListener);
    }

    /**
     * 评价弹出框
     */
    public void showEvaluationDialog()
    {
        // show() runs before setContentView so that the custom layout replaces the content the
        // AlertDialog installs when it is shown. This local dialog shadows the dialog field.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();

        //设置对话框长度
        Window window = dialog.getWindow();

        // 设置View
        window.setContentView(R.layout.dialog_comment);
        //设置大小
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is as wide as the display, less 20 pixels.
        params.width = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - 20;
        window.setAttributes(params);

        //定义控件
        ImageButton imgBtnClose = (ImageButton)window.findViewById(R.id.imgBtnClose);
        Button btnSubmit = (Button)window.findViewById(R.id.btnCommentSubmit);
        Button btnCancel = (Button)window.findViewById(R.id.btnCommentCancel);
        EditText editTextContent = (EditText)window.findViewById(R.id.editTextContent);
        RatingBar ratingBarStar = (RatingBar)window.findViewById(R.id.ratingBarStar);
        TextView textViewStar = (TextView)window.findViewById(R.id.textViewStar);
        TextView textViewStar2 = (TextView)window.findViewById(R.id.textViewStar2);

        //手动取消焦点
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        //设置关闭和确定事件
        imgBtnClose.setOnClickListener(new ConfirmDismissListener(PrstGetFragment.this,dialog));
        btnCancel.setOnClickListener(new CancelDismissListener(PrstGetFragment.this,dialog));

        // The rating starts at 5 stars. RatingChangeListener receives both star text views, and
        // the submit listener gets the text field, the dialog and the same two views.
        ratingBarStar.setRating(Float.parseFloat("5"));
        ratingBarStar.setOnRatingBarChangeListener(new RatingChangeListener(PrstGetFragment.this,textViewStar,textViewStar2));
        btnSubmit.setOnClickListener(new SubmitCommentListener(PrstGetFragment.this, editTextContent, dialog, textViewStar2, textViewStar));
    }
}
