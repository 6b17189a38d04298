/*
 * Connects DrugScheduleActivity's toolbar, settings image, plan text, radio group and expandable
 * list to its fields, and routes clicks on the image and the plan text to the activity's OnClick.
 * bind must run before the activity reads these fields; unbind clears all five fields but leaves
 * the click listeners attached to the views.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DrugScheduleActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DrugScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558712, "field 'toolbarDrugSchedulet'");
    target.toolbarDrugSchedulet = finder.castView(view, 2131558712, "field 'toolbarDrugSchedulet'");
    view = finder.findRequiredView(source, 2131558714, "field 'imgConfiguration' and method 'OnClick'");
    target.imgConfiguration = finder.castView(view, 2131558714, "field 'imgConfiguration'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap calls OnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    // The plan text shares the same OnClick as the image; OnClick tells the two apart by view id.
    view = finder.findRequiredView(source, 2131558713, "field 'textDrugPlan' and method 'OnClick'");
    target.textDrugPlan = finder.castView(view, 2131558713, "field 'textDrugPlan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131558715, "field 'radioGroupMain'");
    target.radioGroupMain = finder.castView(view, 2131558715, "field 'radioGroupMain'");
    view = finder.findRequiredView(source, 2131558718, "field 'listViewSchedulet'");
    target.listViewSchedulet = finder.castView(view, 2131558718, "field 'listViewSchedulet'");
  }

  @Override public void unbind(T target) {
    target.toolbarDrugSchedulet = null;
    target.imgConfiguration = null;
    target.textDrugPlan = null;
    target.radioGroupMain = null;
    target.listViewSchedulet = null;
  }
}
