/*
 * Binds MainActivity's bottom radio group, its home and drug-use radio buttons, and the first-run
 * ViewStub when MainActivity.onCreate calls ButterKnife.bind. unbind nulls the same four fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so binding fails at the first id missing from the layout. castView
    // gives each view its field type.
    view = finder.findRequiredView(source, 2131559381, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, 2131559381, "field 'radioGroup'");
    view = finder.findRequiredView(source, 2131559382, "field 'radioBtnFootBarHome'");
    target.radioBtnFootBarHome = finder.castView(view, 2131559382, "field 'radioBtnFootBarHome'");
    view = finder.findRequiredView(source, 2131559383, "field 'radioBtnFootBarDrugUseToday'");
    target.radioBtnFootBarDrugUseToday = finder.castView(view, 2131559383, "field 'radioBtnFootBarDrugUseToday'");
    view = finder.findRequiredView(source, 2131558837, "field 'viewStubMain'");
    target.viewStubMain = finder.castView(view, 2131558837, "field 'viewStubMain'");
  }

  @Override public void unbind(T target) {
    // Clears all four references that bind set.
    target.radioGroup = null;
    target.radioBtnFootBarHome = null;
    target.radioBtnFootBarDrugUseToday = null;
    target.viewStubMain = null;
  }
}
