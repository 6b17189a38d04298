/*
 * Screen for asking to join a group. It takes the group identifier from the launching intent's
 * "identify" extra, shows it in a heading, and on submit passes that identifier and the typed
 * reason to GroupManagerPresenter.applyJoinGroup with itself as the callback. On success it shows
 * a toast and closes. On error only code 10013 gets a message, saying the user is already a
 * member, and the screen stays open.
 */
package com.elsaria.yitengyunfu.im.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.TIMCallBack;
import com.tencent.qcloud.presentation.presenter.GroupManagerPresenter;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;

public class ApplyGroupActivity extends SwipeBackActivity implements TIMCallBack {

    private final String TAG = "ApplyGroupActivity";
    String identify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_group);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_apply_group_info);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the extra is missing, identify is null; the heading then reads "申请加入 null" and null
        // is what gets submitted.
        identify = getIntent().getStringExtra("identify");
        TextView tvGroupName = (TextView) findViewById(R.id.tv_apply_group_name);
        tvGroupName.setText("申请加入 " + identify);
        final EditText etReason = (EditText) findViewById(R.id.et_group_apply_submit_reason);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_group_apply_submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is read when the button is clicked, so the current text is sent, and
                // an empty field sends an empty string.
                GroupManagerPresenter.applyJoinGroup(identify, etReason.getText().toString(), ApplyGroupActivity.this);
            }
        });
    }

    @Override
    public void onError(int i, String s) {
        if (i == 10013) {
            Toast.makeText(this, getString(R.string.has_already_been_group_member), Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this, getResources().getString(R.string.apply_for_group_suc),Toast.LENGTH_SHORT).show();
        finish();
    }
}
