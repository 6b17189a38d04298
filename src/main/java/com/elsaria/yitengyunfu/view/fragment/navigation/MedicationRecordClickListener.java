/*
 * ButterKnife's debouncing base drops rapid repeat clicks, then calls doClick, which forwards the
 * view to the fragment's onClick. The binder argument is not kept.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MedicationRecordClickListener extends DebouncingOnClickListener {
  final MedicationRecordFragment fragment;

  MedicationRecordClickListener(MedicationRecordFragment$$ViewBinder binder, MedicationRecordFragment fragment) {
    super();
    this.fragment = fragment;
  }

  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
