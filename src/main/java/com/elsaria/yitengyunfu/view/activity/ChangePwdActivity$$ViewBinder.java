/*
 * Resolves the ten views that ChangePwdActivity binds by numeric id from the source and assigns
 * each one to its field: the submit and send-code buttons, the toolbar, four edit fields and three
 * password checkboxes. unbind sets all ten back to null.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description, and castView
    // fails if the view found is not the field's declared type, so binding stops at the first
    // mismatch.
    view = finder.findRequiredView(source, 2131558575, "field 'btnchangepwd'");
    target.btnchangepwd = finder.castView(view, 2131558575, "field 'btnchangepwd'");
    // This id, and those for textVerificationCode and textNewPassword, repeat numbers from
    // ChangePhoneActivity$$ViewBinder, matching the R.id names the two activities share:
    // btn_my_verCode, text_my_ver_code2 and text_my_password2.
    view = finder.findRequiredView(source, 2131558563, "field 'btnSendVerificationCode'");
    target.btnSendVerificationCode = finder.castView(view, 2131558563, "field 'btnSendVerificationCode'");
    view = finder.findRequiredView(source, 2131558568, "field 'toolbarchangepwd'");
    target.toolbarchangepwd = finder.castView(view, 2131558568, "field 'toolbarchangepwd'");
    view = finder.findRequiredView(source, 2131558559, "field 'textVerificationCode'");
    target.textVerificationCode = finder.castView(view, 2131558559, "field 'textVerificationCode'");
    view = finder.findRequiredView(source, 2131558570, "field 'textOldPassword'");
    target.textOldPassword = finder.castView(view, 2131558570, "field 'textOldPassword'");
    view = finder.findRequiredView(source, 2131558557, "field 'textNewPassword'");
    target.textNewPassword = finder.castView(view, 2131558557, "field 'textNewPassword'");
    view = finder.findRequiredView(source, 2131558573, "field 'textNewPwdture'");
    target.textNewPwdture = finder.castView(view, 2131558573, "field 'textNewPwdture'");
    view = finder.findRequiredView(source, 2131558569, "field 'checkChangePwd1'");
    target.checkChangePwd1 = finder.castView(view, 2131558569, "field 'checkChangePwd1'");
    view = finder.findRequiredView(source, 2131558571, "field 'checkChangePwd2'");
    target.checkChangePwd2 = finder.castView(view, 2131558571, "field 'checkChangePwd2'");
    view = finder.findRequiredView(source, 2131558572, "field 'checkChangePwd3'");
    target.checkChangePwd3 = finder.castView(view, 2131558572, "field 'checkChangePwd3'");
  }

  @Override public void unbind(T target) {
    // Clearing every field releases the views, so the activity must not touch them after unbind.
    target.btnchangepwd = null;
    target.btnSendVerificationCode = null;
    target.toolbarchangepwd = null;
    target.textVerificationCode = null;
    target.textOldPassword = null;
    target.textNewPassword = null;
    target.textNewPwdture = null;
    target.checkChangePwd1 = null;
    target.checkChangePwd2 = null;
    target.checkChangePwd3 = null;
  }
}
