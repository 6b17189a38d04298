/*
 * Looks up the toolbar, title text and load-more list of a SystemMessagesActivity in the given
 * source by resource id and stores each one in its field. unbind sets all three back to null. A
 * view that is missing, or of a type the field cannot hold, makes the finder report an error
 * naming the field in its description string.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

public class SystemMessagesActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.SystemMessagesActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_system_message, "field 'toolbarSystemMessage'");
        target.toolbarSystemMessage = finder.castView(view, R.id.toolbar_system_message, "field 'toolbarSystemMessage'");
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the activity must not touch these views until bind runs again.
        target.toolbarSystemMessage = null;
        target.textTitle = null;
        target.listView = null;
    }
}
