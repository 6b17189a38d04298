/*
 * Receives the server reply to a collect or uncollect request and reports the outcome in a toast.
 * collectFlag holds the same "1" or "0" that was sent, so the success toast follows the requested
 * action rather than anything in the reply.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseHealthyClassApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class CollectResultCallback extends DecryptingStringCallback {
  final HomeFragment fragment;
  final String collectFlag;

  CollectResultCallback(HomeFragment fragment, String collectFlag) {
    this.fragment = fragment;
    this.collectFlag = collectFlag;
  }

  public void onError(Call call, Exception exception)
  {
    CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
  }

  public void onResponse(Object object)
  {
    // Expects the base callback to deliver the body as a String.
    String str = (String)object;
    parseCollectResult(str);
  }

  public void parseCollectResult(String json)
  {
    JLog.e(json);
    try
    {
      ResponseHealthyClassApi api = new Gson().fromJson(json, ResponseHealthyClassApi.class);
      // Code 1 means success; any other code shows the parse-error text followed by the server's
      // message.
      if (api.getCode() == 1)
      {
        CommonUtils.showToast(this.fragment.activity, "1".equals(this.collectFlag) ? "已收藏" : "取消收藏");
        return;
      }
      CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_parse_error) + api.getMsg());
      return;
    }
    catch (Exception exception)
    {
      // Malformed JSON lands here and shows the generic response error. So does an empty body,
      // because Gson then returns null and getCode throws.
      CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
    }
  }
}
