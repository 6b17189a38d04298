/*
 * Binds twenty view fields of HomeFragment to views in its layout and clears them again for
 * ButterKnife. bind looks up each id in the source through the Finder, casts the found view to the
 * field's declared type and stores it on the target. unbind sets the same twenty fields back to
 * null. bind therefore has to run before the fragment touches any of these fields, and after
 * unbind every one of them is null again.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.view.View;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

/**
 * The bound on T lets this binder serve HomeFragment and any subclass of it, since it only writes
 * fields declared on HomeFragment.
 */
public class HomeFragment$$ViewBinder<T extends com.elsaria.yitengyunfu.view.fragment.navigation.HomeFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // source is the inflated root view passed to ButterKnife.bind, so lookups search only that
        // hierarchy and not the whole activity.
        target.autoLoopViewPager
                = finder.castView((View) finder.findRequiredView(source, R.id.autoLoopViewPager, "field 'autoLoopViewPager'"), R.id.autoLoopViewPager, "field 'autoLoopViewPager'");
        target.circlePageIndicator
                = finder.castView((View) finder.findRequiredView(source, R.id.circlePageIndicator, "field 'circlePageIndicator'"), R.id.circlePageIndicator, "field 'circlePageIndicator'");
        target.imgNews
                = finder.castView((View) finder.findRequiredView(source, R.id.imgNews, "field 'imgNews'"), R.id.imgNews, "field 'imgNews'");
        target.textNewsTitle
                = finder.castView((View) finder.findRequiredView(source, R.id.textNewsTitle, "field 'textNewsTitle'"), R.id.textNewsTitle, "field 'textNewsTitle'");
        target.textNewsContent
                = finder.castView((View) finder.findRequiredView(source, R.id.textNewsContent, "field 'textNewsContent'"), R.id.textNewsContent, "field 'textNewsContent'");
        target.textNewsDate
                = finder.castView((View) finder.findRequiredView(source, R.id.textNewsDate, "field 'textNewsDate'"), R.id.textNewsDate, "field 'textNewsDate'");
        target.checkBoxCollect
                = finder.castView((View) finder.findRequiredView(source, R.id.checkBoxCollect, "field 'checkBoxCollect'"), R.id.checkBoxCollect, "field 'checkBoxCollect'");
        target.layoutGetPrst
                = finder.castView((View) finder.findRequiredView(source, R.id.layoutGetPrst, "field 'layoutGetPrst'"), R.id.layoutGetPrst, "field 'layoutGetPrst'");
        target.layoutHistory
                = finder.castView((View) finder.findRequiredView(source, R.id.layoutHistory, "field 'layoutHistory'"), R.id.layoutHistory, "field 'layoutHistory'");
        target.layoutCommunication
                = finder.castView((View) finder.findRequiredView(source, R.id.layoutCommunication, "field 'layoutCommunication'"), R.id.layoutCommunication, "field 'layoutCommunication'");
        target.layoutSysMessage
                = finder.castView((View) finder.findRequiredView(source, R.id.layoutSysMessage, "field 'layoutSysMessage'"), R.id.layoutSysMessage, "field 'layoutSysMessage'");
        target.textMoreNews
                = finder.castView((View) finder.findRequiredView(source, R.id.textMoreNews, "field 'textMoreNews'"), R.id.textMoreNews, "field 'textMoreNews'");
        target.textMoreDrug
                = finder.castView((View) finder.findRequiredView(source, R.id.textMoreDrug, "field 'textMoreDrug'"), R.id.textMoreDrug, "field 'textMoreDrug'");
        target.textMorePharmacy
                = finder.castView((View) finder.findRequiredView(source, R.id.textMorePharmacy, "field 'textMorePharmacy'"), R.id.textMorePharmacy, "field 'textMorePharmacy'");
        target.textMorePharmacist
                = finder.castView((View) finder.findRequiredView(source, R.id.textMorePharmacist, "field 'textMorePharmacist'"), R.id.textMorePharmacist, "field 'textMorePharmacist'");
        target.layoutNews
                = finder.castView((View) finder.findRequiredView(source, R.id.layoutNews, "field 'layoutNews'"), R.id.layoutNews, "field 'layoutNews'");
        target.layoutDrugRecommend
                = finder.castView((View) finder.findRequiredView(source, R.id.layoutDrugRecommend, "field 'layoutDrugRecommend'"), R.id.layoutDrugRecommend, "field 'layoutDrugRecommend'");
        target.layoutPharmacyRecommend
                = finder.castView((View) finder.findRequiredView(source, R.id.layoutPharmacyRecommend, "field 'layoutPharmacyRecommend'"), R.id.layoutPharmacyRecommend, "field 'layoutPharmacyRecommend'");
        target.layoutPharmacistRecommend
                = finder.castView((View) finder.findRequiredView(source, R.id.layoutPharmacistRecommend, "field 'layoutPharmacistRecommend'"), R.id.layoutPharmacistRecommend, "field 'layoutPharmacistRecommend'");
        target.textViewNotNum
                = finder.castView((View) finder.findRequiredView(source, R.id.textViewNotNum, "field 'textViewNotNum'"), R.id.textViewNotNum, "field 'textViewNotNum'");
    }

    @Override
    public void unbind(T target) {
        target.autoLoopViewPager = null;
        target.circlePageIndicator = null;
        target.imgNews = null;
        target.textNewsTitle = null;
        target.textNewsContent = null;
        target.textNewsDate = null;
        target.checkBoxCollect = null;
        target.layoutGetPrst = null;
        target.layoutHistory = null;
        target.layoutCommunication = null;
        target.layoutSysMessage = null;
        target.textMoreNews = null;
        target.textMoreDrug = null;
        target.textMorePharmacy = null;
        target.textMorePharmacist = null;
        target.layoutNews = null;
        target.layoutDrugRecommend = null;
        target.layoutPharmacyRecommend = null;
        target.layoutPharmacistRecommend = null;
        target.textViewNotNum = null;
    }
}
