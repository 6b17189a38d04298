/*
 * Binds the news detail screen's toolbar, web view, title, push time and push source texts and the
 * collect check box from source into the target, and unbind nulls those six fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required and cast to its field type, so each ID must exist in source with the
   * matching class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.text_push_datetime, "field 'textPushDateTime'");
    target.textPushDateTime = finder.castView(view, R.id.text_push_datetime, "field 'textPushDateTime'");
    view = finder.findRequiredView(source, R.id.text_push_source, "field 'textPushSource'");
    target.textPushSource = finder.castView(view, R.id.text_push_source, "field 'textPushSource'");
    // The layout ID checkBox_news fills the field checkBoxCollect; both names must stay in step
    // with the activity's Bind annotation.
    view = finder.findRequiredView(source, R.id.checkBox_news, "field 'checkBoxCollect'");
    target.checkBoxCollect = finder.castView(view, R.id.checkBox_news, "field 'checkBoxCollect'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.textTitle = null;
    target.textPushDateTime = null;
    target.textPushSource = null;
    target.checkBoxCollect = null;
  }
}
