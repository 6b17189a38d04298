/*
 * Opens a text chat with one peer over the Tencent IM SDK and shows it as plain lines in a
 * ListView. The peer id and conversation type from the intent pick the conversation once, in
 * onCreate. sendText is the single send path: both the send button and the local prescription
 * broadcast use it, and it adds a line only after the SDK reports success. Incoming messages
 * arrive through the MessageEvent observer and are kept only when the peer sent them. Both
 * registrations made at the end of onCreate are undone in onDestroy.
 */
package com.elsaria.yitengyunfu.im.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.im.model.Message;
import com.elsaria.yitengyunfu.im.model.MessageFactory;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;
import com.elsaria.yitengyunfu.view.activity.PrstHistoryActivity;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 聊天页：extra "identify"为对方标识，"type"为会话类型。显示打开后收发的消息，可发送文字；
 * "处方"按钮打开处方历史（isChat为"true"），处方详情页发回的处方作为一条消息发给对方
 */
public class ChatActivity extends SwipeBackActivity implements Observer {

    /**
     * Peer id: it is the toolbar title, picks the conversation, and is the only sender whose
     * messages update() shows.
     */
    private String identify;
    private TIMConversation conversation;
    /**
     * The adapter keeps this same list, so lines must be added to it in place and then
     * notifyDataSetChanged called; a new list would not reach the screen.
     */
    private final List<String> messages = new ArrayList<String>();
    private ArrayAdapter<String> adapter;
    private EditText etInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        identify = getIntent().getStringExtra("identify");
        TIMConversationType type = (TIMConversationType) getIntent().getSerializableExtra("type");
        // Fetched once here; sendText relies on it being set, so it is only called after onCreate.
        conversation = TIMManager.getInstance().getConversation(type, identify);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_chat);
        toolbar.setTitle(identify);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ListView lvMessage = (ListView) findViewById(R.id.lv_chat_message);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, messages);
        lvMessage.setAdapter(adapter);
        etInput = (EditText) findViewById(R.id.et_chat_input);
        findViewById(R.id.btn_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(etInput.getText().toString());
            }
        });
        findViewById(R.id.btn_chat_prescription).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatActivity.this, PrstHistoryActivity.class);
                intent.putExtra("isChat", "true");
                startActivity(intent);
            }
        });

        // Registered after the adapter exists, because update() writes to the adapter as soon as a
        // message arrives.
        MessageEvent.getInstance().addObserver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(prescriptionReceiver, new IntentFilter("android.intent.action.prescription"));
    }

    /**
     * 处方详情页"发送"的广播（SendPrescriptionClickListener）：把处方发给对方
     */
    private final BroadcastReceiver prescriptionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PrstInfo prstInfo = intent.getBundleExtra("prstBundle").getParcelable("prstInfo");
            // For example, a prescription gives "处方号：" plus its number, hospital and department
            // separated by spaces, then "医生：" and the doctor. After a successful send it shows as
            // "我：" plus that text, like any typed message.
            sendText("处方号：" + prstInfo.getPrstrNo() + " " + prstInfo.getHospName() + " " + prstInfo.getDeptName() + " 医生：" + prstInfo.getDoctName());
        }
    };

    private void sendText(final String text) {
        // Empty text sends nothing; whitespace-only text still goes out.
        if (text.length() == 0) {
            return;
        }
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        // The callback runs later, so the list changes only once the send finishes. The input box
        // is cleared on success even when the text came from a prescription.
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // On failure nothing is added and the typed text stays in the box for a retry.
                Toast.makeText(ChatActivity.this, "发送失败：" + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                messages.add("我：" + text);
                adapter.notifyDataSetChanged();
                etInput.setText("");
            }
        });
    }

    /**
     * 新消息：只显示对方发来的
     */
    @Override
    public void update(Observable observable, Object data) {
        TIMMessage message = (TIMMessage) data;
        // Messages from anyone else are dropped, including those of other conversations, and with
        // a null identify nothing is shown.
        if (identify != null && identify.equals(message.getSender())) {
            Message msg = MessageFactory.getMessage(message);
            // A message the factory returns null for is skipped.
            if (msg != null) {
                messages.add(msg.getSender() + "：" + msg.getSummary());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes both registrations made in onCreate before the activity goes away.
        MessageEvent.getInstance().deleteObserver(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(prescriptionReceiver);
        super.onDestroy();
    }
}
