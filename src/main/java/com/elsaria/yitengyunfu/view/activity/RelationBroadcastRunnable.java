package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.content.Intent;

import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

/**
 * Broadcasts the relation at position to the screen that opened the picker, chosen by the
 * activity's tagClass. "PatientAddActivity" and "PatientDetailActivity" each get an Intent with
 * their own action and a "relation" extra read from relationAdapter. Any other tag only toasts an
 * error. It runs on the background thread that RelationItemClickListener starts.
 */
class RelationBroadcastRunnable implements Runnable {
    final RelationItemClickListener parent;
    final int position;

    RelationBroadcastRunnable(final RelationItemClickListener parent, final int position) {
        this.parent = parent;
        this.position = position;
    }
    
    @Override
    public void run() {
        if ("PatientAddActivity".equals(this.parent.activity.tagClass)) {
            final Intent intent = new Intent("PatientAddActivity.action");
            intent.putExtra("relation", this.parent.activity.relationAdapter.getItem(this.position));
            this.parent.activity.sendBroadcast(intent);
        }
        else if ("PatientDetailActivity".equals(this.parent.activity.tagClass)) {
            final Intent intent2 = new Intent("PatientDetailActivity.action");
            intent2.putExtra("relation", this.parent.activity.relationAdapter.getItem(this.position));
            this.parent.activity.sendBroadcast(intent2);
        }
        else {
            CommonUtils.showToast((Context)this.parent.activity, (CharSequence)"程序出现致命错误");
        }
    }
}
