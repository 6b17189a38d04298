/*
 * Connects the evaluation screen's seven view fields to views inside a source object. bind looks
 * each view up by its integer id and casts it to the field's declared type, and unbind clears the
 * same seven fields. bind has to run before the activity touches any of these fields, and after
 * unbind they are all null again.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class DrugStoreEvaluationActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DrugStoreEvaluationActivity> implements ViewBinder<T> {
  /**
   * Every lookup is a required one, so if the source has no view with one of these ids, binding
   * stops there with an error; the quoted field name is only the label ButterKnife puts in that
   * error.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558704, "field 'toolbarStoreEvaluation'");
    target.toolbarStoreEvaluation = finder.castView(view, 2131558704, "field 'toolbarStoreEvaluation'");
    view = finder.findRequiredView(source, 2131558705, "field 'textTitle'");
    target.textTitle = finder.castView(view, 2131558705, "field 'textTitle'");
    view = finder.findRequiredView(source, 2131558708, "field 'textColumn'");
    target.textColumn = finder.castView(view, 2131558708, "field 'textColumn'");
    view = finder.findRequiredView(source, 2131558706, "field 'imgStoreEvaluationPhoto'");
    target.imgStoreEvaluationPhoto = finder.castView(view, 2131558706, "field 'imgStoreEvaluationPhoto'");
    view = finder.findRequiredView(source, 2131558707, "field 'textStoreEvaluationName'");
    target.textStoreEvaluationName = finder.castView(view, 2131558707, "field 'textStoreEvaluationName'");
    view = finder.findRequiredView(source, 2131558709, "field 'listViewEvalustionTalk'");
    target.listViewEvalustionTalk = finder.castView(view, 2131558709, "field 'listViewEvalustionTalk'");
    view = finder.findRequiredView(source, 2131558710, "field 'listViewDrug'");
    target.listViewDrug = finder.castView(view, 2131558710, "field 'listViewDrug'");
  }

  /**
   * Clearing the references lets the views be released with their layout; the target must not read
   * these fields afterwards.
   */
  @Override public void unbind(T target) {
    target.toolbarStoreEvaluation = null;
    target.textTitle = null;
    target.textColumn = null;
    target.imgStoreEvaluationPhoto = null;
    target.textStoreEvaluationName = null;
    target.listViewEvalustionTalk = null;
    target.listViewDrug = null;
  }
}
