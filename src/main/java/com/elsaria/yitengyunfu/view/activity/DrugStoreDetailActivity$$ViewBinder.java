/*
 * Connects the eleven view fields of DrugStoreDetailActivity to views in its layout, and clears
 * them again. bind finds each view by integer id through the Finder, which fails with the quoted
 * field description when a view is missing. It then casts the view to the field's declared type
 * before storing it. unbind sets the same eleven fields back to null.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;

/**
 * T may be DrugStoreDetailActivity or a subclass. Because this class shares the activity's
 * package, it can write the activity's package-visible fields.
 */
public class DrugStoreDetailActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DrugStoreDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // The local is reused for every lookup. Each find-then-cast pair fills exactly one field.
    View view;
    view = finder.findRequiredView(source, 2131558691, "field 'toolbarDrugStoreDetail'");
    target.toolbarDrugStoreDetail = finder.castView(view, 2131558691, "field 'toolbarDrugStoreDetail'");
    view = finder.findRequiredView(source, 2131558692, "field 'imgDrugStoreDetailSearch'");
    target.imgDrugStoreDetailSearch = finder.castView(view, 2131558692, "field 'imgDrugStoreDetailSearch'");
    view = finder.findRequiredView(source, 2131558693, "field 'imgDrugStorePhoto'");
    target.imgDrugStorePhoto = finder.castView(view, 2131558693, "field 'imgDrugStorePhoto'");
    view = finder.findRequiredView(source, 2131558694, "field 'textDrugStoreName'");
    target.textDrugStoreName = finder.castView(view, 2131558694, "field 'textDrugStoreName'");
    view = finder.findRequiredView(source, 2131558695, "field 'textDrugStoreTime'");
    target.textDrugStoreTime = finder.castView(view, 2131558695, "field 'textDrugStoreTime'");
    view = finder.findRequiredView(source, 2131558697, "field 'textDrugStoreAddress'");
    target.textDrugStoreAddress = finder.castView(view, 2131558697, "field 'textDrugStoreAddress'");
    view = finder.findRequiredView(source, 2131558696, "field 'textDrugStorePhone'");
    target.textDrugStorePhone = finder.castView(view, 2131558696, "field 'textDrugStorePhone'");
    view = finder.findRequiredView(source, 2131558700, "field 'textEvaluation'");
    target.textEvaluation = finder.castView(view, 2131558700, "field 'textEvaluation'");
    // The description names the field as declared, textDeugMore, so an error for a missing view
    // points at the field that actually exists.
    view = finder.findRequiredView(source, 2131558702, "field 'textDeugMore'");
    target.textDeugMore = finder.castView(view, 2131558702, "field 'textDeugMore'");
    view = finder.findRequiredView(source, 2131558703, "field 'listViewdrug'");
    target.listViewdrug = finder.castView(view, 2131558703, "field 'listViewdrug'");
    view = finder.findRequiredView(source, 2131558701, "field 'listViewtalk'");
    target.listViewtalk = finder.castView(view, 2131558701, "field 'listViewtalk'");
  }

  /**
   * Must null every field that bind fills. A field left out would keep its view alive after
   * unbind.
   */
  @Override
  public void unbind(T target) {
    target.toolbarDrugStoreDetail = null;
    target.imgDrugStoreDetailSearch = null;
    target.imgDrugStorePhoto = null;
    target.textDrugStoreName = null;
    target.textDrugStoreTime = null;
    target.textDrugStoreAddress = null;
    target.textDrugStorePhone = null;
    target.textEvaluation = null;
    target.textDeugMore = null;
    target.listViewdrug = null;
    target.listViewtalk = null;
  }
}
