/*
 * Binds the order-list fragment's view fields to the views in its inflated layout and clears them
 * again. bind looks up each id with findRequiredView, which throws when the id is absent, and then
 * casts the view to the type of the field it fills. unbind nulls the same ten fields, so the
 * fragment keeps no references to views after its view is torn down.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ogaclejapan.arclayout.ArcLayout;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreExpandableListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The type bound T lets bind and unbind write the fragment's package-private fields directly,
 * without reflection.
 */
public class PrstGetFragment$$ViewBinder<T extends com.elsaria.yitengyunfu.view.fragment.PrstGetFragment> implements ViewBinder<T> {
  /**
   * source is the root view of the inflated layout. The description string passed with each id is
   * what appears in the error message when that id is missing or the view has the wrong type.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewHospName2, "field 'textViewHospName2'");
    target.textViewHospName2 = finder.castView(view, R.id.textViewHospName2, "field 'textViewHospName2'");
    view = finder.findRequiredView(source, R.id.textViewPersonName2, "field 'textViewPersonName2'");
    target.textViewPersonName2 = finder.castView(view, R.id.textViewPersonName2, "field 'textViewPersonName2'");
    view = finder.findRequiredView(source, R.id.mPtrFrame, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, R.id.mPtrFrame, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, R.id.listViewDrugs, "field 'listViewDrugs'");
    target.listViewDrugs = finder.castView(view, R.id.listViewDrugs, "field 'listViewDrugs'");
    view = finder.findRequiredView(source, R.id.linearGetParms, "field 'linearGetParms'");
    target.linearGetParms = finder.castView(view, R.id.linearGetParms, "field 'linearGetParms'");
    view = finder.findRequiredView(source, R.id.layoutFrame2, "field 'layoutFrame2'");
    target.layoutFrame2 = finder.castView(view, R.id.layoutFrame2, "field 'layoutFrame2'");
    view = finder.findRequiredView(source, R.id.layoutArcPath2, "field 'layoutArcPath2'");
    target.layoutArcPath2 = finder.castView(view, R.id.layoutArcPath2, "field 'layoutArcPath2'");
    view = finder.findRequiredView(source, R.id.btnPathArc2, "field 'btnPathArc2'");
    target.btnPathArc2 = finder.castView(view, R.id.btnPathArc2, "field 'btnPathArc2'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textViewChoises2, "field 'textViewChoises2'");
    target.textViewChoises2 = finder.castView(view, R.id.textViewChoises2, "field 'textViewChoises2'");
  }

  /**
   * Every field that bind set is nulled here, and only those, so the two methods must stay in step
   * when a field is added or removed.
   */
  @Override public void unbind(T target) {
    target.textViewHospName2 = null;
    target.textViewPersonName2 = null;
    target.mPtrFrame = null;
    target.listViewDrugs = null;
    target.linearGetParms = null;
    target.layoutFrame2 = null;
    target.layoutArcPath2 = null;
    target.btnPathArc2 = null;
    target.textView3 = null;
    target.textViewChoises2 = null;
  }
}
