/*
 * Binds the manager screen's toolbar, add layout and list fields to views found by id in the
 * source, reporting the field name if a view is missing. unbind nulls all three again.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

public class PatientManagerActivity$$ViewBinder<T extends PatientManagerActivity> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    target.toolbarPatientManager = finder.castView((View) finder.findRequiredView(source, 2131558902, "field \'toolbarPatientManager\'"), 2131558902, "field \'toolbarPatientManager\'");
    target.layoutAdd = finder.castView((View) finder.findRequiredView(source, 2131558903, "field \'layoutAdd\'"), 2131558903, "field \'layoutAdd\'");
    target.listViewPatientManager = finder.castView((View) finder.findRequiredView(source, 2131558904, "field \'listViewPatientManager\'"), 2131558904, "field \'listViewPatientManager\'");
  }

  /**
   * Only the activity's references are cleared; the views are left as they are.
   */
  @Override
  public void unbind(T target)
  {
    target.toolbarPatientManager = null;
    target.layoutAdd = null;
    target.listViewPatientManager = null;
  }
}
