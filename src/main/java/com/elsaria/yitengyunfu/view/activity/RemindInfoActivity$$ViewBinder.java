/*
 * Connects the view fields of RemindInfoActivity to the views of its layout and releases them
 * again. bind looks up each view by its integer id in the given source through the Finder. It
 * requires that view to exist, casts it to the field's declared type and stores it on the target.
 * unbind sets the same fields back to null. RemindInfoActivity.onCreate calls ButterKnife.bind
 * right after setContentView, so every field is set before initData or initView reads it.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type parameter lets one binder serve RemindInfoActivity and any subclass, since it only
 * writes fields declared on RemindInfoActivity.
 */
public class RemindInfoActivity$$ViewBinder<T extends RemindInfoActivity> implements ViewBinder<T> {
  /**
   * source is where views are searched, here the activity itself, and target receives the fields.
   * findRequiredView does not hand back null when no view has the id; the label string passed with
   * each id names the field in the error the Finder reports.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each find is followed at once by its cast, so no view
    // carries over from one field to the next.
    View view;
    view = finder.findRequiredView(source, 2131558988, "field 'toolbarRemindInfo'");
    target.toolbarRemindInfo = finder.castView(view, 2131558988, "field 'toolbarRemindInfo'");
    view = finder.findRequiredView(source, 2131558990, "field 'layoutRemindInfoMain'");
    target.layoutRemindInfoMain = finder.castView(view, 2131558990, "field 'layoutRemindInfoMain'");
    view = finder.findRequiredView(source, 2131559008, "field 'layoutRemindInfoTime'");
    target.layoutRemindInfoTime = finder.castView(view, 2131559008, "field 'layoutRemindInfoTime'");
    view = finder.findRequiredView(source, 2131559009, "field 'textViewRemindTime'");
    target.textViewRemindTime = finder.castView(view, 2131559009, "field 'textViewRemindTime'");
    view = finder.findRequiredView(source, 2131558989, "field 'textViewNowTime'");
    target.textViewNowTime = finder.castView(view, 2131558989, "field 'textViewNowTime'");
    view = finder.findRequiredView(source, 2131558991, "field 'textViewRemindDrugName'");
    target.textViewRemindDrugName = finder.castView(view, 2131558991, "field 'textViewRemindDrugName'");
    view = finder.findRequiredView(source, 2131558992, "field 'textViewRemindDrugNum'");
    target.textViewRemindDrugNum = finder.castView(view, 2131558992, "field 'textViewRemindDrugNum'");
    view = finder.findRequiredView(source, 2131558993, "field 'textViewRemindDrugTiming'");
    target.textViewRemindDrugTiming = finder.castView(view, 2131558993, "field 'textViewRemindDrugTiming'");
    view = finder.findRequiredView(source, 2131558994, "field 'textViewRemindDrugStatus'");
    target.textViewRemindDrugStatus = finder.castView(view, 2131558994, "field 'textViewRemindDrugStatus'");
    view = finder.findRequiredView(source, 2131558995, "field 'textViewRemindStatus'");
    target.textViewRemindStatus = finder.castView(view, 2131558995, "field 'textViewRemindStatus'");
    view = finder.findRequiredView(source, 2131558997, "field 'textViewRemindPrstNo'");
    target.textViewRemindPrstNo = finder.castView(view, 2131558997, "field 'textViewRemindPrstNo'");
    view = finder.findRequiredView(source, 2131558998, "field 'textViewRemindRelat'");
    target.textViewRemindRelat = finder.castView(view, 2131558998, "field 'textViewRemindRelat'");
    view = finder.findRequiredView(source, 2131558999, "field 'textViewRemindDrugName2'");
    target.textViewRemindDrugName2 = finder.castView(view, 2131558999, "field 'textViewRemindDrugName2'");
    view = finder.findRequiredView(source, 2131559000, "field 'textViewRemindDrugSum'");
    target.textViewRemindDrugSum = finder.castView(view, 2131559000, "field 'textViewRemindDrugSum'");
    view = finder.findRequiredView(source, 2131559001, "field 'textViewRemindDrugFreq'");
    target.textViewRemindDrugFreq = finder.castView(view, 2131559001, "field 'textViewRemindDrugFreq'");
    view = finder.findRequiredView(source, 2131559002, "field 'textViewRemindDrugCount'");
    target.textViewRemindDrugCount = finder.castView(view, 2131559002, "field 'textViewRemindDrugCount'");
    view = finder.findRequiredView(source, 2131559003, "field 'textViewRemindDrugTiming2'");
    target.textViewRemindDrugTiming2 = finder.castView(view, 2131559003, "field 'textViewRemindDrugTiming2'");
    view = finder.findRequiredView(source, 2131559006, "field 'textViewEndDate'");
    target.textViewEndDate = finder.castView(view, 2131559006, "field 'textViewEndDate'");
    view = finder.findRequiredView(source, 2131559007, "field 'textViewEndTime'");
    target.textViewEndTime = finder.castView(view, 2131559007, "field 'textViewEndTime'");
    // btnIsRemind2 is declared as a CheckBox on the activity, so the view with this id must be a
    // CheckBox or the cast fails.
    view = finder.findRequiredView(source, 2131558996, "field 'btnIsRemind2'");
    target.btnIsRemind2 = finder.castView(view, 2131558996, "field 'btnIsRemind2'");
    view = finder.findRequiredView(source, 2131559004, "field 'editH'");
    target.editH = finder.castView(view, 2131559004, "field 'editH'");
    // addTimeRow copies the layout params of spinnerH2, spinnerM2, spinnerTemp and
    // layoutRemindInfoTime for every extra row. These fields must therefore be bound before any
    // such row is built.
    view = finder.findRequiredView(source, 2131559011, "field 'spinnerH2'");
    target.spinnerH2 = finder.castView(view, 2131559011, "field 'spinnerH2'");
    view = finder.findRequiredView(source, 2131559005, "field 'editM'");
    target.editM = finder.castView(view, 2131559005, "field 'editM'");
    view = finder.findRequiredView(source, 2131559012, "field 'spinnerM2'");
    target.spinnerM2 = finder.castView(view, 2131559012, "field 'spinnerM2'");
    // spinnerTemp is only read for its layout params, which size the invisible spacer at the start
    // of each added time row.
    view = finder.findRequiredView(source, 2131559010, "field 'spinnerTemp'");
    target.spinnerTemp = finder.castView(view, 2131559010, "field 'spinnerTemp'");
    view = finder.findRequiredView(source, 2131559013, "field 'btnRemindInfoSave'");
    target.btnRemindInfoSave = finder.castView(view, 2131559013, "field 'btnRemindInfoSave'");
  }

  /**
   * Nulling every field drops the activity's references to its views. Any code that reads these
   * fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.toolbarRemindInfo = null;
    target.layoutRemindInfoMain = null;
    target.layoutRemindInfoTime = null;
    target.textViewRemindTime = null;
    target.textViewNowTime = null;
    target.textViewRemindDrugName = null;
    target.textViewRemindDrugNum = null;
    target.textViewRemindDrugTiming = null;
    target.textViewRemindDrugStatus = null;
    target.textViewRemindStatus = null;
    target.textViewRemindPrstNo = null;
    target.textViewRemindRelat = null;
    target.textViewRemindDrugName2 = null;
    target.textViewRemindDrugSum = null;
    target.textViewRemindDrugFreq = null;
    target.textViewRemindDrugCount = null;
    target.textViewRemindDrugTiming2 = null;
    target.textViewEndDate = null;
    target.textViewEndTime = null;
    target.btnIsRemind2 = null;
    target.editH = null;
    target.spinnerH2 = null;
    target.editM = null;
    target.spinnerM2 = null;
    target.spinnerTemp = null;
    target.btnRemindInfoSave = null;
  }
}
