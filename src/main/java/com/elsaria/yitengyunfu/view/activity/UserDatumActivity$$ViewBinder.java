/*
 * Binds every view that UserDatumActivity edits, looking each one up in the given source by
 * resource id and storing it in the field of the same name. These are the toolbar, the head layout
 * and its circular image, the name, number and signature text fields, the save button, and the sex
 * radio group with its two buttons. unbind sets all ten fields back to null. The description
 * string passed with each lookup names the field in the finder's error message when the view is
 * missing.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

public class UserDatumActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.UserDatumActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_user_datum, "field 'toolbarUserDatum'");
        target.toolbarUserDatum = finder.castView(view, R.id.toolbar_user_datum, "field 'toolbarUserDatum'");
        view = finder.findRequiredView(source, R.id.layout_head, "field 'layoutHead'");
        target.layoutHead = finder.castView(view, R.id.layout_head, "field 'layoutHead'");
        view = finder.findRequiredView(source, R.id.bu_head, "field 'buHead'");
        // castView fails unless the view with this id is of the field's CircleImageView type.
        target.buHead = finder.castView(view, R.id.bu_head, "field 'buHead'");
        view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
        target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
        view = finder.findRequiredView(source, R.id.edit_num, "field 'editNum'");
        target.editNum = finder.castView(view, R.id.edit_num, "field 'editNum'");
        view = finder.findRequiredView(source, R.id.edit_sign, "field 'editSign'");
        target.editSign = finder.castView(view, R.id.edit_sign, "field 'editSign'");
        view = finder.findRequiredView(source, R.id.bu_save, "field 'buSave'");
        target.buSave = finder.castView(view, R.id.bu_save, "field 'buSave'");
        // The group and its two buttons are bound separately, so the activity can both listen on
        // the group and check a single button.
        view = finder.findRequiredView(source, R.id.radio_group_sex, "field 'radioGroupSex'");
        target.radioGroupSex = finder.castView(view, R.id.radio_group_sex, "field 'radioGroupSex'");
        view = finder.findRequiredView(source, R.id.radio_btn_boy, "field 'radioBtnBoy'");
        target.radioBtnBoy = finder.castView(view, R.id.radio_btn_boy, "field 'radioBtnBoy'");
        view = finder.findRequiredView(source, R.id.radio_btn_girl, "field 'radioBtnGirl'");
        target.radioBtnGirl = finder.castView(view, R.id.radio_btn_girl, "field 'radioBtnGirl'");
    }

    @Override
    public void unbind(T target) {
        // Once these are null, the activity must not touch the views again until it is rebound.
        target.toolbarUserDatum = null;
        target.layoutHead = null;
        target.buHead = null;
        target.editName = null;
        target.editNum = null;
        target.editSign = null;
        target.buSave = null;
        target.radioGroupSex = null;
        target.radioBtnBoy = null;
        target.radioBtnGirl = null;
    }
}
