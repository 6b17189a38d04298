/*
 * Binds the views of PrescriptionCombineActivity. bind looks up each of the activity's ten
 * annotated views in the source, casts it to the field's declared type and stores it on the
 * target. unbind sets the same ten fields back to null. bind has to run before the activity reads
 * any of these fields, which is why onCreate calls ButterKnife.bind right after setContentView.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * 取药单生成
 */
public class PrescriptionCombineActivity$$ViewBinder<T extends PrescriptionCombineActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when the view is absent
   * from the layout, so a layout that drops one of these views breaks binding for the whole
   * screen; castView then assigns the view to the field's declared type.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558927, "field 'toolbarCreatDrugList'");
    target.toolbarCreatDrugList = finder.castView(view, 2131558927, "field 'toolbarCreatDrugList'");
    view = finder.findRequiredView(source, 2131558478, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131558478, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131558929, "field 'layoutContain'");
    target.layoutContain = finder.castView(view, 2131558929, "field 'layoutContain'");
    view = finder.findRequiredView(source, 2131558931, "field 'defaultDrugStore'");
    target.defaultDrugStore = finder.castView(view, 2131558931, "field 'defaultDrugStore'");
    view = finder.findRequiredView(source, 2131558928, "field 'layoutButtom'");
    target.layoutButtom = finder.castView(view, 2131558928, "field 'layoutButtom'");
    view = finder.findRequiredView(source, 2131558935, "field 'textShopNum'");
    target.textShopNum = finder.castView(view, 2131558935, "field 'textShopNum'");
    view = finder.findRequiredView(source, 2131558937, "field 'textDrugNum'");
    target.textDrugNum = finder.castView(view, 2131558937, "field 'textDrugNum'");
    view = finder.findRequiredView(source, 2131558939, "field 'textPrice'");
    target.textPrice = finder.castView(view, 2131558939, "field 'textPrice'");
    view = finder.findRequiredView(source, 2131558940, "field 'btnPresComint'");
    target.btnPresComint = finder.castView(view, 2131558940, "field 'btnPresComint'");
    // This field holds the stub itself. Once initViews inflates it, the stub leaves the view
    // hierarchy, so the guide views are looked up separately with findViewById.
    view = finder.findRequiredView(source, 2131558941, "field 'viewStubCreateMain'");
    target.viewStubCreateMain = finder.castView(view, 2131558941, "field 'viewStubCreateMain'");
  }

  /**
   * Clears every field that bind set, so the target stops referencing its views; reading these
   * fields afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.toolbarCreatDrugList = null;
    target.scrollView = null;
    target.layoutContain = null;
    target.defaultDrugStore = null;
    target.layoutButtom = null;
    target.textShopNum = null;
    target.textDrugNum = null;
    target.textPrice = null;
    target.btnPresComint = null;
    target.viewStubCreateMain = null;
  }
}
