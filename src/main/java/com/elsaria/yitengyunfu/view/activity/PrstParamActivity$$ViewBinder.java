/*
 * Binds the toolbar, the hospital and people spinners and the confirm button of PrstParamActivity
 * by id, and nulls those four fields on unbind.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

/**
 * 功能描述：自动生成的Butter Knife类<br><br>
 */
public class PrstParamActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.PrstParamActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The toolbar uses the same id as on the prescription detail screen, so activity_prst_param must
   * define it too. Any missing id fails the bind with the quoted field description.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.toolbarPrstInfo, "field 'toolbarPrstInfo'");
    target.toolbarPrstInfo = finder.castView(view, R.id.toolbarPrstInfo, "field 'toolbarPrstInfo'");
    view = finder.findRequiredView(source, R.id.spinnerSelectHosp, "field 'spinnerSelectHosp'");
    target.spinnerSelectHosp = finder.castView(view, R.id.spinnerSelectHosp, "field 'spinnerSelectHosp'");
    view = finder.findRequiredView(source, R.id.spinnerSelectPeople, "field 'spinnerSelectPeople'");
    target.spinnerSelectPeople = finder.castView(view, R.id.spinnerSelectPeople, "field 'spinnerSelectPeople'");
    view = finder.findRequiredView(source, R.id.btnToPrstMain, "field 'btnToPrstMain'");
    target.btnToPrstMain = finder.castView(view, R.id.btnToPrstMain, "field 'btnToPrstMain'");
  }

  @Override public void unbind(T target) {

    target.toolbarPrstInfo = null;
    target.spinnerSelectHosp = null;
    target.spinnerSelectPeople = null;
    target.btnToPrstMain = null;
  }
}
