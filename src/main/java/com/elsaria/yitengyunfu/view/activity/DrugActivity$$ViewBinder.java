/*
 * Connects six view fields of DrugActivity to views in its layout and later releases them. bind
 * looks each view up in source by its numeric id through Finder and assigns it to the field after
 * casting it to the field's type. unbind sets the same six fields back to null, so the pair must
 * list identical fields. The quoted field names only serve as labels in the error raised when a
 * view is missing or of the wrong type.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;

public class DrugActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DrugActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup; each value is copied into its field before the
    // next lookup overwrites it.
    View view;
    // findRequiredView raises an error naming 'imgSearch' if no view with this id exists, rather
    // than returning null.
    view = finder.findRequiredView(source, 2131558631, "field 'imgSearch'");
    // castView converts the found view to ImageView, the declared type of imgSearch; a layout view
    // of another type fails here.
    target.imgSearch = finder.castView(view, 2131558631, "field 'imgSearch'");
    view = finder.findRequiredView(source, 2131558632, "field 'btnFiltrate'");
    target.btnFiltrate = finder.castView(view, 2131558632, "field 'btnFiltrate'");
    view = finder.findRequiredView(source, 2131558630, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558630, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558635, "field 'listView'");
    target.listView = finder.castView(view, 2131558635, "field 'listView'");
    view = finder.findRequiredView(source, 2131558633, "field 'spinner1'");
    target.spinner1 = finder.castView(view, 2131558633, "field 'spinner1'");
    view = finder.findRequiredView(source, 2131558634, "field 'spinner2'");
    target.spinner2 = finder.castView(view, 2131558634, "field 'spinner2'");
  }

  @Override
  public void unbind(T target) {
    target.imgSearch = null;
    target.btnFiltrate = null;
    target.toolbar = null;
    target.listView = null;
    target.spinner1 = null;
    target.spinner2 = null;
  }
}
