/*
 * Connects the five view fields of SearchActivity to its layout. bind finds each required view by
 * id in the source and casts it to the field's type, and unbind nulls the fields again.
 * SearchActivity.onCreate runs bind before initData and initView use these fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558705, "field 'textTitle'");
    target.textTitle = finder.castView(view, 2131558705, "field 'textTitle'");
    view = finder.findRequiredView(source, 2131558630, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558630, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131559014, "field 'textSearchKey'");
    target.textSearchKey = finder.castView(view, 2131559014, "field 'textSearchKey'");
    view = finder.findRequiredView(source, 2131559015, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, 2131559015, "field 'btnSearch'");
    // The view with this id must be a LoadMoreListView, the declared type of the field.
    view = finder.findRequiredView(source, 2131558635, "field 'listView'");
    target.listView = finder.castView(view, 2131558635, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.textTitle = null;
    target.toolbar = null;
    target.textSearchKey = null;
    target.btnSearch = null;
    target.listView = null;
  }
}
