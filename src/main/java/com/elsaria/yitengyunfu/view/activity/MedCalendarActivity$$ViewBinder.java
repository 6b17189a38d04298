/*
 * Binds MedCalendarActivity's toolbar, previous and next month buttons, month title and day grid
 * when ButterKnife.bind runs in its onCreate. unbind nulls the same five fields.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class MedCalendarActivity$$ViewBinder<T extends MedCalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each view is required and cast to its field type, so a missing view ends binding at that
    // point.
    view = finder.findRequiredView(source, 2131558630, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558630, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558839, "field 'btnPrevious'");
    target.btnPrevious = finder.castView(view, 2131558839, "field 'btnPrevious'");
    view = finder.findRequiredView(source, 2131558840, "field 'textDate'");
    target.textDate = finder.castView(view, 2131558840, "field 'textDate'");
    view = finder.findRequiredView(source, 2131558841, "field 'btnNext'");
    target.btnNext = finder.castView(view, 2131558841, "field 'btnNext'");
    view = finder.findRequiredView(source, 2131558823, "field 'gridView'");
    target.gridView = finder.castView(view, 2131558823, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    // Releases the five references that bind set.
    target.toolbar = null;
    target.btnPrevious = null;
    target.textDate = null;
    target.btnNext = null;
    target.gridView = null;
  }
}
