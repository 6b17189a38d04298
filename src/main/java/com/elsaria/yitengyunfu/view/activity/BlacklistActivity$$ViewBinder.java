/*
 * Wires BlacklistActivity's toolbar, two image buttons, user-name text and user-photo image from
 * the source by numeric id, and nulls all five fields on unbind.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BlacklistActivity$$ViewBinder<T extends BlacklistActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every one of
    // these views must exist in the layout; castView then converts each view to its field's
    // declared type.
    view = finder.findRequiredView(source, 2131558551, "field 'toolbarBlacklist'");
    target.toolbarBlacklist = finder.castView(view, 2131558551, "field 'toolbarBlacklist'");
    view = finder.findRequiredView(source, 2131558554, "field 'img_Balckadd'");
    target.img_Balckadd = finder.castView(view, 2131558554, "field 'img_Balckadd'");
    view = finder.findRequiredView(source, 2131558555, "field 'img_Black_noadd'");
    target.img_Black_noadd = finder.castView(view, 2131558555, "field 'img_Black_noadd'");
    view = finder.findRequiredView(source, 2131558553, "field 'textUserName'");
    target.textUserName = finder.castView(view, 2131558553, "field 'textUserName'");
    view = finder.findRequiredView(source, 2131558552, "field 'imgUserPhoto'");
    target.imgUserPhoto = finder.castView(view, 2131558552, "field 'imgUserPhoto'");
  }

  @Override public void unbind(T target) {
    // Dropping the references means the activity does not keep its views after unbinding.
    target.toolbarBlacklist = null;
    target.img_Balckadd = null;
    target.img_Black_noadd = null;
    target.textUserName = null;
    target.imgUserPhoto = null;
  }
}
