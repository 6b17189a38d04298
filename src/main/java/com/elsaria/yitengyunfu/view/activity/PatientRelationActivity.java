/*
 * Shows a fixed list of twelve family relations for the user to pick from, using a screen with a
 * toolbar, a title, a list and a button. onCreate reads the tagClass extra and builds the list in
 * initData. initViews then fills the adapter, hides the button and attaches the back and
 * item-click listeners. What happens with the chosen relation is left to
 * RelationItemClickListener.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatientRelationActivity extends SwipeBackActivity {

    ViewHolderAdapter<String> relationAdapter;
    List<String> relations = new ArrayList<>();
    /**
     * Holds the tagClass intent extra, or null when it is absent; here it is only logged.
     */
    String tagClass;


    @Bind(R.id.toolbar_hosp)
    Toolbar toolbarHosp;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.listview_hosp)
    LoadMoreListView listviewHosp;
    @Bind(R.id.bu_hosp)
    ImageButton buHosp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_relation);
        ButterKnife.bind(this);
        initData();
        initViews();
    }


    private void initData() {
        tagClass = getIntent().getStringExtra("tagClass");
        JLog.d(tagClass);
        // Arrays.asList returns a fixed-size list that replaces the field's ArrayList, so adding
        // to or removing from relations afterward would throw.
        relations = Arrays.asList("本人",
                "父亲",
                "母亲",
                "丈夫",
                "妻子",
                "女儿",
                "儿子",
                "哥哥",
                "姐姐",
                "弟弟",
                "妹妹",
                "其他");
    }

    private void initViews() {
        textTitle.setText("关系选择");
        buHosp.setVisibility(View.GONE);
        toolbarHosp.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
        toolbarHosp.setNavigationOnClickListener(new RelationBackClickListener(this));
        relationAdapter = new RelationListAdapter(this, this, R.layout.item_relation_list);
        relationAdapter.addAll(relations);
        listviewHosp.setAdapter(relationAdapter);
        // Called at once, because all twelve entries are added above and no further page is ever
        // requested.
        listviewHosp.onLoadComplete();
        listviewHosp.setOnItemClickListener(new RelationItemClickListener(PatientRelationActivity.this));
    }
}
