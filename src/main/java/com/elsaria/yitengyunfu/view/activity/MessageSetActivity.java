/*
 * Shows eight notification settings as check boxes, restores them from a JSON string kept in
 * preferences under the key MessageSet, and writes them back on leaving. onCreate binds the views,
 * loads or creates the MessageSet, copies its flags into the boxes and only then attaches this
 * activity as the change listener. Toggling the voice or shock box also changes the device's
 * ringer settings at once through AudioManager. Every box's state reaches storage only when
 * saveMessageSet runs, as on the back key.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.MessageSet;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

public class MessageSetActivity extends SwipeBackActivity implements CompoundButton.OnCheckedChangeListener {
    @Bind(R.id.toolbar_message_set)
    Toolbar toolbarMessageSet;
    @Bind(R.id.bu_voice)
    CheckBox buVoice;
    @Bind(R.id.bu_shock)
    CheckBox buShock;
    @Bind(R.id.bu_light)
    CheckBox buLight;
    @Bind(R.id.bu_night)
    CheckBox buNight;
    @Bind(R.id.bu_content)
    CheckBox buContent;
    @Bind(R.id.bu_dialog)
    CheckBox buDialog;
    @Bind(R.id.bu_unread)
    CheckBox buUnRead;
    @Bind(R.id.bu_number)
    CheckBox buNumber;

    Activity activity;

    /**
     * Holds the flags between load and save; saveMessageSet overwrites all eight from the boxes
     * before serializing.
     */
    MessageSet messageSet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_set);
        // Binding must come before loadMessageSet, because on a first open that method calls
        // saveMessageSet, which reads the check boxes.
        ButterKnife.bind(this);
        loadMessageSet();
        initViews();
        activity = this;
    }

    //加载推送消息设置
    private void loadMessageSet() {
        String messageSetJson = PrefsManager.getInstance().getString("MessageSet", "");
        // Gson returns null for an empty string, which is what the default value gives when
        // nothing has been stored.
        messageSet = new Gson().fromJson(messageSetJson, MessageSet.class);
        // Nothing saved yet on the first open: the boxes keep the layout's states and are saved so.
        if (messageSet == null) {
            messageSet = new MessageSet();
            saveMessageSet();
        }
        JLog.d(messageSetJson);
    }

    //信息更新
    private void initViews() {
        //工具栏
        toolbarMessageSet.setNavigationIcon(R.drawable.iocn_return_green);
        toolbarMessageSet.setNavigationOnClickListener(new MessageSetSaveListener(this));
        //获取消息设置
        buVoice.setChecked(messageSet.getBuVoice());
        buShock.setChecked(messageSet.getBuShock());
        buLight.setChecked(messageSet.getBuLight());
        buContent.setChecked(messageSet.getBuContent());
        buDialog.setChecked(messageSet.getBuDialog());
        buUnRead.setChecked(messageSet.getBuUnRead());
        buNumber.setChecked(messageSet.getBuNumber());
        buNight.setChecked(messageSet.getBuNight());


        //为按钮设置状态改变监听
        buVoice.setOnCheckedChangeListener(this);
        buShock.setOnCheckedChangeListener(this);
        buLight.setOnCheckedChangeListener(this);
        buContent.setOnCheckedChangeListener(this);
        buDialog.setOnCheckedChangeListener(this);
        buUnRead.setOnCheckedChangeListener(this);
        buNumber.setOnCheckedChangeListener(this);
        buNight.setOnCheckedChangeListener(this);
    }


    //消息设置保存
    final void saveMessageSet() {
        //消息设置
        messageSet.setBuVoice(buVoice.isChecked());
        messageSet.setBuShock(buShock.isChecked());
        messageSet.setBuLight(buLight.isChecked());
        messageSet.setBuContent(buContent.isChecked());
        messageSet.setBuDialog(buDialog.isChecked());
        messageSet.setBuUnRead(buUnRead.isChecked());
        messageSet.setBuNumber(buNumber.isChecked());
        messageSet.setBuNight(buNight.isChecked());
        //保存
        String messageSetJson = new Gson().toJson(messageSet);
        PrefsManager.getInstance().putString("MessageSet", messageSetJson);
    }


    //截获系统按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat-count check makes a held back key save and finish only once; other keys and
        // repeats go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            saveMessageSet();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //状态改变监听
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Looked up on every change, though only the voice and shock branches use it.
        switch (buttonView.getId()) {
            case R.id.bu_voice:
                // Only checking voice acts: it sets normal ringer mode and ring volume 4 with
                // flags 0, so no volume UI is shown; unchecking leaves the device as it is.
                if (isChecked) {
                    audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, 4, 0);
                }
                break;
            case R.id.bu_shock:
                // Unchecked turns ringer vibration off. Checked, it follows the voice box: on when
                // voice is checked, otherwise only in silent mode.
                audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, !isChecked ? AudioManager.VIBRATE_SETTING_OFF : buVoice.isChecked() ? AudioManager.VIBRATE_SETTING_ON : AudioManager.VIBRATE_SETTING_ONLY_SILENT);
                break;
            case R.id.bu_light:
                if (buLight.isChecked()) {
                }
                break;
            // The content, dialog, unread, number and night boxes have no immediate effect here.
            default:
                break;
        }
    }
}
