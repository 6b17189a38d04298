/*
 * Binds DiscoveryFragment's three layout fields to views found in the source by fixed numeric ids,
 * using findRequiredView, which fails when a view is missing. Unbind sets the same fields to null
 * so the fragment drops its views.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DiscoveryFragment$$ViewBinder<T extends com.elsaria.yitengyunfu.view.fragment.navigation.DiscoveryFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559105, "field 'layoutDrugHelp'");
    target.layoutDrugHelp = finder.castView(view, 2131559105, "field 'layoutDrugHelp'");
    view = finder.findRequiredView(source, 2131559106, "field 'layoutHealthyKnow'");
    target.layoutHealthyKnow = finder.castView(view, 2131559106, "field 'layoutHealthyKnow'");
    view = finder.findRequiredView(source, 2131559107, "field 'layoutDrugSearch'");
    target.layoutDrugSearch = finder.castView(view, 2131559107, "field 'layoutDrugSearch'");
  }

  /**
   * Called from ButterKnife.unbind in the fragment's onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.layoutDrugHelp = null;
    target.layoutHealthyKnow = null;
    target.layoutDrugSearch = null;
  }
}
