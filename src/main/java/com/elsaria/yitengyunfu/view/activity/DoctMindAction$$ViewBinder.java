/*
 * Binds nine views to a DoctMindAction's fields and clears them again. bind uses the same numeric
 * id and description for both the lookup and the cast of each field, and unbind sets those same
 * nine fields to null.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.view.ui.circleimageview.CircleImageView;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;

public class DoctMindAction$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DoctMindAction> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The Finder resolves ids against the source object. findRequiredView throws with the quoted
    // field description when an id is missing, and the fields assigned before it stay in place.
    View view;
    view = finder.findRequiredView(source, 2131558616, "field 'toolbarDoctMind'");
    // castView casts to the target field's declared type; a view of another class under this id
    // fails with the same description.
    target.toolbarDoctMind = finder.castView(view, 2131558616, "field 'toolbarDoctMind'");
    view = finder.findRequiredView(source, 2131559254, "field 'imgView'");
    target.imgView = finder.castView(view, 2131559254, "field 'imgView'");
    view = finder.findRequiredView(source, 2131558618, "field 'textName'");
    target.textName = finder.castView(view, 2131558618, "field 'textName'");
    view = finder.findRequiredView(source, 2131559255, "field 'textType'");
    target.textType = finder.castView(view, 2131559255, "field 'textType'");
    view = finder.findRequiredView(source, 2131559256, "field 'rationBar'");
    target.rationBar = finder.castView(view, 2131559256, "field 'rationBar'");
    view = finder.findRequiredView(source, 2131559257, "field 'textNumber'");
    target.textNumber = finder.castView(view, 2131559257, "field 'textNumber'");
    view = finder.findRequiredView(source, 2131559258, "field 'textLine'");
    target.textLine = finder.castView(view, 2131559258, "field 'textLine'");
    view = finder.findRequiredView(source, 2131559259, "field 'textTreat'");
    target.textTreat = finder.castView(view, 2131559259, "field 'textTreat'");
    view = finder.findRequiredView(source, 2131558615, "field 'loadMore'");
    target.loadMore = finder.castView(view, 2131558615, "field 'loadMore'");
  }

  @Override
  public void unbind(T target) {
    // This must list exactly the fields bind sets, or a view stays referenced after unbind.
    target.toolbarDoctMind = null;
    target.imgView = null;
    target.textName = null;
    target.textType = null;
    target.rationBar = null;
    target.textNumber = null;
    target.textLine = null;
    target.textTreat = null;
    target.loadMore = null;
  }
}
