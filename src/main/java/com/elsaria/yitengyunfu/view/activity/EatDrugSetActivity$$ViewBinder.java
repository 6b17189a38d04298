/*
 * Wires the drug-time settings screen's eighteen fields to views in the source: a toolbar, eight
 * text boxes each followed by its picker button, and a save button. bind finds each view by
 * integer id and casts it to the field's type. unbind nulls the same eighteen fields in the same
 * order.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class EatDrugSetActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.EatDrugSetActivity> implements ViewBinder<T> {
  /**
   * Each pair of lines does one lookup and one cast. The lookup is required, so a source lacking
   * any of these ids ends binding with an error naming the quoted field, while fields assigned
   * before that point stay set.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558719, "field 'toolbarYaoSet'");
    target.toolbarYaoSet = finder.castView(view, 2131558719, "field 'toolbarYaoSet'");
    // Boxes and buttons alternate: editOnce then buOnce, the two twice pairs, the three three
    // pairs, then the morning and night pairs, in the same order the activity declares them.
    view = finder.findRequiredView(source, 2131558720, "field 'editOnce'");
    target.editOnce = finder.castView(view, 2131558720, "field 'editOnce'");
    view = finder.findRequiredView(source, 2131558721, "field 'buOnce'");
    target.buOnce = finder.castView(view, 2131558721, "field 'buOnce'");
    view = finder.findRequiredView(source, 2131558722, "field 'editTwice1'");
    target.editTwice1 = finder.castView(view, 2131558722, "field 'editTwice1'");
    view = finder.findRequiredView(source, 2131558723, "field 'buTwice1'");
    target.buTwice1 = finder.castView(view, 2131558723, "field 'buTwice1'");
    view = finder.findRequiredView(source, 2131558724, "field 'editTwice2'");
    target.editTwice2 = finder.castView(view, 2131558724, "field 'editTwice2'");
    view = finder.findRequiredView(source, 2131558725, "field 'buTwice2'");
    target.buTwice2 = finder.castView(view, 2131558725, "field 'buTwice2'");
    view = finder.findRequiredView(source, 2131558726, "field 'editThree1'");
    target.editThree1 = finder.castView(view, 2131558726, "field 'editThree1'");
    view = finder.findRequiredView(source, 2131558727, "field 'buThree1'");
    target.buThree1 = finder.castView(view, 2131558727, "field 'buThree1'");
    view = finder.findRequiredView(source, 2131558728, "field 'editThree2'");
    target.editThree2 = finder.castView(view, 2131558728, "field 'editThree2'");
    view = finder.findRequiredView(source, 2131558729, "field 'buThree2'");
    target.buThree2 = finder.castView(view, 2131558729, "field 'buThree2'");
    view = finder.findRequiredView(source, 2131558730, "field 'editThree3'");
    target.editThree3 = finder.castView(view, 2131558730, "field 'editThree3'");
    view = finder.findRequiredView(source, 2131558731, "field 'buThree3'");
    target.buThree3 = finder.castView(view, 2131558731, "field 'buThree3'");
    view = finder.findRequiredView(source, 2131558732, "field 'editMorning'");
    target.editMorning = finder.castView(view, 2131558732, "field 'editMorning'");
    view = finder.findRequiredView(source, 2131558733, "field 'buMorning'");
    target.buMorning = finder.castView(view, 2131558733, "field 'buMorning'");
    view = finder.findRequiredView(source, 2131558734, "field 'editNight'");
    target.editNight = finder.castView(view, 2131558734, "field 'editNight'");
    view = finder.findRequiredView(source, 2131558735, "field 'buNight'");
    target.buNight = finder.castView(view, 2131558735, "field 'buNight'");
    // buSave has no matching box and is the last field bound.
    view = finder.findRequiredView(source, 2131558736, "field 'buSave'");
    target.buSave = finder.castView(view, 2131558736, "field 'buSave'");
  }

  /**
   * Nulling the fields drops the activity's hold on the views, so the activity must not touch them
   * after this runs.
   */
  @Override public void unbind(T target) {
    target.toolbarYaoSet = null;
    target.editOnce = null;
    target.buOnce = null;
    target.editTwice1 = null;
    target.buTwice1 = null;
    target.editTwice2 = null;
    target.buTwice2 = null;
    target.editThree1 = null;
    target.buThree1 = null;
    target.editThree2 = null;
    target.buThree2 = null;
    target.editThree3 = null;
    target.buThree3 = null;
    target.editMorning = null;
    target.buMorning = null;
    target.editNight = null;
    target.buNight = null;
    target.buSave = null;
  }
}
