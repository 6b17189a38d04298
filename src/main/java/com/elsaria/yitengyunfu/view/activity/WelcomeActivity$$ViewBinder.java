/*
 * Connects WelcomeActivity's six view fields to their views. bind looks up each view in source by
 * resource id through findRequiredView, which fails when the view is absent, and casts it to the
 * field's type. The description string names the field in that failure message. unbind sets the
 * same six fields back to null, so the activity no longer holds its views.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559034, "field 'btnSkip'");
    target.btnSkip = finder.castView(view, 2131559034, "field 'btnSkip'");
    view = finder.findRequiredView(source, 2131558910, "field 'textTime'");
    target.textTime = finder.castView(view, 2131558910, "field 'textTime'");
    view = finder.findRequiredView(source, 2131559032, "field 'guideImage'");
    target.guideImage = finder.castView(view, 2131559032, "field 'guideImage'");
    view = finder.findRequiredView(source, 2131559033, "field 'indicator'");
    target.indicator = finder.castView(view, 2131559033, "field 'indicator'");
    view = finder.findRequiredView(source, 2131558657, "field 'pager'");
    target.pager = finder.castView(view, 2131558657, "field 'pager'");
    view = finder.findRequiredView(source, 2131559035, "field 'btnHome'");
    target.btnHome = finder.castView(view, 2131559035, "field 'btnHome'");
  }

  /**
   * Must clear exactly the fields that bind set; a field added to bind but left out here would
   * keep its view referenced.
   */
  @Override public void unbind(T target) {
    target.btnSkip = null;
    target.textTime = null;
    target.guideImage = null;
    target.indicator = null;
    target.pager = null;
    target.btnHome = null;
  }
}
