/*
 * Connects seventeen view fields of DrugDetailActivity to views in its layout and releases them
 * again. bind finds each view by numeric id with Finder.findRequiredView and casts it with
 * castView to the field's declared type, such as TextView, CheckBox, ViewPager or
 * AutoLoopViewPager. unbind nulls exactly the same seventeen fields. A missing view or a type
 * mismatch fails at bind time with the quoted field name as its label, which makes a broken layout
 * show up when the activity is created.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.view.ui.loopviewpager.AutoLoopViewPager;
import com.elsaria.yitengyunfu.view.ui.viewpagerindicator.CirclePageIndicator;

/**
 * T is bounded by DrugDetailActivity, so the package-visible fields of that class can be assigned
 * directly.
 */
public class DrugDetailActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DrugDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // Holds each found view only until it has been cast and stored in its field.
    View view;
    // The toolbar uses the same numeric id as DrugActivity's toolbar lookup, so both layouts must
    // contain a view with that id.
    view = finder.findRequiredView(source, 2131558630, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558630, "field 'toolbar'");
    // castView needs this view to be an AutoLoopViewPager, the custom class the field declares,
    // not a plain ViewPager.
    view = finder.findRequiredView(source, 2131558637, "field 'autoLoopViewPager'");
    target.autoLoopViewPager = finder.castView(view, 2131558637, "field 'autoLoopViewPager'");
    view = finder.findRequiredView(source, 2131558638, "field 'circlePageIndicator'");
    target.circlePageIndicator = finder.castView(view, 2131558638, "field 'circlePageIndicator'");
    view = finder.findRequiredView(source, 2131558639, "field 'textDrug'");
    target.textDrug = finder.castView(view, 2131558639, "field 'textDrug'");
    view = finder.findRequiredView(source, 2131558640, "field 'textDrugPrice'");
    target.textDrugPrice = finder.castView(view, 2131558640, "field 'textDrugPrice'");
    // The result must be a CheckBox, because the activity declares checkBoxCollect with that type.
    view = finder.findRequiredView(source, 2131558641, "field 'checkBoxCollect'");
    target.checkBoxCollect = finder.castView(view, 2131558641, "field 'checkBoxCollect'");
    view = finder.findRequiredView(source, 2131558645, "field 'imgQuality'");
    target.imgQuality = finder.castView(view, 2131558645, "field 'imgQuality'");
    view = finder.findRequiredView(source, 2131558646, "field 'textDrugStore'");
    target.textDrugStore = finder.castView(view, 2131558646, "field 'textDrugStore'");
    // Lookups do not follow numeric id order; for example, this id is smaller than imgQuality's,
    // yet it is bound after it. Order only matters for which missing view is reported first.
    view = finder.findRequiredView(source, 2131558644, "field 'textDrugStoreDistance'");
    target.textDrugStoreDistance = finder.castView(view, 2131558644, "field 'textDrugStoreDistance'");
    view = finder.findRequiredView(source, 2131558647, "field 'btnToInstruction'");
    target.btnToInstruction = finder.castView(view, 2131558647, "field 'btnToInstruction'");
    view = finder.findRequiredView(source, 2131558649, "field 'textDrugName'");
    target.textDrugName = finder.castView(view, 2131558649, "field 'textDrugName'");
    view = finder.findRequiredView(source, 2131558651, "field 'textDrugCommonName'");
    target.textDrugCommonName = finder.castView(view, 2131558651, "field 'textDrugCommonName'");
    view = finder.findRequiredView(source, 2131558653, "field 'textDrugSucessNo'");
    target.textDrugSucessNo = finder.castView(view, 2131558653, "field 'textDrugSucessNo'");
    view = finder.findRequiredView(source, 2131558655, "field 'textWarmTips'");
    target.textWarmTips = finder.castView(view, 2131558655, "field 'textWarmTips'");
    view = finder.findRequiredView(source, 2131558656, "field 'imgDrug'");
    target.imgDrug = finder.castView(view, 2131558656, "field 'imgDrug'");
    // This pager is a plain ViewPager, separate from autoLoopViewPager above; the activity
    // attaches its detail adapter to it.
    view = finder.findRequiredView(source, 2131558657, "field 'pager'");
    target.pager = finder.castView(view, 2131558657, "field 'pager'");
    view = finder.findRequiredView(source, 2131558658, "field 'textPage'");
    target.textPage = finder.castView(view, 2131558658, "field 'textPage'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.autoLoopViewPager = null;
    target.circlePageIndicator = null;
    target.textDrug = null;
    target.textDrugPrice = null;
    target.checkBoxCollect = null;
    target.imgQuality = null;
    target.textDrugStore = null;
    target.textDrugStoreDistance = null;
    target.btnToInstruction = null;
    target.textDrugName = null;
    target.textDrugCommonName = null;
    target.textDrugSucessNo = null;
    target.textWarmTips = null;
    target.imgDrug = null;
    target.pager = null;
    target.textPage = null;
  }
}
