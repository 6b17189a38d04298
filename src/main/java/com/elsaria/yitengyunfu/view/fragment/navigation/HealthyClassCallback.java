/*
 * Fills the home screen's health-article card from the first entry of the server's list: its
 * image, title, type name, date and collect state. It also stores that article's ID in newsId. It
 * wires the collect check box to a CollectClickListener, which reaches the fragment through this
 * callback's fragment field.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseHealthyClassApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.HealthyClass;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;

import okhttp3.Call;

class HealthyClassCallback extends DecryptingStringCallback {
  final HomeFragment fragment;

  HealthyClassCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public void onError(Call call, Exception exception)
  {
    CommonUtils.showToast(this.fragment.activity, this.fragment.getString(R.string.string_response_error));
  }

  public void onResponse(Object object)
  {
    String str = (String)object;
    parseHealthyClass(str);
  }

  public void parseHealthyClass(String json)
  {
    JLog.e(json);
    try
    {
      ResponseHealthyClassApi api = new Gson().fromJson(json, ResponseHealthyClassApi.class);
      if (api.getCode() == 1)
      {
        // Only the first article is used; an empty list throws here and ends in the generic error
        // toast.
        HealthyClass healthyClass = api.getData().getList().get(0);
        this.fragment.newsId = healthyClass.getHealthyId();
        // Picasso shows the default image while loading or on failure, and resizes the image to 85
        // × 100 dp converted to pixels. The activity tag groups the requests so they can be paused
        // or cancelled per activity.
        Picasso.with(this.fragment.activity).load(healthyClass.getImgPath()).placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image).tag(this.fragment.activity).resize(DensityUtils.dipToPx(this.fragment.activity, 85.0F), DensityUtils.dipToPx(this.fragment.activity, 100.0F)).into(this.fragment.imgNews);
        this.fragment.textNewsTitle.setText(healthyClass.getTitle());
        this.fragment.textNewsContent.setText(healthyClass.getHealthTypeName());
        // Keeps the text before the first space, so "A B" becomes "A"; a value with no space is
        // kept whole.
        this.fragment.textNewsDate.setText(healthyClass.getPushDateTime().split(" ")[0]);
        // Any value other than "1", including null, leaves the box unchecked.
        this.fragment.checkBoxCollect.setChecked("1".equals(healthyClass.getIsCollect()));
        // The listener is replaced on each successful reply, so it refers to the article currently
        // shown.
        this.fragment.checkBoxCollect.setOnClickListener(new CollectClickListener(this, healthyClass));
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
