/*
 * Binds the news screen's toolbar, title text, two SimpleSpinner selectors and the
 * LoadMoreListView from source into the target activity, and unbind nulls the same five fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;

public class NewsActivity$$ViewBinder<T extends NewsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so the layout must contain all five IDs; castView then casts to the
   * field's declared type, so a spinner ID must point at a SimpleSpinner and the list ID at a
   * LoadMoreListView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.text_title_news, "field 'textTitleNews'");
    target.textTitleNews = finder.castView(view, R.id.text_title_news, "field 'textTitleNews'");
    view = finder.findRequiredView(source, R.id.spinner_select_type, "field 'spinnerSelectType'");
    target.spinnerSelectType = finder.castView(view, R.id.spinner_select_type, "field 'spinnerSelectType'");
    view = finder.findRequiredView(source, R.id.spinner_select_source, "field 'spinnerSelectSource'");
    target.spinnerSelectSource = finder.castView(view, R.id.spinner_select_source, "field 'spinnerSelectSource'");
    view = finder.findRequiredView(source, R.id.listView_news, "field 'listViewNews'");
    target.listViewNews = finder.castView(view, R.id.listView_news, "field 'listViewNews'");
  }

  /**
   * Resets only the fields assigned in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.textTitleNews = null;
    target.spinnerSelectType = null;
    target.spinnerSelectSource = null;
    target.listViewNews = null;
  }
}
