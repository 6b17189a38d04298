/*
 * Connects the five annotated fields of AccountsecurityActivity to their views for ButterKnife.
 * bind finds each id in the source and casts it to the field's type, and findRequiredView throws
 * when an id is missing. unbind sets the same five fields back to null.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.R;

/**
 * 账号安全用到的ButterKnifeViewBinder
 */
public class AccountsecurityActivity$$ViewBinder<T extends AccountsecurityActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.toolbarAccountSecurity = finder.castView((View) finder.findRequiredView(source, R.id
                        .toolbar_account_security,
                "field 'toolbarAccountSecurity'"), R.id.toolbar_account_security, "field 'toolbarAccountSecurity'"
        );
        target.checkAdd = finder.castView((View) finder.findRequiredView(source, R.id.check_add, "field 'checkAdd'"),
                R.id.check_add, "field 'checkAdd'");
        // The capitalised field names RelativeChangepwd and RelativeChangephone pair with ids
        // spelled the same way, so a rename must change the id, the field and the quoted
        // description together.
        target.RelativeChangepwd = finder.castView((View) finder.findRequiredView(source, R.id.Relative_changepwd,
                "field 'RelativeChangepwd'"), R.id.Relative_changepwd, "field 'RelativeChangepwd'");
        target.RelativeChangephone = finder.castView((View) finder.findRequiredView(source, R.id
                .Relative_changephone, "field 'RelativeChangephone'"), R.id.Relative_changephone, "field " +
                "'RelativeChangephone'");
        target.relativeBlacklist = finder.castView((View) finder.findRequiredView(source, R.id.relative_blacklist,
                "field 'relativeBlacklist'"), R.id.relative_blacklist, "field 'relativeBlacklist'");
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so initViews must not run again.
        target.toolbarAccountSecurity = null;
        target.checkAdd = null;
        target.RelativeChangepwd = null;
        target.RelativeChangephone = null;
        target.relativeBlacklist = null;
    }
}
