/*
 * Binds the relation picker's toolbar, title, list and button fields to views found by id in the
 * source, reporting the field name when a view is missing. unbind sets all four back to null.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

public class PatientRelationActivity$$ViewBinder<T extends PatientRelationActivity> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    target.toolbarHosp = finder.castView((View) finder.findRequiredView(source, 2131558817, "field \'toolbarHosp\'"), 2131558817, "field \'toolbarHosp\'");
    target.textTitle = finder.castView((View) finder.findRequiredView(source, 2131558705, "field \'textTitle\'"), 2131558705, "field \'textTitle\'");
    target.listviewHosp = finder.castView((View) finder.findRequiredView(source, 2131558818, "field \'listviewHosp\'"), 2131558818, "field \'listviewHosp\'");
    target.buHosp = finder.castView((View) finder.findRequiredView(source, 2131558819, "field \'buHosp\'"), 2131558819, "field \'buHosp\'");
  }

  /**
   * Only the activity's references are cleared; the views are left as they are.
   */
  @Override
  public void unbind(T target)
  {
    target.toolbarHosp = null;
    target.textTitle = null;
    target.listviewHosp = null;
    target.buHosp = null;
  }
}
