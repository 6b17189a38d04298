/*
 * Connects RegisterWinActivity's toolbar, image and text fields to views found by resource id, and
 * nulls the three fields again in unbind. Each lookup is required, so a missing id throws during
 * bind.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegisterWinActivity$$ViewBinder<T extends RegisterWinActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558985, "field 'toolbarRegisterwin'");
    target.toolbarRegisterwin = finder.castView(view, 2131558985, "field 'toolbarRegisterwin'");
    view = finder.findRequiredView(source, 2131558987, "field 'imgRegisterWin'");
    target.imgRegisterWin = finder.castView(view, 2131558987, "field 'imgRegisterWin'");
    view = finder.findRequiredView(source, 2131558986, "field 'textRegisterwin'");
    target.textRegisterwin = finder.castView(view, 2131558986, "field 'textRegisterwin'");
  }

  /**
   * After this the three fields must not be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.toolbarRegisterwin = null;
    target.imgRegisterWin = null;
    target.textRegisterwin = null;
  }
}
