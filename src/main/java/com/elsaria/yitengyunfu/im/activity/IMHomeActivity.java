/*
 * Conversation list screen. On every resume it rebuilds two parallel lists from the IM manager,
 * the TIMConversation objects and their peer names, and shows the names. Tapping a row opens
 * ChatActivity with the peer and the conversation type as the "identify" and "type" extras that
 * ChatActivity reads.
 */
package com.elsaria.yitengyunfu.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.TIMConversation;
import com.tencent.TIMManager;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 沟通首页：列出IM会话，点击进入聊天
 */
public class IMHomeActivity extends SwipeBackActivity {

    /**
     * Parallel to names: index i in both lists refers to the same conversation, which the click
     * handler relies on.
     */
    private final List<TIMConversation> conversations = new ArrayList<TIMConversation>();
    private final List<String> names = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_home);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_im_home);
        toolbar.setTitle("沟通");
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ListView lvConversation = (ListView) findViewById(R.id.lv_conversation);
        // The empty view is shown automatically while names has no entries.
        lvConversation.setEmptyView(findViewById(R.id.tv_conversation_empty));
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names);
        lvConversation.setAdapter(adapter);
        lvConversation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes conversations directly because both lists are filled in the
                // same order.
                TIMConversation conversation = conversations.get(position);
                Intent intent = new Intent(IMHomeActivity.this, ChatActivity.class);
                intent.putExtra("identify", conversation.getPeer());
                intent.putExtra("type", conversation.getType());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到该页都重新读取会话列表
        conversations.clear();
        names.clear();
        // The count is a long, so the loop index is a long too; indexes run from 0 to count minus
        // 1.
        long count = TIMManager.getInstance().getConversationCount();
        for (long i = 0; i < count; i++) {
            TIMConversation conversation = TIMManager.getInstance().getConversationByIndex(i);
            conversations.add(conversation);
            names.add(conversation.getPeer());
        }
        adapter.notifyDataSetChanged();
    }
}
