/*
 * Hosts the two prescription tabs, dispensing and pickup, in one frame, and shows an image guide
 * the first time. initData takes the start tab from the int extra TAG and reads patId and hospId
 * from preferences. initViews checks that tab and calls showGuide, which either shows the overlay
 * or goes straight to showSelectedFragment. Without both patId and hospId, the frame shows a
 * NavigationFragment in place of either tab. The static tabIndex is shared by these steps and by
 * onActivityResult.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.fragment.NavigationFragment;
import com.elsaria.yitengyunfu.view.fragment.PrstGetFragment;
import com.elsaria.yitengyunfu.view.fragment.PrstMergeFragment;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 处方功能相关页面.
 */
public class PrstMainActivity extends SwipeBackActivity {

    @Bind(R.id.toolbarPrstMain)
    Toolbar toolbarPrstMain;
    @Bind(R.id.radioGroupPrstMain)
    RadioGroup radioGroupPrstMain;
    @Bind(R.id.layoutGuideMerge)
    RelativeLayout layoutGuideMerge;
    @Bind(R.id.imgGuideMerge1)
    ImageView imgGuideMerge1;
    @Bind(R.id.textViewSkip2)
    TextView textViewSkip2;

    //当前选中的tab。用于显示默认的fragment
    static int tabIndex = 0;
    //--------------------FRAGMENT相关--------------------
    //各个fragment的TAG
    private ArrayList<String> fragmentTags;

    //------------------------模式判断相关参数-----------------------
    private String patId;
    private String hospId;
    String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_main);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    /**
     * 初始化要展示的数据
     */
    public void initData() {
        // Because it is static, tabIndex keeps its value across instances, so it is set again on
        // each creation. The TAG extra, default 0, picks the start tab; PrstParamActivity sends 0
        // or 1.
        tabIndex = 0;
        //直接进入配药界面
        flag = "merge";
        tabIndex=getIntent().getIntExtra("TAG",0);
        //获取各个fragment的TAG
        fragmentTags = new ArrayList<>(Arrays.asList(
                "PrstMergeFragment", "PrstGetFragment"
        ));

        // If either value is missing or empty, both createFragment and showGuide take the
        // navigation path.
        patId = PrefsManager.getInstance().getString("patId", null);
        hospId = PrefsManager.getInstance().getString("hospId", null);
    }

    /**
     * 初始化页面内部组件和适配器
     */
    public void initViews() {
        toolbarPrstMain.setNavigationIcon(R.drawable.icon_prst_back);
        toolbarPrstMain.setNavigationOnClickListener(new BackToMainClickListener(this));
        //顶栏按钮的切换事件
        radioGroupPrstMain.setOnCheckedChangeListener(new MergeModeChangeListener(this));
        // The listener is registered before this call, so it is told about the start tab whenever
        // that button was not already checked. The child at index tabIndex is taken as that tab's
        // button.
        radioGroupPrstMain.check(radioGroupPrstMain.getChildAt(PrstMainActivity.tabIndex).getId());
        showGuide(flag);
    }

    //--------------------  FRAGMENT相关  --------------------
    /**
    * 展示新创建好的Fragment
    */
    final void showSelectedFragment() {
        //创建fragment
        Fragment fragment = createFragment(tabIndex);
        // The FLAG argument hands the mode to the new fragment. replace puts the fragment in place
        // of whatever the frame held, under the tag from fragmentTags, so tabIndex must be 0 or 1
        // here.
        Bundle bundle = new Bundle();
        bundle.putString("FLAG", flag);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayoutMergeContent, fragment, fragmentTags.get(tabIndex)).commit();
    }

    /**
    * 根据当前选中的选项卡，创建对应的fragment
    */
    private Fragment createFragment(int position){
        Fragment fragment = null;
        // A missing card or hospital overrides the position, so both tabs then show the navigation
        // page.
        if (StringUtils.isEmpty(patId) || StringUtils.isEmpty(hospId)) {
            //进入导航页
            fragment = new NavigationFragment();
        } else {
            // Position 0 gives PrstMergeFragment and 1 gives PrstGetFragment; any other position
            // leaves the result null.
            switch (position){
                case 0:
                    fragment = new PrstMergeFragment();
                    break;
                case 1:
                    fragment = new PrstGetFragment();
                    break;
            }
        }
        return fragment;
    }

    //--------------------  显示提示相关  --------------------

    /**
    * 显示配药引导
    */
    final void showGuide(String flag) {
        //若没有就诊卡和所属医院，进入导航界面
        if (StringUtils.isEmpty(patId) || StringUtils.isEmpty(hospId)) {
            // Each first-time key defaults to true, so the overlay appears on the first visit for
            // that key. The fragment is not shown in that branch; the step and skip listeners are
            // given this activity, and the step listener also gets the one-element counter count,
            // which it can change.
            if (PrefsManager.getInstance().getBoolean("first-time-navigation", true)) {
                layoutGuideMerge.setVisibility(View.VISIBLE);
                imgGuideMerge1.setVisibility(View.VISIBLE);
                imgGuideMerge1.setImageResource(R.mipmap.merge_guideline_navigation);
                final int[] count = {0};
                layoutGuideMerge.setOnClickListener(new GetGuideStepClickListener(this, count));
                textViewSkip2.setOnClickListener(new MergeGuideCloseClickListener(this));
            } else {
                //显示所选fragment
                showSelectedFragment();
            }
            // The key is written false whichever branch ran. For example, the second opening
            // without a card skips the overlay and shows the fragment at once.
            PrefsManager.getInstance().putBoolean("first-time-navigation", false);
        } else {
                    // Here flag is the parameter. Only merge and get are handled, each with its
                    // own first-time key and guide image; any other value shows neither guide nor
                    // fragment.
                    if (flag.equals("merge")) {
                        if (PrefsManager.getInstance().getBoolean("first-time-merge", true)) {
                            layoutGuideMerge.setVisibility(View.VISIBLE);
                            imgGuideMerge1.setVisibility(View.VISIBLE);
                            imgGuideMerge1.setImageResource(R.mipmap.merge_guideline_tablet);
                            final int[] count = {0};
                            layoutGuideMerge.setOnClickListener(new MergeGuideStepClickListener(this, count));
                            textViewSkip2.setOnClickListener(new MergeGuideSkipClickListener(this));
                        } else {
                            showSelectedFragment();
                        }
                        PrefsManager.getInstance().putBoolean("first-time-merge", false);
                    } else if (flag.equals("get")) {
                        if (PrefsManager.getInstance().getBoolean("first-time-get", true)) {
                            layoutGuideMerge.setVisibility(View.VISIBLE);
                            imgGuideMerge1.setVisibility(View.VISIBLE);
                            imgGuideMerge1.setImageResource(R.mipmap.merge_guideline_phone);
                            final int[] count = {0};
                            layoutGuideMerge.setOnClickListener(new MergeGuideStepListener(this, count));
                            textViewSkip2.setOnClickListener(new MergeGuideDismissClickListener(this));
                        } else {
                            showSelectedFragment();
                        }
                        PrefsManager.getInstance().putBoolean("first-time-get", false);
                    }
        }


    }

    /**
    * 返回成功时切换到第二个选项卡
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on. It checks the second tab (index 1) and reruns showGuide. For
        // a key already written false, this shows that tab's fragment without the overlay.
        switch (resultCode) {
            case Activity.RESULT_OK:
                    tabIndex = 1;
                    radioGroupPrstMain.check(radioGroupPrstMain.getChildAt(tabIndex).getId());
                    showGuide(flag);
                break;
        }
    }
}
