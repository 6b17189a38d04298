/*
 * Connects PrstMergeFragment's seven view fields to an inflated layout and clears them again. bind
 * looks up each required view by its id in source and casts it to its field's type, failing with
 * the quoted description if one is missing. unbind nulls the same fields, so bind must run again
 * before they are used.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PrstMergeFragment$$ViewBinder<T extends PrstMergeFragment> implements ViewBinder<T> {
  /**
   * Each field gets one lookup and one cast, both using the same id.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559163, "field 'textViewHospName'");
    target.textViewHospName = finder.castView(view, 2131559163, "field 'textViewHospName'");
    view = finder.findRequiredView(source, 2131559164, "field 'textViewPersonName'");
    target.textViewPersonName = finder.castView(view, 2131559164, "field 'textViewPersonName'");
    view = finder.findRequiredView(source, 2131559173, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, 2131559173, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, 2131559174, "field 'listViewDrugs'");
    target.listViewDrugs = finder.castView(view, 2131559174, "field 'listViewDrugs'");
    view = finder.findRequiredView(source, 2131559175, "field 'checkBoxSelAll'");
    target.checkBoxSelAll = finder.castView(view, 2131559175, "field 'checkBoxSelAll'");
    view = finder.findRequiredView(source, 2131559176, "field 'textConfirmPrst'");
    target.textConfirmPrst = finder.castView(view, 2131559176, "field 'textConfirmPrst'");
    view = finder.findRequiredView(source, 2131559172, "field 'linearMergeParms'");
    target.linearMergeParms = finder.castView(view, 2131559172, "field 'linearMergeParms'");
  }

  /**
   * Nulls each field that bind set.
   */
  @Override public void unbind(T target) {
    target.textViewHospName = null;
    target.textViewPersonName = null;
    target.mPtrFrame = null;
    target.listViewDrugs = null;
    target.checkBoxSelAll = null;
    target.textConfirmPrst = null;
    target.linearMergeParms = null;
  }
}
