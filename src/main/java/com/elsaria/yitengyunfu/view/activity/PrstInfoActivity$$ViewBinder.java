/*
 * Binds the eleven views of the prescription detail screen to the fields of a PrstInfoActivity and
 * clears them again. bind looks each view up by id in source and casts it to the field's declared
 * type, and unbind sets the same fields back to null. ButterKnife.bind(this) in the activity is
 * what makes bind run, so the fields here and the @Bind fields there must match one for one.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

/**
 * 功能描述：自动生成的Butter Knife类<br><br>
 */
public class PrstInfoActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.PrstInfoActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of calls first finds the view as required and then casts it to the target field's
   * type. A layout without that id fails at bind time, and the quoted field description appears in
   * the error.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.textViewPrstNo, "field 'textViewPrstNo'");
    target.textViewPrstNo = finder.castView(view, R.id.textViewPrstNo, "field 'textViewPrstNo'");
    view = finder.findRequiredView(source, R.id.textViewPrstTime, "field 'textViewPrstTime'");
    target.textViewPrstTime = finder.castView(view, R.id.textViewPrstTime, "field 'textViewPrstTime'");
    view = finder.findRequiredView(source, R.id.textViewPrstHospName, "field 'textViewPrstHospName'");
    target.textViewPrstHospName = finder.castView(view, R.id.textViewPrstHospName, "field 'textViewPrstHospName'");
    view = finder.findRequiredView(source, R.id.textViewPrstDeptName, "field 'textViewPrstDeptName'");
    target.textViewPrstDeptName = finder.castView(view, R.id.textViewPrstDeptName, "field 'textViewPrstDeptName'");
    view = finder.findRequiredView(source, R.id.textViewPrstDoctName, "field 'textViewPrstDoctName'");
    target.textViewPrstDoctName = finder.castView(view, R.id.textViewPrstDoctName, "field 'textViewPrstDoctName'");
    view = finder.findRequiredView(source, R.id.textViewPrstCardNo, "field 'textViewPrstCardNo'");
    target.textViewPrstCardNo = finder.castView(view, R.id.textViewPrstCardNo, "field 'textViewPrstCardNo'");
    view = finder.findRequiredView(source, R.id.textViewPrstPatName, "field 'textViewPrstPatName'");
    target.textViewPrstPatName = finder.castView(view, R.id.textViewPrstPatName, "field 'textViewPrstPatName'");
    view = finder.findRequiredView(source, R.id.textViewPrstTotal, "field 'textViewPrstTotal'");
    target.textViewPrstTotal = finder.castView(view, R.id.textViewPrstTotal, "field 'textViewPrstTotal'");
    // The drug list is bound like the text views, so activity_prescription_detail must contain a
    // listviewDrugInfo of a type assignable to the ListView field.
    view = finder.findRequiredView(

        source, R.id.listviewDrugInfo, "field 'listviewDrugInfo'");
    target.listviewDrugInfo = finder.castView(view, R.id.listviewDrugInfo, "field 'listviewDrugInfo'");
    view = finder.findRequiredView(source, R.id.toolbarPrstInfo, "field 'toolbarPrstInfo'");
    target.toolbarPrstInfo = finder.castView(view, R.id.toolbarPrstInfo, "field 'toolbarPrstInfo'");
    view = finder.findRequiredView(source, R.id.textViewPrstSend, "field 'textViewPrstSend'");
    target.textViewPrstSend = finder.castView(view, R.id.textViewPrstSend, "field 'textViewPrstSend'");
  }

  /**
   * This releases every view reference so the activity no longer holds its old view tree; any of
   * these fields read after unbind is null.
   */
  @Override public void unbind(T target) {

    target.textViewPrstNo = null;
    target.textViewPrstTime = null;
    target.textViewPrstHospName = null;
    target.textViewPrstDeptName = null;
    target.textViewPrstDoctName = null;
    target.textViewPrstCardNo = null;
    target.textViewPrstPatName = null;
    target.textViewPrstTotal = null;
    target.listviewDrugInfo = null;
    target.toolbarPrstInfo = null;
    target.textViewPrstSend = null;
  }
}
