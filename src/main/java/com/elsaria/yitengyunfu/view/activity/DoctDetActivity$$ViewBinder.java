/*
 * Connects the twenty-six view fields of DoctDetActivity to the views in its layout, and clears
 * them again. bind finds each view by numeric id in source, casts it to the field's type and
 * assigns it straight to the target's package-visible field. unbind sets the same fields to null.
 * ButterKnife.bind in the activity's onCreate drives bind after setContentView, so the layout is
 * already in place when the lookups run.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.view.ui.loadmore.LoadMoreListView;

@SuppressWarnings("UnusedDeclaration")
public class DoctDetActivity$$ViewBinder<T extends DoctDetActivity> implements ViewBinder<T> {
  /**
   * All twenty-six lookups are required. A missing id makes findRequiredView fail with the quoted
   * field description, and a view of the wrong type makes castView fail the same way. So every one
   * of these views must exist in the layout the activity inflates, including the discussion entry
   * views and layoutNull.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused, because each view is stored in its field as soon as it is cast.
    View view;
    // Each pair of lines touches only its own field; no lookup depends on an earlier one.
    view = (View) finder.findRequiredView(source, 2131558602, "field 'toolbarDoctDet'");
    target.toolbarDoctDet = (Toolbar) finder.castView(view, 2131558602, "field 'toolbarDoctDet'");
    view = (View) finder.findRequiredView(source, 2131558478, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, 2131558478, "field 'scrollView'");
    view = (View) finder.findRequiredView(source, 2131559254, "field 'imgView'");
    target.imgView = (ImageView) finder.castView(view, 2131559254, "field 'imgView'");
    view = (View) finder.findRequiredView(source, 2131558618, "field 'textName'");
    target.textName = (TextView) finder.castView(view, 2131558618, "field 'textName'");
    view = (View) finder.findRequiredView(source, 2131559255, "field 'textType'");
    target.textType = (TextView) finder.castView(view, 2131559255, "field 'textType'");
    // The view behind rationBar must be a RatingBar, or the cast fails.
    view = (View) finder.findRequiredView(source, 2131559256, "field 'rationBar'");
    target.rationBar = (RatingBar) finder.castView(view, 2131559256, "field 'rationBar'");
    view = (View) finder.findRequiredView(source, 2131559257, "field 'textNumber'");
    target.textNumber = (TextView) finder.castView(view, 2131559257, "field 'textNumber'");
    view = (View) finder.findRequiredView(source, 2131559258, "field 'textLine'");
    target.textLine = (TextView) finder.castView(view, 2131559258, "field 'textLine'");
    view = (View) finder.findRequiredView(source, 2131559259, "field 'textTreat'");
    target.textTreat = (TextView) finder.castView(view, 2131559259, "field 'textTreat'");
    view = (View) finder.findRequiredView(source, 2131558606, "field 'textFan'");
    target.textFan = (TextView) finder.castView(view, 2131558606, "field 'textFan'");
    view = (View) finder.findRequiredView(source, 2131558607, "field 'textFuWu'");
    target.textFuWu = (TextView) finder.castView(view, 2131558607, "field 'textFuWu'");
    view = (View) finder.findRequiredView(source, 2131558608, "field 'textMind'");
    target.textMind = (TextView) finder.castView(view, 2131558608, "field 'textMind'");
    // These three buttons get their click listeners in the activity's initViews.
    view = (View) finder.findRequiredView(source, 2131558603, "field 'buChat'");
    target.buChat = (Button) finder.castView(view, 2131558603, "field 'buChat'");
    view = (View) finder.findRequiredView(source, 2131558604, "field 'buMind'");
    target.buMind = (Button) finder.castView(view, 2131558604, "field 'buMind'");
    view = (View) finder.findRequiredView(source, 2131558605, "field 'buFollow'");
    target.buFollow = (Button) finder.castView(view, 2131558605, "field 'buFollow'");
    // layoutDiscuss and layoutMind receive click listeners in initViews, and showImpressions
    // refills gridLayout.
    view = (View) finder.findRequiredView(source, 2131558610, "field 'layoutDiscuss'");
    target.layoutDiscuss = (LinearLayout) finder.castView(view, 2131558610, "field 'layoutDiscuss'");
    view = (View) finder.findRequiredView(source, 2131558612, "field 'layoutMind'");
    target.layoutMind = (LinearLayout) finder.castView(view, 2131558612, "field 'layoutMind'");
    view = (View) finder.findRequiredView(source, 2131558609, "field 'gridLayout'");
    target.gridLayout = (GridLayout) finder.castView(view, 2131558609, "field 'gridLayout'");
    // These views belong to one discussion entry and are bound as ordinary fields of the activity.
    view = (View) finder.findRequiredView(source, 2131559234, "field 'layoutDiscussItem'");
    target.layoutDiscussItem = (LinearLayout) finder.castView(view, 2131559234, "field 'layoutDiscussItem'");
    view = (View) finder.findRequiredView(source, 2131559235, "field 'textDiscussPhone'");
    target.textDiscussPhone = (TextView) finder.castView(view, 2131559235, "field 'textDiscussPhone'");
    view = (View) finder.findRequiredView(source, 2131559236, "field 'textDiscussFaction'");
    target.textDiscussFaction = (TextView) finder.castView(view, 2131559236, "field 'textDiscussFaction'");
    view = (View) finder.findRequiredView(source, 2131559237, "field 'textDiscussNum'");
    target.textDiscussNum = (TextView) finder.castView(view, 2131559237, "field 'textDiscussNum'");
    view = (View) finder.findRequiredView(source, 2131559238, "field 'rationDiscussBar'");
    target.rationDiscussBar = (RatingBar) finder.castView(view, 2131559238, "field 'rationDiscussBar'");
    view = (View) finder.findRequiredView(source, 2131559239, "field 'textDiscuss'");
    target.textDiscuss = (TextView) finder.castView(view, 2131559239, "field 'textDiscuss'");
    // loadMoreMind must be a LoadMoreListView, not just any ListView, for this cast to succeed.
    view = (View) finder.findRequiredView(source, 2131558613, "field 'loadMoreMind'");
    target.loadMoreMind = (LoadMoreListView) finder.castView(view, 2131558613, "field 'loadMoreMind'");
    view = (View) finder.findRequiredView(source, 2131558611, "field 'layoutNull'");
    target.layoutNull = (LinearLayout) finder.castView(view, 2131558611, "field 'layoutNull'");
  }

  /**
   * After this every listed field is null, so any code that touches one of these views afterwards
   * gets null.
   */
  @Override public void unbind(T target) {
    target.toolbarDoctDet = null;
    target.scrollView = null;
    target.imgView = null;
    target.textName = null;
    target.textType = null;
    target.rationBar = null;
    target.textNumber = null;
    target.textLine = null;
    target.textTreat = null;
    target.textFan = null;
    target.textFuWu = null;
    target.textMind = null;
    target.buChat = null;
    target.buMind = null;
    target.buFollow = null;
    target.layoutDiscuss = null;
    target.layoutMind = null;
    target.gridLayout = null;
    target.layoutDiscussItem = null;
    target.textDiscussPhone = null;
    target.textDiscussFaction = null;
    target.textDiscussNum = null;
    target.rationDiscussBar = null;
    target.textDiscuss = null;
    target.loadMoreMind = null;
    target.layoutNull = null;
  }
}
