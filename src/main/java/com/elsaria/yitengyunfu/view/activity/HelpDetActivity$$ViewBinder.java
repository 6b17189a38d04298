/*
 * Binds the toolbar and web view of the help detail screen onto a HelpDetActivity and nulls both
 * fields again. Each lookup is required and fails with the quoted field name if the id is missing
 * or the view has another type.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;

public class HelpDetActivity$$ViewBinder<T extends HelpDetActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbarHelpDet, "field 'toolbarHelpDet'");
        target.toolbarHelpDet = finder.castView(view, R.id.toolbarHelpDet, "field 'toolbarHelpDet'");
        view = finder.findRequiredView(source, R.id.webVeiwContext, "field 'webVeiwContext'");
        target.webVeiwContext = finder.castView(view, R.id.webVeiwContext, "field 'webVeiwContext'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarHelpDet = null;
        target.webVeiwContext = null;
    }
}
