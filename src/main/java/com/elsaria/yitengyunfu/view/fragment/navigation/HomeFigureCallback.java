/*
 * On a successful reply, appends the banner figures to the fragment's list and builds a new
 * adapter on it. It then attaches the adapter to the auto-looping pager, starts auto scroll and
 * links the dot indicator. The indicator is linked only after setAdapter, because it takes its
 * page count from the pager's adapter.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseHomeFigureApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class HomeFigureCallback extends DecryptingStringCallback {
  final HomeFragment fragment;

  HomeFigureCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public void onError(Call call, Exception exception)
  {
    CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
  }

  public void onResponse(Object object)
  {
    String str = (String)object;
    parseHomeFigures(str);
  }

  public void parseHomeFigures(String json)
  {
    JLog.e(json);
    try
    {
      ResponseHomeFigureApi api = new Gson().fromJson(json, ResponseHomeFigureApi.class);
      if (api.getCode() == 1)
      {
        // Appends rather than replaces, so the new adapter counts every figure the list holds.
        this.fragment.figures.addAll(api.getData());
        this.fragment.adapter = new HomeFigureAdapter(this.fragment);
        this.fragment.autoLoopViewPager.setAdapter(this.fragment.adapter);
        // The banner turns to the next figure every 5 seconds.
        this.fragment.autoLoopViewPager.setInterval(5000);
        this.fragment.autoLoopViewPager.startAutoScroll();
        this.fragment.circlePageIndicator.setViewPager(this.fragment.autoLoopViewPager);
        // Left padding grows by 5 px for each figure after the first: 4 figures give 5 × 3 = 15
        // and one figure gives 0. Top, right and bottom stay at 5, 10 and 5.
        this.fragment.circlePageIndicator.setPadding(5 * (-1 + this.fragment.figures.size()), 5, 10, 5);
        return;
      }
      CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_parse_error) + api.getMsg());
      return;
    }
    catch (Exception exception)
    {
      CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
    }
  }
}
