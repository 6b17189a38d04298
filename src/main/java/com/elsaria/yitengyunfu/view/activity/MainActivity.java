/*
 * Hosts four bottom-tab pages. onCreate binds the views. initTabs registers the IM user-status
 * listener and fixes the tag list. initView shows a one-time guide overlay, wires the radio group
 * and shows tab currentTab through showFragment. showFragment keeps one fragment per tag, hiding
 * all the others and showing or adding the current one. currentTab is a static, package-visible
 * index shared with the listener classes that receive this activity. Pressing back twice within
 * two seconds finishes every activity and exits the process.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.TIMManager;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ActivityStack;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.checkupdate.UpdateCheckLauncher;
import com.elsaria.yitengyunfu.view.fragment.navigation.DiscoveryFragment;
import com.elsaria.yitengyunfu.view.fragment.navigation.HomeFragment;
import com.elsaria.yitengyunfu.view.fragment.navigation.MedicationRecordFragment;
import com.elsaria.yitengyunfu.view.fragment.navigation.PersonalCenterFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * <p>App主界面（首页、用药流程、发现、我的）</p>
 */
public class MainActivity extends BaseActivity {
    static final String TAG = MainActivity.class.getSimpleName();

    @Bind(R.id.group_foot_bar)
    RadioGroup radioGroup;
    @Bind(R.id.radio_btn_home_page)
    RadioButton radioBtnFootBarHome;
    @Bind(R.id.radio_btn_today_drug_flow)
    RadioButton radioBtnFootBarDrugUseToday;
    @Bind(R.id.view_stub_first_time_)
    ViewStub viewStubMain;

    /**
     * Set only when the guide stub is inflated on first run, and null otherwise.
     */
    RelativeLayout firstGuideLayout;
    ImageView firstGuideImage;
    private TextView firstGuideText;

    public static boolean isNavigating = false;

    //----------------- 底部状态栏
    private FragmentManager fragmentManager;

    // 四个状态页面
    static int currentTab = 0;
    /**
     * The fragment last shown by showFragment, whether found by tag or newly created.
     */
    private Fragment currentFragment;
    private ArrayList<String> tabNames; // 切换的内容视图

    //----------------- 返回键双击退出
    private long lastBackPressTime = 0;

    // =============================================================================================
    // 实现 Activity 相应事件
    // =============================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main); // 加载界面
        ButterKnife.bind(this);

        //初始化控件
        fragmentManager = getSupportFragmentManager();
        // initTabs must run before initView, because initView ends in showFragment, which reads
        // tabNames and currentTab.
        initTabs();
        initView();
        // The update check starts only after the views and the first tab are in place.
        UpdateCheckLauncher.checkUpdate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // =============================================================================================
    // 业务逻辑
    // =============================================================================================
    /**
     * 设置IM用户状态监听、初始化Tab内容视图
     */
    private void initTabs() {
        // Registers the status listener with the TIMManager singleton, passing this activity to
        // MainImStatusListener.
        TIMManager.getInstance().setUserStatusListener(new MainImStatusListener(this));

        // 设置当前的 fragmentId
        currentTab = 0;
        // 内容视图
        tabNames = new ArrayList<String>(Arrays.asList(
                "HomeFragment",
                "MedicationRecordFragment",
                "DiscoveryFragment",
                "PersonalCenterFragment"));
    }

    private void initView() {
        // 新手导航
        if (PrefsManager.getInstance().getBoolean("first-time-index", true)) {
            // The stub is inflated only when the "first-time-index" flag is true, and a missing
            // key counts as true. The guide views exist only after inflation, so the findViewById
            // calls must come after it.
            viewStubMain.inflate();
            firstGuideLayout = (RelativeLayout) findViewById(R.id.layout_guide);
            firstGuideImage = (ImageView) findViewById(R.id.image_guide);
            firstGuideText = (TextView) findViewById(R.id.text_guide);
            firstGuideImage.setImageResource(R.mipmap.app_first_time_guide_home);
            firstGuideLayout.setVisibility(View.VISIBLE);
            firstGuideImage.setVisibility(View.VISIBLE);

            // The one-element array gives the listener a changeable step counter that starts at 0.
            int[] imageStep = {0};
            firstGuideLayout.setOnClickListener(new MainImageAnimListener(this, imageStep));

            firstGuideText.setOnClickListener(new MainHideListener(this));
            // The flag is cleared immediately, so the guide never shows again, even if the user
            // leaves before dismissing it.
            PrefsManager.getInstance().putBoolean("first-time-index", false);
        }

        // 底部状态栏切换事件
        radioGroup.setOnCheckedChangeListener(new MainCheckedListener(this));

        // 默认显示第一个 Fragment
        showFragment();
    }

    /**
     * 显示状态框
     */
    final void showFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Looks the fragment up by tag first, so a fragment already added to the FragmentManager
        // is reused instead of duplicated.
        currentFragment = fragmentManager.findFragmentByTag(tabNames.get(currentTab));
        if (currentFragment == null) {
            // Indices 0 to 3 map to the four fragment classes in tabNames order.
            currentFragment = createFragment(currentTab);
        }

        // 隐藏所有的Fragment
        for (int i = 0; i < tabNames.size(); i++) {
            // Every added tab fragment is hidden, including the current one, which is shown again
            // below in the same transaction. For example, the first switch from tab 0 to tab 2
            // hides HomeFragment and adds DiscoveryFragment under the tag "DiscoveryFragment".
            // Switching back hides DiscoveryFragment and shows HomeFragment.
            Fragment fragment = fragmentManager.findFragmentByTag(tabNames.get(i));
            if (fragment != null && fragment.isAdded()) {
                ft.hide(fragment);
            }
        }

        // 显示当前的Fragment
        if (currentFragment.isAdded()) {
            ft.show(currentFragment);
        } else {
            // Adding with the tab's name as tag is what lets the lookups above find this fragment
            // next time.
            ft.add(R.id.frame_page_content, currentFragment, tabNames.get(currentTab));
        }

        ft.commit();
        // Runs the committed transaction at once, so the fragment's state is current when this
        // method returns.
        fragmentManager.executePendingTransactions();
    }

    /**
     * 创建状态
     *
     * @param index 状态索引
     */
    private Fragment createFragment(int index) {
        Fragment fragment = null;

        // The case numbers must match the positions in tabNames, because showFragment passes the
        // same index to both.
        switch (index) {
            // 首页
            case 0:
                fragment = new HomeFragment();
                break;

            // 今日用药流程
            case 1:
                fragment = new MedicationRecordFragment();
                break;

            // 发现
            case 2:
                fragment = new DiscoveryFragment();
                break;

            // 我的
            case 3:
                fragment = new PersonalCenterFragment();
                break;

            default:
                break;
        }

        return fragment;
    }



    // =============================================================================================
    // 相应Activity操作方法
    // =============================================================================================
    @Override
    public void onBackPressed() {
        // Back always goes through exitApp, so it never just finishes this activity.
        exitApp();
    }

    /**
     * 双击两次退出程序
     */
    public void exitApp() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. With a first
        // press at t, a second at t+1500 ms exits, while one at t+2500 ms shows the toast again
        // and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > (2 * 1000)) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Every activity held by ActivityStack is finished before System.exit ends the
            // process.
            ActivityStack.getInstance().finishAll();
            System.exit(0);
        }
    }

}
