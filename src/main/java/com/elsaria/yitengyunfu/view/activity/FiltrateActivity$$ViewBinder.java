/*
 * Binds the filter screen's toolbar, two date texts, their tap areas, the card and department
 * spinners and the confirm and cancel buttons into a FiltrateActivity's fields. bind looks up each
 * view by resource id and casts it to the field's type. It sends clicks on the two date areas and
 * both buttons to the activity's single onClick, which tells them apart by view id. unbind clears
 * the same nine fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.elsaria.yitengyunfu.R;

public class FiltrateActivity$$ViewBinder<T extends FiltrateActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted description when the id is missing from source, so
   * the layout must contain all nine ids.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_filtrate, "field 'toolbarFiltrate'");
    target.toolbarFiltrate = finder.castView(view, R.id.toolbar_filtrate, "field 'toolbarFiltrate'");
    view = finder.findRequiredView(source, R.id.text_start_time, "field 'textStartTime'");
    target.textStartTime = finder.castView(view, R.id.text_start_time, "field 'textStartTime'");
    // One lookup serves both the field and the click hook, which is why the description names both
    // the field and onClick.
    view = finder.findRequiredView(source, R.id.layout_start_time, "field 'layoutStartTime' and method 'onClick'");
    target.layoutStartTime = finder.castView(view, R.id.layout_start_time, "field 'layoutStartTime'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run again
    // after the first, so a fast double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_end_time, "field 'textEndTime'");
    target.textEndTime = finder.castView(view, R.id.text_end_time, "field 'textEndTime'");
    view = finder.findRequiredView(source, R.id.layout_end_time, "field 'layoutEndTime' and method 'onClick'");
    target.layoutEndTime = finder.castView(view, R.id.layout_end_time, "field 'layoutEndTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.spinner_user_card, "field 'spinnerUserCard'");
    target.spinnerUserCard = finder.castView(view, R.id.spinner_user_card, "field 'spinnerUserCard'");
    view = finder.findRequiredView(source, R.id.spinner_dept, "field 'spinnerDept'");
    target.spinnerDept = finder.castView(view, R.id.spinner_dept, "field 'spinnerDept'");
    // Confirm and cancel use the same onClick as the date areas; the view id passed in picks the
    // branch.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onClick'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only clears the field references; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbarFiltrate = null;
    target.textStartTime = null;
    target.layoutStartTime = null;
    target.textEndTime = null;
    target.layoutEndTime = null;
    target.spinnerUserCard = null;
    target.spinnerDept = null;
    target.btnConfirm = null;
    target.btnCancle = null;
  }
}
