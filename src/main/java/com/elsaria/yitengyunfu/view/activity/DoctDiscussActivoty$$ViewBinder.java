/*
 * Copies nine views from a layout into the matching fields of a DoctDiscussActivoty, and clears
 * them again later. bind looks up each view by its numeric id through the ButterKnife Finder,
 * which resolves ids against whatever source object it is handed, and then casts the view to the
 * field's type. unbind sets every one of those fields back to null so the activity no longer holds
 * the views.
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

public class DoctDiscussActivoty$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DoctDiscussActivoty> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // view is reused for each lookup. findRequiredView throws, naming the quoted field, when the
    // id is absent from the source, so bind stops at the first missing view and the fields
    // assigned before it stay set.
    View view;
    view = finder.findRequiredView(source, 2131558614, "field 'toolbarDoctDiscuss'");
    // castView casts to the declared type of the target field. A view of another class under this
    // id makes it fail with the same field description.
    target.toolbarDoctDiscuss = finder.castView(view, 2131558614, "field 'toolbarDoctDiscuss'");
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
    // This must list exactly the fields bind sets; a field set in bind but left out here stays
    // referenced after unbind.
    target.toolbarDoctDiscuss = null;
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
