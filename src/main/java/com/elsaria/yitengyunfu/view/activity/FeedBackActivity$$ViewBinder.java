/*
 * Binds the feedback screen's five view fields by integer id, casting each to its declared type,
 * and unbind clears the same five.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class FeedBackActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.FeedBackActivity> implements ViewBinder<T> {
  /**
   * All lookups are required, so a missing id stops binding with an error naming the quoted field.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558740, "field 'toolbarFeedBack'");
    target.toolbarFeedBack = finder.castView(view, 2131558740, "field 'toolbarFeedBack'");
    view = finder.findRequiredView(source, 2131558745, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, 2131558745, "field 'btnSubmit'");
    view = finder.findRequiredView(source, 2131558742, "field 'textContext'");
    target.textContext = finder.castView(view, 2131558742, "field 'textContext'");
    view = finder.findRequiredView(source, 2131558744, "field 'imgAdd'");
    target.imgAdd = finder.castView(view, 2131558744, "field 'imgAdd'");
    view = finder.findRequiredView(source, 2131558743, "field 'layoutImage'");
    target.layoutImage = finder.castView(view, 2131558743, "field 'layoutImage'");
  }

  /**
   * The activity must not use these fields once they are cleared.
   */
  @Override public void unbind(T target) {
    target.toolbarFeedBack = null;
    target.btnSubmit = null;
    target.textContext = null;
    target.imgAdd = null;
    target.layoutImage = null;
  }
}
