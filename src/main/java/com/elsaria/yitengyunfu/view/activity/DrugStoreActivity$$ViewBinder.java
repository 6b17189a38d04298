/*
 * Connects each view field of DrugStoreActivity to a view in its layout, and later clears those
 * fields. bind looks up each view by its integer id through the Finder. ButterKnife's
 * findRequiredView fails with the quoted field description if the view is absent, and castView
 * converts the view to the field's declared type. unbind sets the same nine fields back to null,
 * so the activity no longer holds the views.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;
import com.elsaria.yitengyunfu.view.ui.spinner.SimpleSpinner;

/**
 * T may be DrugStoreActivity or a subclass. The binder sits in the same package, so it can assign
 * the activity's package-visible fields directly.
 */
public class DrugStoreActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DrugStoreActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds one view by id and then casts
    // it into its field, so the pairs do not depend on each other.
    View view;
    view = finder.findRequiredView(source, 2131558682, "field 'toolbarDrugStore'");
    target.toolbarDrugStore = finder.castView(view, 2131558682, "field 'toolbarDrugStore'");
    view = finder.findRequiredView(source, 2131558683, "field 'imgDrugStoreSearch'");
    target.imgDrugStoreSearch = finder.castView(view, 2131558683, "field 'imgDrugStoreSearch'");
    view = finder.findRequiredView(source, 2131558684, "field 'layoutStoreSelect'");
    target.layoutStoreSelect = finder.castView(view, 2131558684, "field 'layoutStoreSelect'");
    view = finder.findRequiredView(source, 2131558687, "field 'layoutStoreSearch'");
    target.layoutStoreSearch = finder.castView(view, 2131558687, "field 'layoutStoreSearch'");
    view = finder.findRequiredView(source, 2131558688, "field 'editStoreSearch'");
    target.editStoreSearch = finder.castView(view, 2131558688, "field 'editStoreSearch'");
    view = finder.findRequiredView(source, 2131558689, "field 'buStoreClear'");
    target.buStoreClear = finder.castView(view, 2131558689, "field 'buStoreClear'");
    // The ids are not looked up in numeric order. Each field is filled on its own, so only the
    // pairing of id, description and field has to match.
    view = finder.findRequiredView(source, 2131558685, "field 'spinnerSelect'");
    target.spinnerSelect = finder.castView(view, 2131558685, "field 'spinnerSelect'");
    view = finder.findRequiredView(source, 2131558686, "field 'spinnerSelectState'");
    target.spinnerSelectState = finder.castView(view, 2131558686, "field 'spinnerSelectState'");
    view = finder.findRequiredView(source, 2131558690, "field 'listViewDrugStore'");
    target.listViewDrugStore = finder.castView(view, 2131558690, "field 'listViewDrugStore'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field. Any view added to bind needs a matching null here, or the
    // activity keeps that view after unbind.
    target.toolbarDrugStore = null;
    target.imgDrugStoreSearch = null;
    target.layoutStoreSelect = null;
    target.layoutStoreSearch = null;
    target.editStoreSearch = null;
    target.buStoreClear = null;
    target.spinnerSelect = null;
    target.spinnerSelectState = null;
    target.listViewDrugStore = null;
  }
}
