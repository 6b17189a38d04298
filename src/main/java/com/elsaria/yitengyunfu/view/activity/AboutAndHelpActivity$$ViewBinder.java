/*
 * Connects the fields of AboutAndHelpActivity to the views in its layout for ButterKnife, one
 * field per view id. bind looks up each id in the source view and casts the view to the field's
 * type. ButterKnife's findRequiredView throws when an id is missing and puts the quoted field
 * description in its message, so a layout lacking any of these nine ids fails at bind time instead
 * of later with a null. unbind clears the same nine fields, and the activity must not use them
 * after that.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;

/**
 * 关于页面用到的ButterKnifeViewBinder
 */
public class AboutAndHelpActivity$$ViewBinder<T extends AboutAndHelpActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.toolbarAboutHelp = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_about_help,
                "field 'toolbarAboutHelp'"), R.id.toolbar_about_help, "field 'toolbarAboutHelp'");
        target.layoutVersion = finder.castView((View) finder.findRequiredView(source, R.id.layout_version,
                "field 'layoutVersion'"), R.id.layout_version, "field 'layoutVersion'");
        target.layoutFunction = finder.castView((View) finder.findRequiredView(source, R.id.layout_function,
                "field 'layoutFunction'"), R.id.layout_function, "field 'layoutFunction'");
        // The field is named laylayoutHelp while its id is layout_help, and the quoted description
        // uses the field name as declared.
        target.laylayoutHelp = finder.castView((View) finder.findRequiredView(source, R.id.layout_help,
                "field 'laylayoutHelp'"), R.id.layout_help, "field 'laylayoutHelp'");
        target.layoutFeedBack = finder.castView((View) finder.findRequiredView(source, R.id.layout_feed_back,
                "field 'layoutFeedBack'"), R.id.layout_feed_back, "field 'layoutFeedBack'");
        target.textService = finder.castView((View) finder.findRequiredView(source, R.id.text_service,
                "field 'textService'"), R.id.text_service, "field 'textService'");
        target.textVersion = finder.castView((View) finder.findRequiredView(source, R.id.text_version,
                "field 'textVersion'"), R.id.text_version, "field 'textVersion'");
        target.imgNew = finder.castView((View) finder.findRequiredView(source, R.id.img_new, "field 'imgNew'"),
                R.id.img_new, "field 'imgNew'");
        target.textVersionNew = finder.castView((View) finder.findRequiredView(source, R.id.text_version_new,
                "field 'textVersionNew'"), R.id.text_version_new, "field 'textVersionNew'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field to null drops the activity's references to views from the
        // released layout.
        target.toolbarAboutHelp = null;
        target.layoutVersion = null;
        target.layoutFunction = null;
        target.laylayoutHelp = null;
        target.layoutFeedBack = null;
        target.textService = null;
        target.textVersion = null;
        target.imgNew = null;
        target.textVersionNew = null;
    }
}
