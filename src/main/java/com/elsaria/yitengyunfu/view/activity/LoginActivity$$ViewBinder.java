/*
 * Connects LoginActivity's login-screen fields to their views when ButterKnife.bind runs in
 * LoginActivity.onCreate, and clears those same fields again in unbind. The fields can be used
 * only between the two calls.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the source has no view for the given id. castView then converts
    // the view to the field's declared type. A layout missing any of these views therefore stops
    // binding at that point.
    view = finder.findRequiredView(source, 2131558756, "field 'textPhone'");
    target.textPhone = finder.castView(view, 2131558756, "field 'textPhone'");
    view = finder.findRequiredView(source, 2131558828, "field 'btnClearPhone'");
    target.btnClearPhone = finder.castView(view, 2131558828, "field 'btnClearPhone'");
    view = finder.findRequiredView(source, 2131558830, "field 'textPwd'");
    target.textPwd = finder.castView(view, 2131558830, "field 'textPwd'");
    view = finder.findRequiredView(source, 2131558760, "field 'btnClearPwd'");
    target.btnClearPwd = finder.castView(view, 2131558760, "field 'btnClearPwd'");
    view = finder.findRequiredView(source, 2131558831, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, 2131558831, "field 'btnLogin'");
    view = finder.findRequiredView(source, 2131558833, "field 'textToRegister'");
    target.textToRegister = finder.castView(view, 2131558833, "field 'textToRegister'");
    view = finder.findRequiredView(source, 2131558834, "field 'textToForgetPwd'");
    target.textToForgetPwd = finder.castView(view, 2131558834, "field 'textToForgetPwd'");
  }

  @Override public void unbind(T target) {
    // unbind nulls exactly the seven fields that bind filled, so the activity keeps no references
    // to those views afterwards.
    target.textPhone = null;
    target.btnClearPhone = null;
    target.textPwd = null;
    target.btnClearPwd = null;
    target.btnLogin = null;
    target.textToRegister = null;
    target.textToForgetPwd = null;
  }
}
