/*
 * Links a ServicesActivity's toolbar and text fields to views found through ButterKnife's Finder;
 * bind fills both fields and unbind clears them.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class ServicesActivity$$ViewBinder<T extends ServicesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the label ButterKnife uses in its error when a required view is
    // missing.
    view = finder.findRequiredView(source, 2131559017, "field 'toolbarServices'");
    target.toolbarServices = finder.castView(view, 2131559017, "field 'toolbarServices'");
    view = finder.findRequiredView(source, 2131559018, "field 'textServices'");
    target.textServices = finder.castView(view, 2131559018, "field 'textServices'");
  }

  /**
   * Setting both fields to null means the activity no longer refers to the bound views.
   */
  @Override public void unbind(T target) {
    target.toolbarServices = null;
    target.textServices = null;
  }
}
