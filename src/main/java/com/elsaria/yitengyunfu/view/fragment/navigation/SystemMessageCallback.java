/*
 * Turns the system-message reply into the unread badge on the home screen and stores the total in
 * preferences under systemMessageCount. On every successful reply the count is rebuilt from zero
 * by summing each message type's count. The badge is hidden for a zero total, a failure code or an
 * empty record; it shows "99+" from 99 up and the number otherwise. Exceptions are only logged,
 * and the badge keeps its current state.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseSystemMessageApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.SystemMessageInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;

import okhttp3.Call;

class SystemMessageCallback extends DecryptingStringCallback {
  final HomeFragment fragment;

  SystemMessageCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public void onError(Call call, Exception exception)
  {
    CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
  }

  public void onResponse(Object object)
  {
    String str = (String)object;
    parseSystemMessage(str);
  }

  public void parseSystemMessage(String json)
  {
    JLog.e(json);
    try
    {
      ResponseSystemMessageApi api = new Gson().fromJson(json, ResponseSystemMessageApi.class);
      if ((api != null) && (api.getCode() == 1))
      {
        // Reset before summing, so counts from an earlier reply are not added again.
        this.fragment.unreadNum = Integer.valueOf(0);
        // With no data or a record of 0, the badge is hidden and the stored count is not updated.
        if ((api.getData() != null) && (api.getData().getRecord() > 0))
        {
          this.fragment.systemMessages = api.getData().getList();
          if ((this.fragment.systemMessages != null) && (this.fragment.systemMessages.size() > 0))
          {
            // Sum up the unread counts of all message types
            for (SystemMessageInfo info : this.fragment.systemMessages)
            {
              HomeFragment homeFragment = this.fragment;
              int count = this.fragment.unreadNum.intValue();
              // Example: two types with counts 3 and 4 give 0 + 3 + 4 = 7.
              homeFragment.unreadNum = Integer.valueOf((Integer.valueOf(info.getMesCount()) != null ? Integer.valueOf(info.getMesCount()).intValue() : 0) + count);
            }
          }
          // Compares the count's text with "0", so a total of zero hides the badge.
          if ("0".equals("" + String.valueOf(this.fragment.unreadNum)))
          {
            this.fragment.textViewNotNum.setVisibility(View.GONE);
          }
          else if (this.fragment.unreadNum.intValue() >= 99)
          {
            // The cutoff includes 99 itself, so exactly 99 shows "99+".
            this.fragment.textViewNotNum.setVisibility(View.VISIBLE);
            this.fragment.textViewNotNum.setText("99+");
          }
          else
          {
            this.fragment.textViewNotNum.setVisibility(View.VISIBLE);
            this.fragment.textViewNotNum.setText("" + String.valueOf(this.fragment.unreadNum));
          }
          JLog.i("" + String.valueOf(this.fragment.unreadNum));
          // Stored as text; the saved value is the full sum, not the capped badge text.
          PrefsManager.getInstance().putString("systemMessageCount", this.fragment.unreadNum != null ? "" + String.valueOf(this.fragment.unreadNum) : "0");
        }
        else
        {
          this.fragment.textViewNotNum.setVisibility(View.GONE);
        }
      }
      else
      {
        JLog.i(api.getMsg());
        this.fragment.textViewNotNum.setVisibility(View.GONE);
      }
    }
    catch (Exception exception)
    {
      JLog.i(exception.toString());
    }
  }
}
