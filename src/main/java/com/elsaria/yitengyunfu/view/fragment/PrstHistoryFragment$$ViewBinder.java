/*
 * Connects PrstHistoryFragment's view fields to the views of an inflated layout and lets go of
 * them again. bind finds each required view by its id in source and casts it to the type of its
 * field. unbind clears the same ten fields, so the fragment holds no view references afterwards.
 * bind must run again before those fields are used.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PrstHistoryFragment$$ViewBinder<T extends PrstHistoryFragment> implements ViewBinder<T> {
  /**
   * Each lookup is followed by a cast that uses the same id. The quoted field text is the
   * description the finder puts in its error when the view is missing or has the wrong type, so a
   * layout that lacks any of these ids fails here rather than later.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131559163, "field 'textViewHospName'");
    target.textViewHospName = finder.castView(view, 2131559163, "field 'textViewHospName'");
    view = finder.findRequiredView(source, 2131559164, "field 'textViewPersonName'");
    target.textViewPersonName = finder.castView(view, 2131559164, "field 'textViewPersonName'");
    view = finder.findRequiredView(source, 2131559162, "field 'layoutPrstParms'");
    target.layoutPrstParms = finder.castView(view, 2131559162, "field 'layoutPrstParms'");
    view = finder.findRequiredView(source, 2131559165, "field 'mPtrFrame'");
    target.mPtrFrame = finder.castView(view, 2131559165, "field 'mPtrFrame'");
    view = finder.findRequiredView(source, 2131558635, "field 'listView'");
    target.listView = finder.castView(view, 2131558635, "field 'listView'");
    view = finder.findRequiredView(source, 2131559166, "field 'layoutFrame'");
    target.layoutFrame = finder.castView(view, 2131559166, "field 'layoutFrame'");
    view = finder.findRequiredView(source, 2131559167, "field 'layoutArcPath'");
    target.layoutArcPath = finder.castView(view, 2131559167, "field 'layoutArcPath'");
    view = finder.findRequiredView(source, 2131559170, "field 'textHint'");
    target.textHint = finder.castView(view, 2131559170, "field 'textHint'");
    view = finder.findRequiredView(source, 2131559169, "field 'textChoises'");
    target.textChoises = finder.castView(view, 2131559169, "field 'textChoises'");
    view = finder.findRequiredView(source, 2131559171, "field 'btnPathArc'");
    target.btnPathArc = finder.castView(view, 2131559171, "field 'btnPathArc'");
  }

  /**
   * Sets to null, one for one, each field that bind assigned.
   */
  @Override public void unbind(T target) {
    target.textViewHospName = null;
    target.textViewPersonName = null;
    target.layoutPrstParms = null;
    target.mPtrFrame = null;
    target.listView = null;
    target.layoutFrame = null;
    target.layoutArcPath = null;
    target.textHint = null;
    target.textChoises = null;
    target.btnPathArc = null;
  }
}
