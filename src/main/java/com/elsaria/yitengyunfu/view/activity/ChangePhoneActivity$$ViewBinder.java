/*
 * Looks up the eight views ChangePhoneActivity uses from the source and assigns them to its
 * fields: the toolbar, three edit fields, the code button, the confirm button, the current-phone
 * text and the password checkbox. unbind clears all eight.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the layout lacks that id. castView returns
    // the field's own type (Toolbar, EditText, TimeButton and so on), so binding also fails here
    // if a view in the layout has a different type.
    view = finder.findRequiredView(source, 2131558556, "field 'toolbarchangephone'");
    target.toolbarchangephone = finder.castView(view, 2131558556, "field 'toolbarchangephone'");
    view = finder.findRequiredView(source, 2131558559, "field 'textVerificationCode'");
    target.textVerificationCode = finder.castView(view, 2131558559, "field 'textVerificationCode'");
    view = finder.findRequiredView(source, 2131558557, "field 'textNewpassword'");
    target.textNewpassword = finder.castView(view, 2131558557, "field 'textNewpassword'");
    view = finder.findRequiredView(source, 2131558560, "field 'textNewphone'");
    target.textNewphone = finder.castView(view, 2131558560, "field 'textNewphone'");
    // ChangePwdActivity's send-code button has the same number and the same annotation
    // (R.id.btn_my_verCode), so both layouts define that id.
    view = finder.findRequiredView(source, 2131558563, "field 'btnCode'");
    target.btnCode = finder.castView(view, 2131558563, "field 'btnCode'");
    view = finder.findRequiredView(source, 2131558567, "field 'btnchangePhone'");
    target.btnchangePhone = finder.castView(view, 2131558567, "field 'btnchangePhone'");
    view = finder.findRequiredView(source, 2131558566, "field 'textUserPhone'");
    target.textUserPhone = finder.castView(view, 2131558566, "field 'textUserPhone'");
    view = finder.findRequiredView(source, 2131558558, "field 'checkChangePhone'");
    target.checkChangePhone = finder.castView(view, 2131558558, "field 'checkChangePhone'");
  }

  @Override public void unbind(T target) {
    target.toolbarchangephone = null;
    target.textVerificationCode = null;
    target.textNewpassword = null;
    target.textNewphone = null;
    target.btnCode = null;
    target.btnchangePhone = null;
    target.textUserPhone = null;
    target.checkChangePhone = null;
  }
}
