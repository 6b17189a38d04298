/*
 * Shows a medicine reminder as a custom dialog when the activity is started with an Alarm under
 * the ALARM extra. onCreate runs loadAlarm and then showDialog. loadAlarm wraps the alarm in a
 * single ReminderAlarm and, through loadDetails and DetailDao, attaches its stored detail rows.
 * showDialog plays the default ringtone, fills the dialog from reminders.get(0), sizes it from
 * measured child heights and shows it. submitUseDrug, scheduleAlarm and openApp are package-level
 * entry points for the follow-up steps: posting chosen detail ids, re-arming the reminder
 * broadcast and launching the app.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.RemindDetail;
import com.elsaria.yitengyunfu.logic.model.ReminderAlarm;
import com.elsaria.yitengyunfu.logic.model.db.dao.DetailDao;
import com.elsaria.yitengyunfu.logic.model.db.entity.Alarm;
import com.elsaria.yitengyunfu.logic.model.db.entity.Detail;
import com.elsaria.yitengyunfu.logic.receiver.AlarmReceiver;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.dialog.CustomDialog;
import com.elsaria.yitengyunfu.view.ui.dialog.DialogBuilder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmActivity extends BaseActivity {
    /**
     * Holds this same instance; used as the Context for the inflater, dialog builder, toasts,
     * progress dialog and DAO.
     */
    AppCompatActivity activity;
    /**
     * Alarm taken from the start intent; loadDetails reads its ID and scheduleAlarm puts it back
     * into the broadcast intent.
     */
    private Alarm alarm;

    ListView listView;
    DialogBuilder dialogBuilder;
    CustomDialog dialog;
    MediaPlayer mediaPlayer;
    ViewHolderAdapter<RemindDetail> detailAdapter;
    /**
     * Holds at most one ReminderAlarm, built from alarm; showDialog reads element 0.
     */
    List<ReminderAlarm> reminders;
    /**
     * Detail rows of that reminder, the same list object loadDetails stores on reminders.get(0).
     */
    List<RemindDetail> details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // loadAlarm must fill reminders and details before showDialog reads reminders.get(0); no
        // content view is set, because the dialog carries the whole UI.
        loadAlarm();
        showDialog();
    }

    private void loadAlarm() {
        JLog.i("------------------用药提醒--------------------");
        // Uses the same extra key that scheduleAlarm writes into the broadcast intent.
        alarm = getIntent().getParcelableExtra("ALARM");
        JLog.i("广播过来的数据：--" + alarm);
        reminders = new ArrayList<>();
        details = new ArrayList<>();
        if (alarm != null) {
            // Copies the stored alarm's fields into the ReminderAlarm model the dialog reads; the
            // detail list is attached afterwards.
            ReminderAlarm reminderAlarm = new ReminderAlarm();
            reminderAlarm.setPatName(alarm.getPatName());
            reminderAlarm.setPatId(alarm.getPatId());
            reminderAlarm.setUserId(alarm.getUserId());
            reminderAlarm.setDescription(alarm.getDescription());
            reminderAlarm.setReminderFlage(alarm.getReminderFlage());
            reminderAlarm.setReminderTime(alarm.getReminderTime());

            reminders.add(reminderAlarm);

            // Must run after the add, because loadDetails attaches the list only when reminders is
            // non-empty.
            loadDetails(activity, reminders);

            details = reminders.get(0).getList(); // 每一项详情数据

        }
    }

    private void showDialog() {
        // Plays the device's default ringtone. prepare is synchronous, and an IOException is only
        // logged, so the dialog still appears without sound.
        Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        mediaPlayer = new MediaPlayer();
        try {
            JLog.i("" + alert);

            mediaPlayer.setDataSource(this, alert);
            mediaPlayer.prepare();
            mediaPlayer.start();
            JLog.i("为什么没有响铃！");
        } catch (IOException e) {
            e.printStackTrace();
        }

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false, the inflated layout gets no parent and is handed to the dialog
        // builder instead.
        View layout = inflater.inflate(R.layout.dialog_alarm, (LinearLayout) findViewById(R.id
                .linearLayout), false);

        dialogBuilder = new DialogBuilder(activity);

        ImageView imageIsEating = (ImageView) layout.findViewById(R.id.alarm_icon);
        ImageView image = (ImageView) layout.findViewById(R.id.image);
        LinearLayout linearLayoutEat = (LinearLayout) layout.findViewById(R.id.linearLayoutEat);
        TextView textViewPatName = (TextView) layout.findViewById(R.id.textViewPatName);
        TextView textViewReminderTime = (TextView) layout.findViewById(R.id.textViewReminderTime);
        TextView textViewTakePill = (TextView) layout.findViewById(R.id.textViewTakePill);
        Button btnTakeAll = (Button) layout.findViewById(R.id.btnTakeAll);
        listView = (ListView) layout.findViewById(R.id.content_listView);
        Button btnTakePart = (Button) layout.findViewById(R.id.btnTakePart);
        Button btnNoTake = (Button) layout.findViewById(R.id.btnNoTake);
        TextView textViewIgnore = (TextView) layout.findViewById(R.id.textViewIgnore);
        LinearLayout linearLayoutBtn = (LinearLayout) layout.findViewById(R.id.linearLayoutBtn);

        // A measure spec of 0 means UNSPECIFIED with size 0, so each part reports its natural
        // height before it is on screen.
        image.measure(0, 0);
        JLog.i("image: " + image.getMeasuredHeight());
        linearLayoutBtn.measure(0, 0);
        JLog.i("linearLayoutBtn: " + linearLayoutBtn.getMeasuredHeight());
        linearLayoutEat.measure(0, 0);
        JLog.i("linearLayoutEat: " + linearLayoutEat.getMeasuredHeight());
        // Fixed part of the dialog height: image, button row and eat row; the list height is added
        // later.
        int dialogHeight = image.getMeasuredHeight() + linearLayoutBtn.getMeasuredHeight();
        dialogHeight += linearLayoutEat.getMeasuredHeight();


        textViewPatName.setText(reminders.get(0).getPatName() + "该吃药了!");
        // The description picks the state: 0 shows green taken and hides the take-all button, 1
        // shows orange partly taken, 2 shows red not taken; any other string only shows a toast
        // and leaves the layout's defaults.
        switch (reminders.get(0).getDescription()) {
            case "0":
                imageIsEating.setImageResource(R.mipmap.ic_alarm_state_0);
                textViewTakePill.setBackgroundResource(R.drawable.rect_green);
                textViewTakePill.setText("已服用");
                textViewReminderTime.setTextColor(Color.rgb(51,153,51));
                btnTakeAll.setVisibility(View.INVISIBLE);
                break;
            case "1":
                imageIsEating.setImageResource(R.mipmap.ic_alarm_state_1);
                textViewTakePill.setBackgroundResource(R.drawable.rect_orange);
                textViewTakePill.setText("部分服用");
                textViewReminderTime.setTextColor(Color.rgb(255,153,0));
                break;
            case "2":
                imageIsEating.setImageResource(R.mipmap.ic_alarm_state_2);
                textViewTakePill.setBackgroundResource(R.drawable.rect_red);
                textViewTakePill.setText("未服用");
                textViewReminderTime.setTextColor(Color.rgb(255,0,0));
                break;
            default:
                CommonUtils.showToast(activity, "未标明是否服用！");
                break;
        }
        textViewReminderTime.setText(reminders.get(0).getReminderTime());

        detailAdapter = new AlarmListAdapter(this, activity, R.layout.item_alarm_list);
        // details was set from this same list in loadAlarm, so its null check guards what setData
        // receives.
        if (reminders != null && reminders.size() > 0 && details != null) {

            detailAdapter.setData(reminders.get(0).getList());
        }
        listView.setAdapter(detailAdapter);
        listView.deferNotifyDataSetChanged();

        bindClick(btnTakeAll);
        bindClick(btnTakePart);
        bindClick(btnNoTake);
        bindClick(textViewIgnore);

        dialogBuilder.setCustomView(layout);
        // 根据列表项高度计算对话框高度
        int height = 0;
        // List height: a single item uses the fixed 130, otherwise each item view is built,
        // measured unspecified and summed (three items of 48 px give 144); an empty adapter leaves
        // 0.
        for (int i = 0; i < detailAdapter.getCount(); i++) {
            if (detailAdapter.getCount() == 1) {
                height = 130;
            }else {
                View listItem = detailAdapter.getView(i, null, listView);
                listItem.measure(0, 0);
                height += listItem.getMeasuredHeight();
            }
        }

        dialogBuilder.setHeight(height + dialogHeight);
        dialog = dialogBuilder.create();
        dialog.setOnDismissListener(new AlarmDismissListener(this));
        // A touch outside the dialog does not close it; the dismiss listener and the four action
        // listeners all hold this activity.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
    }

    private void bindClick(View view) {
        view.setOnClickListener(new AlarmActionListener(this));
    }

    final void openApp() {
        Intent launch = getPackageManager().getLaunchIntentForPackage("com.elsaria.yitengyunfu");
        startActivity(launch);
    }

    /**
     * Sends the given detail ids under Ids as a UseDrug request behind a progress dialog;
     * AlarmResponseCallback gets both this activity and the ids.
     */
    void submitUseDrug(final List<String> ids) {
        Map<String, Object> dataBody = new HashMap<>();
        dataBody.put("Ids", ids);
        final RequestBase request = ThisApp.createRequest("UseDrug", dataBody);

        JLog.d(request.toString());
        ProgressDialogUtils.show(activity, R.string.progress_loading_text);
        OkHttpUtils.post().url(ThisApp.serverUrl).addParams("requestData", request.toString()).build()
                .execute(new AlarmResponseCallback(this, ids));
    }

    /**
     * Reads the stored Detail rows linked to alarm's ID, converts them and attaches the result to
     * the first reminder, which needs alarm to be non-null. The parameter and the local shadow the
     * fields of the same names, and nothing is attached when reminders is empty.
     */
    public void loadDetails(Context context, List<ReminderAlarm> reminders) {
        DetailDao dao = new DetailDao(context);
        List<Detail> details = dao.queryDetailByRelevanceId(alarm.getID());

        List<RemindDetail> remindDetails = new ArrayList<>();
        if (details != null && details.size() > 0) {
            for (Detail detail : details) {
                RemindDetail remindDetail = toRemindDetail(detail);
                if (remindDetail != null) {
                    remindDetails.add(remindDetail);
                }
            }
        }

        if (reminders != null && reminders.size() > 0) {
            reminders.get(0).setList(remindDetails);
        }

        JLog.i("remindDetails-->" + remindDetails);
    }

    /**
     * Copies the row field by field into the dialog's model; a null row gives null, which
     * loadDetails skips.
     */
    private RemindDetail toRemindDetail(Detail detail) {
        RemindDetail remindDetail = null;
        if (detail != null) {
            remindDetail = new RemindDetail();
            remindDetail.setUseFlag(detail.getUseFlag());
            remindDetail.setUseDTime(detail.getUseDTime());
            remindDetail.setDescription(detail.getDescription());
            remindDetail.setDrugName(detail.getDrugName());
            remindDetail.setDrugExecUse(detail.getDrugExecUse());
            remindDetail.setDrugExecWhileDesc(detail.getDrugExecWhileDesc());
            remindDetail.setID(detail.getID());
            remindDetail.setPrstrID(detail.getPrstrID());
        }
        return remindDetail;
    }

    // 10秒后再次发送提醒广播
    final void scheduleAlarm() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Hour and millisecond are set to their current values, so only the minute change moves
        // the time.
        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
        // Calendar is lenient by default, so minutes past 59 roll into the next hour: 12:55 becomes
        // 13:05.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 10);
        calendar.set(Calendar.MILLISECOND, calendar.get(Calendar.MILLISECOND));

        // The broadcast carries the same Alarm under ALARM with AlarmReceiver.ALARM_ACTION, the
        // extra that loadAlarm reads.
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        alarmIntent.putExtra("ALARM", alarm);
        alarmIntent.setAction(AlarmReceiver.ALARM_ACTION);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and replaces
        // its extras, so setting it again replaces a pending alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // RTC_WAKEUP fires at the wall-clock time and wakes the device if it is asleep.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
