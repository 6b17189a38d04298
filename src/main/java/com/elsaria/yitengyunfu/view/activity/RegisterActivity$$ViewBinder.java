/*
 * Connects the registration screen's views to fields of a RegisterActivity and disconnects them
 * again. bind looks up each view in source by resource id through the Finder, casts it to the
 * field's declared type and stores it on target. unbind sets the same fourteen fields back to
 * null. bind needs the layout to be in place already, which is why RegisterActivity calls
 * ButterKnife.bind only after setContentView.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  /**
   * Every lookup here is required: findRequiredView throws if source has no view with that id, so
   * a layout without one of these ids fails at bind time rather than leaving a null field. The
   * quoted description only names the field in that error message.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each id matches the @Bind annotation on the same field in RegisterActivity; changing one
    // without the other breaks the binding.
    view = finder.findRequiredView(source, 2131558973, "field 'toolbarRegister'");
    target.toolbarRegister = finder.castView(view, 2131558973, "field 'toolbarRegister'");
    view = finder.findRequiredView(source, 2131558756, "field 'textPhone'");
    target.textPhone = finder.castView(view, 2131558756, "field 'textPhone'");
    view = finder.findRequiredView(source, 2131558828, "field 'btnClearPhone'");
    target.btnClearPhone = finder.castView(view, 2131558828, "field 'btnClearPhone'");
    view = finder.findRequiredView(source, 2131558978, "field 'textSetPwd'");
    target.textSetPwd = finder.castView(view, 2131558978, "field 'textSetPwd'");
    view = finder.findRequiredView(source, 2131558760, "field 'btnClearPwd'");
    target.btnClearPwd = finder.castView(view, 2131558760, "field 'btnClearPwd'");
    view = finder.findRequiredView(source, 2131558980, "field 'textConfirmPwd'");
    target.textConfirmPwd = finder.castView(view, 2131558980, "field 'textConfirmPwd'");
    view = finder.findRequiredView(source, 2131558764, "field 'btnClearConfirmPwd'");
    target.btnClearConfirmPwd = finder.castView(view, 2131558764, "field 'btnClearConfirmPwd'");
    view = finder.findRequiredView(source, 2131558559, "field 'textVerificationCode'");
    target.textVerificationCode = finder.castView(view, 2131558559, "field 'textVerificationCode'");
    // castView casts to the declared field type, so btnSVC comes back as a TimeButton and the two
    // checkboxes as CheckBox; a view of another class fails here.
    view = finder.findRequiredView(source, 2131558563, "field 'btnSVC'");
    target.btnSVC = finder.castView(view, 2131558563, "field 'btnSVC'");
    view = finder.findRequiredView(source, 2131558984, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, 2131558984, "field 'btnRegister'");
    view = finder.findRequiredView(source, 2131558982, "field 'checkboxAgreeProtocol'");
    target.checkboxAgreeProtocol = finder.castView(view, 2131558982, "field 'checkboxAgreeProtocol'");
    view = finder.findRequiredView(source, 2131558983, "field 'textProtocol'");
    target.textProtocol = finder.castView(view, 2131558983, "field 'textProtocol'");
    view = finder.findRequiredView(source, 2131558761, "field 'checkBoxOne'");
    target.checkBoxOne = finder.castView(view, 2131558761, "field 'checkBoxOne'");
    view = finder.findRequiredView(source, 2131558765, "field 'checkBoxTwo'");
    target.checkBoxTwo = finder.castView(view, 2131558765, "field 'checkBoxTwo'");
  }

  /**
   * Nulling every field lets the views be released while the target object lives on; the fields
   * must not be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.toolbarRegister = null;
    target.textPhone = null;
    target.btnClearPhone = null;
    target.textSetPwd = null;
    target.btnClearPwd = null;
    target.textConfirmPwd = null;
    target.btnClearConfirmPwd = null;
    target.textVerificationCode = null;
    target.btnSVC = null;
    target.btnRegister = null;
    target.checkboxAgreeProtocol = null;
    target.textProtocol = null;
    target.checkBoxOne = null;
    target.checkBoxTwo = null;
  }
}
