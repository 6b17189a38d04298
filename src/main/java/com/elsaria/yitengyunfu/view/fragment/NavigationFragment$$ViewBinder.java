/*
 * ButterKnife binder that looks up the view with id textViewBtnSel in the fragment's layout and
 * assigns it to the field. Unbind clears the field again.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

public class NavigationFragment$$ViewBinder<T extends NavigationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
        // findRequiredView fails with the given field description when the id is missing from the
        // inflated layout.
        paramT.textViewBtnSel = ((TextView) paramFinder.castView((View) paramFinder.findRequiredView(paramObject, R.id.textViewBtnSel, "field 'textViewBtnSel'"), R.id.textViewBtnSel, "field 'textViewBtnSel'"));
    }

    @Override
    public void unbind(T paramT) {
        // Clearing the field stops the fragment from holding the view after unbinding.
        paramT.textViewBtnSel = null;
    }
}
