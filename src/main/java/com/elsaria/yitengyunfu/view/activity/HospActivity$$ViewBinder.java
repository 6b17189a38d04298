/*
 * Binds the toolbar, hospital list and image button of the hospital screen onto a HospActivity's
 * fields, and nulls all three again. A missing id or wrong view type makes the lookup fail with
 * the quoted field name, and the ids in bind must match the fields in unbind.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;

public class HospActivity$$ViewBinder<T extends HospActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbarHosp, "field 'toolbarHosp'");
        target.toolbarHosp = finder.castView(view, R.id.toolbarHosp, "field 'toolbarHosp'");
        view = finder.findRequiredView(source, R.id.listviewHosp, "field 'listviewHosp'");
        target.listviewHosp = finder.castView(view, R.id.listviewHosp, "field 'listviewHosp'");
        view = finder.findRequiredView(source, R.id.buHosp, "field 'buHosp'");
        target.buHosp = finder.castView(view, R.id.buHosp, "field 'buHosp'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarHosp = null;
        target.listviewHosp = null;
        target.buHosp = null;
    }
}
