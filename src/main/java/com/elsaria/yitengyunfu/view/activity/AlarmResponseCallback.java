/*
 * Handles the server's reply to an alarm request. On a reply whose code is 1, it marks each listed
 * prescription detail as used in the local database and stamps the use time. It then reloads the
 * activity's reminders and rebuilds its list from the first reminder's details. Any other code
 * shows the server's message. A network error or any exception shows a generic load-error toast,
 * and every path first dismisses the progress dialog.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseStringApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.db.dao.DetailDao;
import com.elsaria.yitengyunfu.logic.model.db.entity.Detail;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

class AlarmResponseCallback extends DecryptingStringCallback {
    /**
     * Raw list of detail ids; each element is cast to String when used, so an element of another
     * type throws and ends in the catch block's error toast.
     */
    private final List prescriptionIds;
    private final AlarmActivity activity;

    AlarmResponseCallback(AlarmActivity activity, List prescriptionIds) {
        this.activity = activity;
        this.prescriptionIds = prescriptionIds;
    }

    @Override
    public void onResponse(Object response) {
        handleAlarmResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity.activity, activity.getString(R.string.error_view_load));
    }

    public void handleAlarmResponse(String responseString) {
        ProgressDialogUtils.dismiss();
        JLog.i("alarmActivity--response:" + responseString);

        try {
            Gson gson = new Gson();
            ResponseStringApi reEntity = gson.fromJson(responseString,
                    ResponseStringApi.class);
            // Only code 1 counts as success; every other code only shows the message text the
            // server sent.
            if (reEntity.getCode() == 1) {
                DetailDao detailDao = new DetailDao(activity.activity);
                Detail detail;
                // A null or empty id list skips the database writes but still reloads and redraws
                // the list.
                if (prescriptionIds != null && prescriptionIds.size() > 0) {
                    for (Object id : prescriptionIds) {
                        String detailId = (String) id;
                        detail = detailDao.queryDetailById(detailId);
                        // An id with no stored row is skipped without any message.
                        if (detail != null) {
                            detail.setUseFlag("Y");
                            // The stamp has minute precision in the device's time zone; a tap at
                            // 08:05:42 stores that day's date with 08:05.
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            detail.setUseDTime(df.format(new Date()));
                            detailDao.createOrUpdate(detail);
                        }
                    }
                }

                // 服药提醒
                // 用药提醒
                activity.loadDetails(activity.activity, activity.reminders);
                // If the reloaded reminders list is empty, get(0) throws and the user sees the
                // load-error toast instead of an updated list.
                activity.details = activity.reminders.get(0).getList();
                activity.detailAdapter.clear();
                activity.detailAdapter.addAll(activity.details);
                JLog.i("alarmActivity--listDetail:" + activity.details);
                activity.detailAdapter.notifyDataSetChanged();
                activity.listView.setAdapter(activity.detailAdapter);
                activity.listView.deferNotifyDataSetChanged();
            } else {
                Toast.makeText(activity.activity, reEntity.getMsg(),
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Every failure in the try block ends here, not only date problems, so a JSON parse
            // error also produces this log line and toast.
            JLog.e(activity.getString(R.string.error_time_format_err) + e);
            CommonUtils.showToast(activity.activity, activity.getString(R.string.error_view_load));
        }
    }
}
