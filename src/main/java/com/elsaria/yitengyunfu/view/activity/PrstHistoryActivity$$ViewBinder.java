/*
 * Binds the toolbar, radio group and filter image of PrstHistoryActivity. bind finds each required
 * view in the source, casts it to the field's type and assigns it; unbind nulls the same three
 * fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PrstHistoryActivity$$ViewBinder<T extends PrstHistoryActivity> implements ViewBinder<T> {
  /**
   * Binding fails with the quoted description if any of the three views is missing from the
   * layout.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558946, "field 'toolbarPrstMain'");
    target.toolbarPrstMain = finder.castView(view, 2131558946, "field 'toolbarPrstMain'");
    view = finder.findRequiredView(source, 2131558947, "field 'radioGroupPrstMain'");
    target.radioGroupPrstMain = finder.castView(view, 2131558947, "field 'radioGroupPrstMain'");
    view = finder.findRequiredView(source, 2131558950, "field 'imgScreen'");
    target.imgScreen = finder.castView(view, 2131558950, "field 'imgScreen'");
  }

  @Override public void unbind(T target) {
    target.toolbarPrstMain = null;
    target.radioGroupPrstMain = null;
    target.imgScreen = null;
  }
}
