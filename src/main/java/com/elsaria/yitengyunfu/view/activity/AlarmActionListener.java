/*
 * Routes taps on the alarm dialog's controls by view id. "Take all" opens a confirmation dialog
 * whose positive button goes to AlarmDeleteDialogListener. The other three controls stop and
 * release the activity's mediaPlayer when it exists, then reschedule, open the app, or just
 * dismiss. Unknown ids reach the default branch and do nothing.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

class AlarmActionListener implements View.OnClickListener
{
    final AlarmActivity activity;

    AlarmActionListener(AlarmActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        default:
            break;
        case R.id.btnTakeAll:
            CommonUtils.showToast(this.activity.activity, "全部服用！");
            // This branch touches neither the mediaPlayer nor the alarm dialog; what follows
            // depends on the confirmation dialog's listeners.
            new android.support.v7.app.AlertDialog.Builder(this.activity.activity).setTitle("提示").setMessage("您确定已全部服用了吗？").setPositiveButton("确定", new AlarmDeleteDialogListener(this)).setNegativeButton("取消", new EmptyDialogClickListener(this)).show();

            break;

        case R.id.btnNoTake:
            CommonUtils.showToast(this.activity.activity, "推迟10分钟！");
            // The null check skips the stop for a player that was never created; once released, a
            // MediaPlayer must not be used again.
            if (this.activity.mediaPlayer != null)
            {
                this.activity.mediaPlayer.stop();
                this.activity.mediaPlayer.release();
            }
            this.activity.dialog.dismiss();
            // The delay branch closes the dialog, then hands off to scheduleAlarm.
            this.activity.scheduleAlarm();
            break;

        case R.id.btnTakePart:
            CommonUtils.showToast(this.activity.activity, "进入APP！");
            if (this.activity.mediaPlayer != null)
            {
                this.activity.mediaPlayer.stop();
                this.activity.mediaPlayer.release();
            }

            this.activity.openApp();
            break;

        case R.id.textViewIgnore:
            CommonUtils.showToast(this.activity.activity, "知道了！");
            if (this.activity.mediaPlayer != null)
            {
                this.activity.mediaPlayer.stop();
                this.activity.mediaPlayer.release();
            }

            // This is the last case, so it needs no break.
            this.activity.dialog.dismiss();
        }
    }
}
