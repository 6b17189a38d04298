/*
 * Wires a MedicationRecordFragment to its inflated views. bind looks up each numeric view id in
 * the source, casts the found view to the type of the target field and stores it, then attaches a
 * click listener to one further view. unbind nulls the same twelve fields afterwards.
 * findRequiredView fails when a view is missing, and its description string names the field or
 * method that needed it.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

import butterknife.ButterKnife;

public class MedicationRecordFragment$$ViewBinder<T extends MedicationRecordFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each find and cast pair reuses the single local view variable and passes the same id to both
   * calls, so a failed cast is reported against the view just found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559135, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, 2131559135, "field 'drawerLayout'");
    view = finder.findRequiredView(source, 2131559143, "field 'leftLayout'");
    target.leftLayout = finder.castView(view, 2131559143, "field 'leftLayout'");
    view = finder.findRequiredView(source, 2131559144, "field 'listView'");
    target.listView = finder.castView(view, 2131559144, "field 'listView'");
    view = finder.findRequiredView(source, 2131559133, "field 'imageBtn'");
    target.imageBtn = finder.castView(view, 2131559133, "field 'imageBtn'");
    view = finder.findRequiredView(source, 2131559115, "field 'textViewNotNum'");
    target.textViewNotNum = finder.castView(view, 2131559115, "field 'textViewNotNum'");
    view = finder.findRequiredView(source, 2131559138, "field 'textViewDay'");
    target.textViewDay = finder.castView(view, 2131559138, "field 'textViewDay'");
    view = finder.findRequiredView(source, 2131559137, "field 'imageBackDay'");
    target.imageBackDay = finder.castView(view, 2131559137, "field 'imageBackDay'");
    view = finder.findRequiredView(source, 2131559139, "field 'imageNextDay'");
    target.imageNextDay = finder.castView(view, 2131559139, "field 'imageNextDay'");
    view = finder.findRequiredView(source, 2131559136, "field 'textViewCalendar'");
    target.textViewCalendar = finder.castView(view, 2131559136, "field 'textViewCalendar'");
    view = finder.findRequiredView(source, 2131559140, "field 'listViewRemind'");
    target.listViewRemind = finder.castView(view, 2131559140, "field 'listViewRemind'");
    view = finder.findRequiredView(source, 2131559141, "field 'textViewRemindAdd'");
    target.textViewRemindAdd = finder.castView(view, 2131559141, "field 'textViewRemindAdd'");
    view = finder.findRequiredView(source, 2131559142, "field 'textViewRemindAddBtn'");
    target.textViewRemindAddBtn = finder.castView(view, 2131559142, "field 'textViewRemindAddBtn'");
    // This view is not stored in any field; it only receives a MedicationRecordClickListener built
    // from this binder and the target, and the description names the fragment's onClick as the
    // handler.
    view = finder.findRequiredView(source, 2131559134, "method 'onClick'");
    view.setOnClickListener(new MedicationRecordClickListener(this, target));
  }

  /**
   * Clears exactly the twelve fields that bind set, so the fragment holds no view references after
   * unbinding; the click listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.drawerLayout = null;
    target.leftLayout = null;
    target.listView = null;
    target.imageBtn = null;
    target.textViewNotNum = null;
    target.textViewDay = null;
    target.imageBackDay = null;
    target.imageNextDay = null;
    target.textViewCalendar = null;
    target.listViewRemind = null;
    target.textViewRemindAdd = null;
    target.textViewRemindAddBtn = null;
  }
}
