/*
 * Binds the toolbar, search box and help list of the help screen onto a HelpActivity's fields, and
 * nulls them again. Each view is required and cast to its field's type, and the lookup fails with
 * the quoted field name if the layout lacks the id or holds another view type. The three ids in
 * bind must match the three fields nulled in unbind.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbarHelp, "field 'toolbarHelp'");
        target.toolbarHelp = finder.castView(view, R.id.toolbarHelp, "field 'toolbarHelp'");
        view = finder.findRequiredView(source, R.id.editSearch, "field 'editSearch'");
        target.editSearch = finder.castView(view, R.id.editSearch, "field 'editSearch'");
        view = finder.findRequiredView(source, R.id.listViewHelper, "field 'listViewHelper'");
        target.listViewHelper = finder.castView(view, R.id.listViewHelper, "field 'listViewHelper'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarHelp = null;
        target.editSearch = null;
        target.listViewHelper = null;
    }
}
