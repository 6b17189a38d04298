/*
 * Connects DoctActivity's view fields to the views in its layout, and later drops those links.
 * bind looks up each view by numeric id in source, casts it to the field's type and stores it
 * straight into the target's package-visible field. unbind sets the same ten fields back to null.
 * bind must run after the layout is set, and the fields hold null after unbind.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;

@SuppressWarnings("UnusedDeclaration")
public class DoctActivity$$ViewBinder<T extends DoctActivity> implements ViewBinder<T> {
  /**
   * Every view here is required. findRequiredView fails when an id is not in the layout, and
   * castView fails when a view has another type; both name the field from its description string.
   * So the layout must hold all ten views.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is cast and stored in its field
    // right after it is found.
    View view;
    view = (View) finder.findRequiredView(source, 2131558592, "field 'toolbarDoct'");
    target.toolbarDoct = (Toolbar) finder.castView(view, 2131558592, "field 'toolbarDoct'");
    view = (View) finder.findRequiredView(source, 2131558593, "field 'buSearch'");
    target.buSearch = (ImageButton) finder.castView(view, 2131558593, "field 'buSearch'");
    view = (View) finder.findRequiredView(source, 2131558594, "field 'layoutSelect'");
    target.layoutSelect = (LinearLayout) finder.castView(view, 2131558594, "field 'layoutSelect'");
    view = (View) finder.findRequiredView(source, 2131558598, "field 'layoutSearch'");
    target.layoutSearch = (LinearLayout) finder.castView(view, 2131558598, "field 'layoutSearch'");
    view = (View) finder.findRequiredView(source, 2131558599, "field 'editSearch'");
    target.editSearch = (EditText) finder.castView(view, 2131558599, "field 'editSearch'");
    view = (View) finder.findRequiredView(source, 2131558600, "field 'buClear'");
    target.buClear = (ImageButton) finder.castView(view, 2131558600, "field 'buClear'");
    view = (View) finder.findRequiredView(source, 2131558595, "field 'spinnerSort'");
    target.spinnerSort = (SimpleSpinner) finder.castView(view, 2131558595, "field 'spinnerSort'");
    view = (View) finder.findRequiredView(source, 2131558596, "field 'spinnerType'");
    target.spinnerType = (SimpleSpinner) finder.castView(view, 2131558596, "field 'spinnerType'");
    view = (View) finder.findRequiredView(source, 2131558597, "field 'spinnerHere'");
    target.spinnerHere = (SimpleSpinner) finder.castView(view, 2131558597, "field 'spinnerHere'");
    view = (View) finder.findRequiredView(source, 2131558601, "field 'listViewDoct'");
    target.listViewDoct = (LoadMoreListView) finder.castView(view, 2131558601, "field 'listViewDoct'");
  }

  /**
   * Clearing the references lets the views be released with their layout. Code that reads one of
   * these fields after this gets null.
   */
  @Override public void unbind(T target) {
    target.toolbarDoct = null;
    target.buSearch = null;
    target.layoutSelect = null;
    target.layoutSearch = null;
    target.editSearch = null;
    target.buClear = null;
    target.spinnerSort = null;
    target.spinnerType = null;
    target.spinnerHere = null;
    target.listViewDoct = null;
  }
}
