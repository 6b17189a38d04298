/*
 * Binds the function screen's single toolbar into FunctionActivity.toolbarfunction through a
 * required lookup by id. unbind sets that field back to null.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;

public class FunctionActivity$$ViewBinder<T extends FunctionActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_function, "field 'toolbarfunction'");
    target.toolbarfunction = finder.castView(view, R.id.toolbar_function, "field 'toolbarfunction'");
  }

  /**
   * Only the toolbar reference is cleared; its navigation listener stays attached.
   */
  @Override public void unbind(T target) {
    target.toolbarfunction = null;
  }
}
