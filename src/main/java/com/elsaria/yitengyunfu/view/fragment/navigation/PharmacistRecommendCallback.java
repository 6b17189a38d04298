/*
 * Parses the recommended-pharmacist page, appends its entries to the fragment's doctors list and
 * lays out up to four of them; errors only show a toast.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDoctApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class PharmacistRecommendCallback extends DecryptingStringCallback {
  final HomeFragment fragment;

  PharmacistRecommendCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public void onError(Call call, Exception exception)
  {
    CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
  }

  public void onResponse(Object object)
  {
    String str = (String)object;
    parsePharmacistRecommend(str);
  }

  public void parsePharmacistRecommend(String json)
  {
    JLog.e(json);
    try
    {
      ResponseDoctApi api = new Gson().fromJson(json, ResponseDoctApi.class);
      // Any code other than 1 leaves the list unchanged and shows the server's message after the
      // parse-error text.
      if (api.getCode() == 1)
      {
        this.fragment.doctors.addAll(api.getData().getList());
        // Type 2 is the pharmacist case in HomeItemClickListener. The count is min(size, 4): 5
        // doctors give 4, 1 gives 1, and an empty reply still calls fillItems with 0.
        this.fragment.fillItems(this.fragment.layoutPharmacistRecommend, 75.0F, 2, this.fragment.doctors.size() > 4 ? 4 : this.fragment.doctors.size());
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
