/*
 * Connects the card-binding screen's fifteen views to the activity's fields, and releases them
 * again. For each field, bind finds the view by its numeric id in source and casts it to the
 * field's type, which here includes a TimeButton, a RadioGroup and two RadioButtons. unbind nulls
 * the same fields. Assignment is direct, so the fields must stay non-private, and the layout must
 * be in place before bind runs.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.view.ui.timebutton.TimeButton;

public class PatientCardBindActivity$$ViewBinder<T extends PatientCardBindActivity> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with the quoted field name, and a view of the wrong
   * type makes castView throw. Either way, bind stops at the first mismatch, and the fields after
   * it stay unset.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558876, "field 'toolbarPatientBind'");
    target.toolbarPatientBind = finder.castView(view, 2131558876, "field 'toolbarPatientBind'");
    view = finder.findRequiredView(source, 2131558877, "field 'layoutPatientCardBind'");
    target.layoutPatientCardBind = finder.castView(view, 2131558877, "field 'layoutPatientCardBind'");
    view = finder.findRequiredView(source, 2131558878, "field 'imgHosp'");
    target.imgHosp = finder.castView(view, 2131558878, "field 'imgHosp'");
    view = finder.findRequiredView(source, 2131558879, "field 'textPatientBindHosp'");
    target.textPatientBindHosp = finder.castView(view, 2131558879, "field 'textPatientBindHosp'");
    view = finder.findRequiredView(source, 2131558880, "field 'editPatientBindCard'");
    target.editPatientBindCard = finder.castView(view, 2131558880, "field 'editPatientBindCard'");
    view = finder.findRequiredView(source, 2131558884, "field 'editPatientBindPhone'");
    target.editPatientBindPhone = finder.castView(view, 2131558884, "field 'editPatientBindPhone'");
    view = finder.findRequiredView(source, 2131558885, "field 'editPatientBindName'");
    target.editPatientBindName = finder.castView(view, 2131558885, "field 'editPatientBindName'");
    view = finder.findRequiredView(source, 2131558889, "field 'buPatientCardBind'");
    target.buPatientCardBind = finder.castView(view, 2131558889, "field 'buPatientCardBind'");
    // The view is cast to TimeButton, the activity's declared type for btnSend, so the layout
    // element must be that class or a subclass of it.
    view = finder.findRequiredView(source, 2131558549, "field 'btnSend'");
    target.btnSend = finder.castView(view, 2131558549, "field 'btnSend'");
    view = finder.findRequiredView(source, 2131558886, "field 'editCheckNum'");
    target.editCheckNum = finder.castView(view, 2131558886, "field 'editCheckNum'");
    view = finder.findRequiredView(source, 2131558888, "field 'ImgUserCardDefoult'");
    target.ImgUserCardDefoult = finder.castView(view, 2131558888, "field 'ImgUserCardDefoult'");
    view = finder.findRequiredView(source, 2131558890, "field 'viewStubBindMain'");
    target.viewStubBindMain = finder.castView(view, 2131558890, "field 'viewStubBindMain'");
    view = finder.findRequiredView(source, 2131558882, "field 'radioBtn0'");
    target.radioBtn0 = finder.castView(view, 2131558882, "field 'radioBtn0'");
    view = finder.findRequiredView(source, 2131558883, "field 'radioBtn1'");
    target.radioBtn1 = finder.castView(view, 2131558883, "field 'radioBtn1'");
    // The group is bound after its buttons. The order does not matter here, because each lookup
    // searches source on its own.
    view = finder.findRequiredView(source, 2131558881, "field 'radioBtn'");
    target.radioBtn = finder.castView(view, 2131558881, "field 'radioBtn'");
  }

  /**
   * Clears every field bound above, so the activity holds no view references after unbinding, and
   * any later use of those fields throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.toolbarPatientBind = null;
    target.layoutPatientCardBind = null;
    target.imgHosp = null;
    target.textPatientBindHosp = null;
    target.editPatientBindCard = null;
    target.editPatientBindPhone = null;
    target.editPatientBindName = null;
    target.buPatientCardBind = null;
    target.btnSend = null;
    target.editCheckNum = null;
    target.ImgUserCardDefoult = null;
    target.viewStubBindMain = null;
    target.radioBtn0 = null;
    target.radioBtn1 = null;
    target.radioBtn = null;
  }
}
