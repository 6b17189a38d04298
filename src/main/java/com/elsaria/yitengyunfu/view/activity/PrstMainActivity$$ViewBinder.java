/*
 * Binds the toolbar, the tab radio group and the guide overlay views of PrstMainActivity by id,
 * and sets those five fields back to null on unbind.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

/**
 * 功能描述：自动生成的Butter Knife类<br><br>
 */
public class PrstMainActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.PrstMainActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * A missing id makes findRequiredView fail with the quoted field name, so the layout must
   * contain all five views even while the guide is hidden.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.toolbarPrstMain, "field 'toolbarPrstMain'");
    target.toolbarPrstMain = finder.castView(view, R.id.toolbarPrstMain, "field 'toolbarPrstMain'");
    view = finder.findRequiredView(source, R.id.radioGroupPrstMain, "field 'radioGroupPrstMain'");
    target.radioGroupPrstMain = finder.castView(view, R.id.radioGroupPrstMain, "field 'radioGroupPrstMain'");
    view = finder.findRequiredView(source, R.id.layoutGuideMerge, "field 'layoutGuideMerge'");
    target.layoutGuideMerge = finder.castView(view, R.id.layoutGuideMerge, "field 'layoutGuideMerge'");
    view = finder.findRequiredView(source, R.id.imgGuideMerge1, "field 'imgGuideMerge1'");
    target.imgGuideMerge1 = finder.castView(view, R.id.imgGuideMerge1, "field 'imgGuideMerge1'");
    view = finder.findRequiredView(source, R.id.textViewSkip2, "field 'textViewSkip2'");
    target.textViewSkip2 = finder.castView(view, R.id.textViewSkip2, "field 'textViewSkip2'");
  }

  /**
   * Dropping these references lets the view tree be released with the activity.
   */
  @Override public void unbind(T target) {

    target.toolbarPrstMain = null;
    target.radioGroupPrstMain = null;
    target.layoutGuideMerge = null;
    target.imgGuideMerge1 = null;
    target.textViewSkip2 = null;
  }
}
