/*
 * Binds AppDrugActivity's toolbar field to the view found in the given source, and clears that
 * field on unbind so the activity no longer holds the view.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AppDrugActivity$$ViewBinder<T extends AppDrugActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558540, "field 'toolbarAppDrug'");
    target.toolbarAppDrug = finder.castView(view, 2131558540, "field 'toolbarAppDrug'");
  }

  @Override public void unbind(T target) {
    target.toolbarAppDrug = null;
  }
}
