/*
 * Shows the prescription history screen. onCreate binds the views, reads the starting tab and chat
 * flag from the intent, wires the toolbar, radio group and filter image, and puts the fragment for
 * the selected tab into the container. Which fragment appears depends on the stored patient and
 * hospital ids: if either is empty, a NavigationFragment replaces the tab's own fragment. The tab
 * index lives in a static field, so every instance of the activity shares it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.fragment.NavigationFragment;
import com.elsaria.yitengyunfu.view.fragment.PrstGetFragment;
import com.elsaria.yitengyunfu.view.fragment.PrstHistoryFragment;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 *      历史取药单记录
 */
public class PrstHistoryActivity extends SwipeBackActivity {
    @Bind(R.id.toolbar_prst_main)
    Toolbar toolbarPrstMain;

    @Bind(R.id.radioGroup_prst_main)
    RadioGroup radioGroupPrstMain;

    @Bind(R.id.img_screen)
    ImageView imgScreen;

    static int selectedTab = 0;

    private ArrayList<String> fragmentTags;
    String flag;
    private String isChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prst_history);
        ButterKnife.bind(this);
        readIntentExtras();
        initViews();
    }

    public void readIntentExtras() {
        flag = "his";
        isChat = "";
        Intent intent = getIntent();
        isChat = intent.getStringExtra("isChat");
        // The TAG extra defaults to 0 and must be 0 or 1, since it indexes both fragmentTags and
        // the radio group's children.
        selectedTab = intent.getIntExtra("TAG", 0);
        fragmentTags = new ArrayList<String>(Arrays.asList("PrstHistoryFragment", "PrstGetFragment"));
    }

    public void initViews() {
        toolbarPrstMain.setNavigationIcon(R.drawable.icon_arrow_left);
        toolbarPrstMain.setNavigationOnClickListener(new HistoryBackClickListener(this));

        radioGroupPrstMain.setOnCheckedChangeListener(new HistoryFilterChangeListener(this));
        // The listener is set before check, so this programmatic check can reach
        // HistoryFilterChangeListener too.
        radioGroupPrstMain.check(radioGroupPrstMain.getChildAt(selectedTab).getId());

        showSelectedFragment();

        imgScreen.setOnClickListener(new HistoryFilterClickListener(this));
    }


    final void showSelectedFragment() {
        Fragment newFragment = createFragment(selectedTab);
        Bundle args = new Bundle();//创建Bundle对象
        args.putString("FLAG", flag);
        args.putString("isChat", isChat);
        newFragment.setArguments(args);//将封装好了信息的bundle对象放到一个即将被开启的fragment中
        // Every fragment, NavigationFragment included, is added under the tag of the selected tab
        // and replaces whatever the container held.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_prst, newFragment, fragmentTags.get(selectedTab)).commit();
    }

    private Fragment createFragment(int position) {
        Fragment retFragment = null;
        String patId = PrefsManager.getInstance().getString("patId", null);
        String hospId = PrefsManager.getInstance().getString("hospId", null);
        JLog.e("hospid = " + hospId + "|" + patId);
        // A missing id overrides the tab choice. Positions other than 0 and 1 return null, so
        // callers pass only those two.
        if (StringUtils.isEmpty(patId) || StringUtils.isEmpty(hospId)) {
            retFragment = new NavigationFragment();
            return retFragment;
        }
        switch (position) {
            case 0:
                retFragment = new PrstHistoryFragment();
                break;
            case 1:
                retFragment = new PrstGetFragment();
                break;
        }
        return retFragment;
    }
}
