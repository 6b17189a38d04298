/*
 * Finds the toolbar, title text, web view and spinner of a WebViewActivity in the given source by
 * resource id and stores each one in its field. unbind sets all four back to null. A missing view,
 * or one that cannot be cast to the field's type, makes the finder fail with the description
 * string that names the field. Binding must come before any use of these fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

public class WebViewActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.WebViewActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    }

    @Override
    public void unbind(T target) {
        // After this, the four view fields are null until bind runs again.
        target.toolbar = null;
        target.textTitle = null;
        target.webView = null;
        target.progressBar = null;
    }
}
