/*
 * Follows the same flow as the drug recommendation, but for drug stores. The reply's list is
 * appended to drugStores, and at most four stores are laid out in the pharmacy area with type 1.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugStoreApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import okhttp3.Call;

class DrugStoreRecommendCallback extends DecryptingStringCallback {
  final HomeFragment fragment;

  DrugStoreRecommendCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public void onError(Call call, Exception exception)
  {
    CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
  }

  public void onResponse(Object object)
  {
    String str = (String)object;
    parseDrugStoreRecommend(str);
  }

  public void parseDrugStoreRecommend(String json)
  {
    JLog.e(json);
    try
    {
      ResponseDrugStoreApi api = new Gson().fromJson(json, ResponseDrugStoreApi.class);
      if (api.getCode() == 1)
      {
        this.fragment.drugStores.addAll(api.getData().getList());
        // The size is read after addAll, so entries from earlier replies count too. For example, 3
        // stores give a count of 3 and 9 stores give 4.
        this.fragment.fillItems(this.fragment.layoutPharmacyRecommend, 50.0F, 1, this.fragment.drugStores.size() > 4 ? 4 : this.fragment.drugStores.size());
        return;
      }
      CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_parse_error) + api.getMsg());
      return;
    }
    catch (Exception exception)
    {
      // Unlike the other home callbacks, this one logs the exception before showing the toast.
      JLog.e(exception.toString());
      CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
    }
  }
}
