/*
 * Connects the views of the personal-center layout to the fields of a PersonalCenterFragment. When
 * ButterKnife.bind is called on the fragment's inflated view, bind fills all thirteen fields from
 * their view IDs. unbind clears the same fields so the fragment stops holding those views. Each
 * ID-to-field pair here must match the @Bind annotation on the fragment.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;

public class PersonalCenterFragment$$ViewBinder<T extends PersonalCenterFragment> implements ViewBinder<T> {
  /**
   * Each field is looked up with findRequiredView, so a missing ID fails the whole bind, and the
   * quoted field description names it in that error. castView converts the view to the field's
   * declared type, such as CircleImageView for imgHeader.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_header, "field 'imgHeader'");
    target.imgHeader = finder.castView(view, R.id.img_header, "field 'imgHeader'");
    view = finder.findRequiredView(source, R.id.text_false, "field 'textFalse'");
    target.textFalse = finder.castView(view, R.id.text_false, "field 'textFalse'");
    view = finder.findRequiredView(source, R.id.layout_true, "field 'layoutTrue'");
    target.layoutTrue = finder.castView(view, R.id.layout_true, "field 'layoutTrue'");
    view = finder.findRequiredView(source, R.id.spacer, "field 'spacer'");
    target.spacer = finder.castView(view, R.id.spacer, "field 'spacer'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_sign, "field 'textSign'");
    target.textSign = finder.castView(view, R.id.text_sign, "field 'textSign'");
    // The ID img_qrCode maps to the differently cased field imgQRCode.
    view = finder.findRequiredView(source, R.id.img_qrCode, "field 'imgQRCode'");
    target.imgQRCode = finder.castView(view, R.id.img_qrCode, "field 'imgQRCode'");
    view = finder.findRequiredView(source, R.id.layout_my_account, "field 'layoutMyAccount'");
    target.layoutMyAccount = finder.castView(view, R.id.layout_my_account, "field 'layoutMyAccount'");
    view = finder.findRequiredView(source, R.id.layout_patient_manager, "field 'layoutPatientManager'");
    target.layoutPatientManager = finder.castView(view, R.id.layout_patient_manager, "field 'layoutPatientManager'");
    view = finder.findRequiredView(source, R.id.layout_message, "field 'layoutMessage'");
    target.layoutMessage = finder.castView(view, R.id.layout_message, "field 'layoutMessage'");
    view = finder.findRequiredView(source, R.id.layout_soft, "field 'layoutSoft'");
    target.layoutSoft = finder.castView(view, R.id.layout_soft, "field 'layoutSoft'");
    view = finder.findRequiredView(source, R.id.layout_help, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, R.id.layout_help, "field 'layoutHelp'");
    view = finder.findRequiredView(source, R.id.bu_logOut, "field 'buLogOut'");
    target.buLogOut = finder.castView(view, R.id.bu_logOut, "field 'buLogOut'");
  }

  /**
   * Nulls every bound field; the fragment must not touch them again until it is bound anew.
   */
  @Override public void unbind(T target) {
    target.imgHeader = null;
    target.textFalse = null;
    target.layoutTrue = null;
    target.spacer = null;
    target.textName = null;
    target.textSign = null;
    target.imgQRCode = null;
    target.layoutMyAccount = null;
    target.layoutPatientManager = null;
    target.layoutMessage = null;
    target.layoutSoft = null;
    target.layoutHelp = null;
    target.buLogOut = null;
  }
}
