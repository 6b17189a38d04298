/*
 * Wires the detail screen's twelve view fields to views found by resource id in the given source,
 * and clears them again. bind must run before the activity uses any of these fields. unbind sets
 * each field back to null, so the target no longer holds the views.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

public class PatientDetailActivity$$ViewBinder<T extends PatientDetailActivity> implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView reports the quoted field name when no view has the id, rather than leaving
   * the field null. castView then converts the found view to the field's declared type, and it
   * receives the same id and name so a failure points at this field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    target.toolbarPatientdetail = finder.castView((View) finder.findRequiredView(source, 2131558892, "field \'toolbarPatientdetail\'"), 2131558892, "field \'toolbarPatientdetail\'");
    target.textRelat = finder.castView((View) finder.findRequiredView(source, 2131558865, "field \'textRelat\'"), 2131558865, "field \'textRelat\'");
    target.textUserName = finder.castView((View) finder.findRequiredView(source, 2131558553, "field \'textUserName\'"), 2131558553, "field \'textUserName\'");
    target.textUserICCard = finder.castView((View) finder.findRequiredView(source, 2131558894, "field \'textUserICCard\'"), 2131558894, "field \'textUserICCard\'");
    target.textPhone = finder.castView((View) finder.findRequiredView(source, 2131558756, "field \'textPhone\'"), 2131558756, "field \'textPhone\'");
    target.textUserAddress = finder.castView((View) finder.findRequiredView(source, 2131558896, "field \'textUserAddress\'"), 2131558896, "field \'textUserAddress\'");
    target.btnPatientdetail = finder.castView((View) finder.findRequiredView(source, 2131558901, "field \'btnPatientdetail\'"), 2131558901, "field \'btnPatientdetail\'");
    target.imageBu = finder.castView((View) finder.findRequiredView(source, 2131558899, "field \'imageBu\'"), 2131558899, "field \'imageBu\'");
    target.listViewPatientDetail = finder.castView((View) finder.findRequiredView(source, 2131558900, "field \'listViewPatientDetail\'"), 2131558900, "field \'listViewPatientDetail\'");
    target.buChangeRelat = finder.castView((View) finder.findRequiredView(source, 2131558893, "field \'buChangeRelat\'"), 2131558893, "field \'buChangeRelat\'");
    target.btnChangePhone = finder.castView((View) finder.findRequiredView(source, 2131558895, "field \'btnChangePhone\'"), 2131558895, "field \'btnChangePhone\'");
    target.btnChangePlace = finder.castView((View) finder.findRequiredView(source, 2131558897, "field \'btnChangePlace\'"), 2131558897, "field \'btnChangePlace\'");
  }

  /**
   * Nulls the same twelve fields that bind set. Only the activity's references change; the views
   * and anything attached to them are left as they are.
   */
  @Override
  public void unbind(T target)
  {
    target.toolbarPatientdetail = null;
    target.textRelat = null;
    target.textUserName = null;
    target.textUserICCard = null;
    target.textPhone = null;
    target.textUserAddress = null;
    target.btnPatientdetail = null;
    target.imageBu = null;
    target.listViewPatientDetail = null;
    target.buChangeRelat = null;
    target.btnChangePhone = null;
    target.btnChangePlace = null;
  }
}
