/*
 * Opens a banner figure's link in WebViewActivity, passing a fixed title and the figure's URL as
 * extras.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.activity.WebViewActivity;

class HomeFigureClickListener implements View.OnClickListener {
  final HomeFigureAdapter adapter;
  final int position;

  HomeFigureClickListener(HomeFigureAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public void onClick(View view) {
    // Only figures with a link open the web page
    if (!StringUtils.isEmpty(this.adapter.fragment.figures.get(this.position).getUrl())) {
      Intent intent = new Intent(this.adapter.fragment.activity, WebViewActivity.class);
      intent.putExtra("Title", "安和健康");
      intent.putExtra("Url", this.adapter.fragment.figures.get(this.position).getUrl());
      this.adapter.fragment.startActivity(intent);
    }
  }
}
