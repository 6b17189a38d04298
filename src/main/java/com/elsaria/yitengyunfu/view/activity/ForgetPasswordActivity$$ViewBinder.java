/*
 * Binds the twelve views of the password reset form into a ForgetPasswordActivity's fields. These
 * are the toolbar, three clear buttons, the phone, code and two password fields, the code button,
 * the submit button and two checkboxes. bind looks each one up by resource id and casts it to the
 * field's declared type. unlike the filter screen's binder, it attaches no listeners; the activity
 * sets every listener itself in initViews. unbind clears the same twelve fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids stops binding with the quoted
   * field description.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_forget_pwd, "field 'toolbarForgetPwd'");
    target.toolbarForgetPwd = finder.castView(view, R.id.toolbar_forget_pwd, "field 'toolbarForgetPwd'");
    view = finder.findRequiredView(source, R.id.btn_clear_code, "field 'btnClearCode'");
    target.btnClearCode = finder.castView(view, R.id.btn_clear_code, "field 'btnClearCode'");
    view = finder.findRequiredView(source, R.id.btn_clear_pwd, "field 'btnClearPwd'");
    target.btnClearPwd = finder.castView(view, R.id.btn_clear_pwd, "field 'btnClearPwd'");
    view = finder.findRequiredView(source, R.id.btn_clear_confirm_pwd, "field 'btnClearConfirmPwd'");
    target.btnClearConfirmPwd = finder.castView(view, R.id.btn_clear_confirm_pwd, "field 'btnClearConfirmPwd'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_code, "field 'textCode'");
    target.textCode = finder.castView(view, R.id.text_code, "field 'textCode'");
    // castView returns the type of the target field, so this id must be a TimeButton in the layout
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.btn_code, "field 'btnCode'");
    target.btnCode = finder.castView(view, R.id.btn_code, "field 'btnCode'");
    view = finder.findRequiredView(source, R.id.text_new_password, "field 'textNewPassword'");
    target.textNewPassword = finder.castView(view, R.id.text_new_password, "field 'textNewPassword'");
    view = finder.findRequiredView(source, R.id.text_confirm_password, "field 'textConfirmPassword'");
    target.textConfirmPassword = finder.castView(view, R.id.text_confirm_password, "field 'textConfirmPassword'");
    view = finder.findRequiredView(source, R.id.btn_forget_pwd, "field 'btnForgetPwd'");
    target.btnForgetPwd = finder.castView(view, R.id.btn_forget_pwd, "field 'btnForgetPwd'");
    view = finder.findRequiredView(source, R.id.checkBox_one, "field 'checkBoxOne'");
    target.checkBoxOne = finder.castView(view, R.id.checkBox_one, "field 'checkBoxOne'");
    view = finder.findRequiredView(source, R.id.checkBox_two, "field 'checkBoxTwo'");
    target.checkBoxTwo = finder.castView(view, R.id.checkBox_two, "field 'checkBoxTwo'");
  }

  /**
   * Clears only the field references; listeners attached later in initViews stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbarForgetPwd = null;
    target.btnClearCode = null;
    target.btnClearPwd = null;
    target.btnClearConfirmPwd = null;
    target.textPhone = null;
    target.textCode = null;
    target.btnCode = null;
    target.textNewPassword = null;
    target.textConfirmPassword = null;
    target.btnForgetPwd = null;
    target.checkBoxOne = null;
    target.checkBoxTwo = null;
  }
}
