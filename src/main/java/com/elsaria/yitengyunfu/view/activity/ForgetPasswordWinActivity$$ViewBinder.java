/*
 * Binds the reset success screen's toolbar, image and text into a ForgetPasswordWinActivity's
 * fields. Each lookup is by resource id and is required, and each view is cast to its field's
 * type. No listeners are attached here; the activity sets them. unbind clears the same three
 * fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;

public class ForgetPasswordWinActivity$$ViewBinder<T extends ForgetPasswordWinActivity> implements ViewBinder<T> {
  /**
   * Binding order does not match the activity's field order, which has no effect because each
   * field is set by name.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_forget_pwdwin, "field 'toolbarForgetPwdwin'");
    target.toolbarForgetPwdwin = finder.castView(view, R.id.toolbar_forget_pwdwin, "field 'toolbarForgetPwdwin'");
    view = finder.findRequiredView(source, R.id.img_forget_pwdwin, "field 'imgForgetPwdwin'");
    target.imgForgetPwdwin = finder.castView(view, R.id.img_forget_pwdwin, "field 'imgForgetPwdwin'");
    view = finder.findRequiredView(source, R.id.text_forget_pwdin, "field 'textForgetPwdin'");
    target.textForgetPwdin = finder.castView(view, R.id.text_forget_pwdin, "field 'textForgetPwdin'");
  }

  /**
   * Nulls the three references; listeners set by the activity remain on the views.
   */
  @Override public void unbind(T target) {
    target.toolbarForgetPwdwin = null;
    target.imgForgetPwdwin = null;
    target.textForgetPwdin = null;
  }
}
