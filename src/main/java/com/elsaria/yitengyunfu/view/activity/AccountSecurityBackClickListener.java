/*
 * Closes the account security screen when the clicked view fires, by calling finish on the
 * activity given at construction.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class AccountSecurityBackClickListener implements View.OnClickListener {
    final AccountsecurityActivity activity;

    AccountSecurityBackClickListener(AccountsecurityActivity accountsecurityActivity) {
        this.activity=accountsecurityActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
