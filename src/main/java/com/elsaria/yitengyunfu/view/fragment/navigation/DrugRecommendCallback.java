/*
 * Parses the recommended-drug page, appends its entries to the fragment's drugs list and asks the
 * fragment to lay out up to four of them. Any failure only shows a toast and leaves the list as it
 * was.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugPageApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class DrugRecommendCallback extends DecryptingStringCallback {
  final HomeFragment fragment;

  DrugRecommendCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public void onError(Call call, Exception exception)
  {
    CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
  }

  public void onResponse(Object object)
  {
    String str = (String)object;
    parseDrugRecommend(str);
  }

  public void parseDrugRecommend(String json)
  {
    JLog.e(json);
    try
    {
      ResponseDrugPageApi api = new Gson().fromJson(json, ResponseDrugPageApi.class);
      if (api.getCode() == 1)
      {
        // addAll appends, so a second successful reply adds to the drugs already held instead of
        // replacing them.
        this.fragment.drugs.addAll(api.getData().getList());
        // The count is the list size capped at four: 6 drugs give 4 and 2 drugs give 2. Type 0 is
        // the drug case that HomeItemClickListener switches on.
        this.fragment.fillItems(this.fragment.layoutDrugRecommend, 50.0F, 0, this.fragment.drugs.size() > 4 ? 4 : this.fragment.drugs.size());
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
