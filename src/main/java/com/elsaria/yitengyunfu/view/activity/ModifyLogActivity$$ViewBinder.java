/*
 * Binds the change-log screen's toolbar and list view from source into the target activity's
 * fields, failing if either ID is missing, and unbind clears both fields back to null.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

public class ModifyLogActivity$$ViewBinder<T extends ModifyLogActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_modify_log, "field 'toolbarModifyLog'");
    target.toolbarModifyLog = finder.castView(view, R.id.toolbar_modify_log, "field 'toolbarModifyLog'");
    view = finder.findRequiredView(source, R.id.listView_modify_log, "field 'listViewModifyLog'");
    target.listViewModifyLog = finder.castView(view, R.id.listView_modify_log, "field 'listViewModifyLog'");
  }

  @Override public void unbind(T target) {
    target.toolbarModifyLog = null;
    target.listViewModifyLog = null;
  }
}
