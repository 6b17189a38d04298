/*
 * Looks up every view that PlanConfirmActivity needs inside source, by its integer resource id,
 * and assigns it to the matching field of the target. It does this in bind, and unbind sets those
 * same fields back to null. Each field goes through the same two steps. findRequiredView locates
 * the view, and castView converts it to the field's declared type. The quoted text in each call
 * only names the field in error messages.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Typed on T so it also serves subclasses of PlanConfirmActivity. It writes the target's fields
 * directly, so each of them must stay non-private and in the same package.
 */
public class PlanConfirmActivity$$ViewBinder<T extends PlanConfirmActivity> implements ViewBinder<T> {
  /**
   * Each lookup is independent of the others, so the order of the pairs below only decides which
   * fields are already assigned if one of them throws.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source holds no view with this id, so every one of these views
    // must exist in the layout that was set before binding.
    view = finder.findRequiredView(source, 2131558905, "field 'toolbarPlanDet'");
    // castView depends on the field's declared type. If the layout puts a different widget class
    // under this id, binding throws instead of assigning.
    target.toolbarPlanDet = finder.castView(view, 2131558905, "field 'toolbarPlanDet'");
    view = finder.findRequiredView(source, 2131558906, "field 'textCurrent'");
    target.textCurrent = finder.castView(view, 2131558906, "field 'textCurrent'");
    view = finder.findRequiredView(source, 2131558907, "field 'buCurrent'");
    target.buCurrent = finder.castView(view, 2131558907, "field 'buCurrent'");
    view = finder.findRequiredView(source, 2131558908, "field 'textRelation'");
    target.textRelation = finder.castView(view, 2131558908, "field 'textRelation'");
    view = finder.findRequiredView(source, 2131558618, "field 'textName'");
    target.textName = finder.castView(view, 2131558618, "field 'textName'");
    view = finder.findRequiredView(source, 2131558909, "field 'textCount'");
    target.textCount = finder.castView(view, 2131558909, "field 'textCount'");
    view = finder.findRequiredView(source, 2131558910, "field 'textTime'");
    target.textTime = finder.castView(view, 2131558910, "field 'textTime'");
    view = finder.findRequiredView(source, 2131558911, "field 'textEvery'");
    target.textEvery = finder.castView(view, 2131558911, "field 'textEvery'");
    view = finder.findRequiredView(source, 2131558606, "field 'textFan'");
    target.textFan = finder.castView(view, 2131558606, "field 'textFan'");
    view = finder.findRequiredView(source, 2131558912, "field 'editStartTime'");
    target.editStartTime = finder.castView(view, 2131558912, "field 'editStartTime'");
    view = finder.findRequiredView(source, 2131558913, "field 'editStartTime2'");
    target.editStartTime2 = finder.castView(view, 2131558913, "field 'editStartTime2'");
    view = finder.findRequiredView(source, 2131558750, "field 'textEndTime'");
    target.textEndTime = finder.castView(view, 2131558750, "field 'textEndTime'");
    view = finder.findRequiredView(source, 2131558914, "field 'textEndTime2'");
    target.textEndTime2 = finder.castView(view, 2131558914, "field 'textEndTime2'");
    view = finder.findRequiredView(source, 2131558915, "field 'spinnerTimeH'");
    target.spinnerTimeH = finder.castView(view, 2131558915, "field 'spinnerTimeH'");
    view = finder.findRequiredView(source, 2131558916, "field 'spinnerTimeF'");
    target.spinnerTimeF = finder.castView(view, 2131558916, "field 'spinnerTimeF'");
    view = finder.findRequiredView(source, 2131558918, "field 'spinnerTimeH2'");
    target.spinnerTimeH2 = finder.castView(view, 2131558918, "field 'spinnerTimeH2'");
    view = finder.findRequiredView(source, 2131558919, "field 'spinnerTimeF2'");
    target.spinnerTimeF2 = finder.castView(view, 2131558919, "field 'spinnerTimeF2'");
    // The row container is looked up after the spinners. Its id is simply another lookup and does
    // not depend on the spinners being bound first.
    view = finder.findRequiredView(source, 2131558917, "field 'layoutTwice'");
    target.layoutTwice = finder.castView(view, 2131558917, "field 'layoutTwice'");
    view = finder.findRequiredView(source, 2131558921, "field 'spinnerTimeH3'");
    target.spinnerTimeH3 = finder.castView(view, 2131558921, "field 'spinnerTimeH3'");
    view = finder.findRequiredView(source, 2131558922, "field 'spinnerTimeF3'");
    target.spinnerTimeF3 = finder.castView(view, 2131558922, "field 'spinnerTimeF3'");
    view = finder.findRequiredView(source, 2131558920, "field 'layoutThrees'");
    target.layoutThrees = finder.castView(view, 2131558920, "field 'layoutThrees'");
    view = finder.findRequiredView(source, 2131558924, "field 'buUp'");
    target.buUp = finder.castView(view, 2131558924, "field 'buUp'");
    view = finder.findRequiredView(source, 2131558923, "field 'layoutUp'");
    target.layoutUp = finder.castView(view, 2131558923, "field 'layoutUp'");
    view = finder.findRequiredView(source, 2131558926, "field 'buDown'");
    target.buDown = finder.castView(view, 2131558926, "field 'buDown'");
    view = finder.findRequiredView(source, 2131558925, "field 'layoutDown'");
    target.layoutDown = finder.castView(view, 2131558925, "field 'layoutDown'");
    // Last binding of the sequence. If any earlier lookup fails, the fields before it stay
    // assigned and this one and the rest stay null.
    view = finder.findRequiredView(source, 2131558736, "field 'buSave'");
    target.buSave = finder.castView(view, 2131558736, "field 'buSave'");
  }

  /**
   * Clears every field that bind assigned, so the activity stops referencing the views. The list
   * here must be kept in step with bind whenever a field is added or removed.
   */
  @Override public void unbind(T target) {
    target.toolbarPlanDet = null;
    target.textCurrent = null;
    target.buCurrent = null;
    target.textRelation = null;
    target.textName = null;
    target.textCount = null;
    target.textTime = null;
    target.textEvery = null;
    target.textFan = null;
    target.editStartTime = null;
    target.editStartTime2 = null;
    target.textEndTime = null;
    target.textEndTime2 = null;
    target.spinnerTimeH = null;
    target.spinnerTimeF = null;
    target.spinnerTimeH2 = null;
    target.spinnerTimeF2 = null;
    target.layoutTwice = null;
    target.spinnerTimeH3 = null;
    target.spinnerTimeF3 = null;
    target.layoutThrees = null;
    target.buUp = null;
    target.layoutUp = null;
    target.buDown = null;
    target.layoutDown = null;
    target.buSave = null;
  }
}
