/*
 * Connects the drug-instructions screen's toolbar and text views to the fields of
 * DrugInstructionsActivity, and clears them again. bind finds each view by its resource id in the
 * given source, casts it to the field's declared type and assigns it; unbind sets the same fields
 * back to null. The activity reaches bind through ButterKnife.bind(this) in its onCreate, so these
 * fields are usable only after that call and hold no views after unbind. The quoted text with each
 * lookup names the field, so a missing view or a failed cast reports which binding went wrong.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import butterknife.ButterKnife;

public class DrugInstructionsActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DrugInstructionsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: if the layout in source lacks one of these ids,
   * findRequiredView throws and binding stops at that view, so the fields after it stay unset. The
   * single view local is reused for each pair of lookup and cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts the found view to the type of the field it is assigned to, here a Toolbar.
    // The id and description are passed again so that a failed cast can report which view it was.
    view = finder.findRequiredView(source, 2131558630, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558630, "field 'toolbar'");
    // Each pair writes a different field, so their order does not change the final result; it only
    // decides which missing view is reported first.
    view = finder.findRequiredView(source, 2131558659, "field 'textDrugKind'");
    target.textDrugKind = finder.castView(view, 2131558659, "field 'textDrugKind'");
    view = finder.findRequiredView(source, 2131558663, "field 'textDrugMakerName'");
    target.textDrugMakerName = finder.castView(view, 2131558663, "field 'textDrugMakerName'");
    view = finder.findRequiredView(source, 2131558664, "field 'textDrugAction'");
    target.textDrugAction = finder.castView(view, 2131558664, "field 'textDrugAction'");
    view = finder.findRequiredView(source, 2131558660, "field 'textDrugSpecil'");
    target.textDrugSpecil = finder.castView(view, 2131558660, "field 'textDrugSpecil'");
    view = finder.findRequiredView(source, 2131558669, "field 'textDrugUseDos'");
    target.textDrugUseDos = finder.castView(view, 2131558669, "field 'textDrugUseDos'");
    view = finder.findRequiredView(source, 2131558649, "field 'textDrugName'");
    target.textDrugName = finder.castView(view, 2131558649, "field 'textDrugName'");
    view = finder.findRequiredView(source, 2131558661, "field 'textDrugDoseName'");
    target.textDrugDoseName = finder.castView(view, 2131558661, "field 'textDrugDoseName'");
    view = finder.findRequiredView(source, 2131558653, "field 'textDrugSucessNo'");
    target.textDrugSucessNo = finder.castView(view, 2131558653, "field 'textDrugSucessNo'");
    view = finder.findRequiredView(source, 2131558662, "field 'textDrugUnit'");
    target.textDrugUnit = finder.castView(view, 2131558662, "field 'textDrugUnit'");
    view = finder.findRequiredView(source, 2131558665, "field 'textDrugNamePy'");
    target.textDrugNamePy = finder.castView(view, 2131558665, "field 'textDrugNamePy'");
    view = finder.findRequiredView(source, 2131558666, "field 'textDrugNameEnglish'");
    target.textDrugNameEnglish = finder.castView(view, 2131558666, "field 'textDrugNameEnglish'");
    view = finder.findRequiredView(source, 2131558667, "field 'textDrugIngredients'");
    target.textDrugIngredients = finder.castView(view, 2131558667, "field 'textDrugIngredients'");
    view = finder.findRequiredView(source, 2131558668, "field 'textDrugCharacter'");
    target.textDrugCharacter = finder.castView(view, 2131558668, "field 'textDrugCharacter'");
    view = finder.findRequiredView(source, 2131558670, "field 'textDrugReaction'");
    target.textDrugReaction = finder.castView(view, 2131558670, "field 'textDrugReaction'");
    view = finder.findRequiredView(source, 2131558671, "field 'textContraindications'");
    target.textContraindications = finder.castView(view, 2131558671, "field 'textContraindications'");
    view = finder.findRequiredView(source, 2131558672, "field 'textAttention'");
    target.textAttention = finder.castView(view, 2131558672, "field 'textAttention'");
    view = finder.findRequiredView(source, 2131558673, "field 'textInteractions'");
    target.textInteractions = finder.castView(view, 2131558673, "field 'textInteractions'");
    view = finder.findRequiredView(source, 2131558674, "field 'textPharmacology'");
    target.textPharmacology = finder.castView(view, 2131558674, "field 'textPharmacology'");
    view = finder.findRequiredView(source, 2131558675, "field 'textPharmacokinetics'");
    target.textPharmacokinetics = finder.castView(view, 2131558675, "field 'textPharmacokinetics'");
    view = finder.findRequiredView(source, 2131558676, "field 'textWomenDrug'");
    target.textWomenDrug = finder.castView(view, 2131558676, "field 'textWomenDrug'");
    view = finder.findRequiredView(source, 2131558677, "field 'textChildrenDrug'");
    target.textChildrenDrug = finder.castView(view, 2131558677, "field 'textChildrenDrug'");
    view = finder.findRequiredView(source, 2131558678, "field 'textDrugOverdose'");
    target.textDrugOverdose = finder.castView(view, 2131558678, "field 'textDrugOverdose'");
    view = finder.findRequiredView(source, 2131558679, "field 'textDrugStorage'");
    target.textDrugStorage = finder.castView(view, 2131558679, "field 'textDrugStorage'");
    view = finder.findRequiredView(source, 2131558680, "field 'textDrugPacking'");
    target.textDrugPacking = finder.castView(view, 2131558680, "field 'textDrugPacking'");
    // This is the last binding, so once bind returns normally all 26 fields of the target refer to
    // views from source.
    view = finder.findRequiredView(source, 2131558681, "field 'textEffectiveDate'");
    target.textEffectiveDate = finder.castView(view, 2131558681, "field 'textEffectiveDate'");
  }

  /**
   * Nulls the same 26 fields that bind assigned, in a different order, so the target no longer
   * refers to those views; any of them read after this returns null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.textDrugKind = null;
    target.textDrugMakerName = null;
    target.textDrugAction = null;
    target.textDrugSpecil = null;
    target.textDrugUseDos = null;
    target.textDrugName = null;
    target.textDrugDoseName = null;
    target.textDrugSucessNo = null;
    target.textDrugUnit = null;
    target.textDrugNamePy = null;
    target.textDrugNameEnglish = null;
    target.textDrugIngredients = null;
    target.textDrugCharacter = null;
    target.textDrugReaction = null;
    target.textContraindications = null;
    target.textAttention = null;
    target.textInteractions = null;
    target.textPharmacology = null;
    target.textPharmacokinetics = null;
    target.textWomenDrug = null;
    target.textChildrenDrug = null;
    target.textDrugOverdose = null;
    target.textDrugStorage = null;
    target.textDrugPacking = null;
    target.textEffectiveDate = null;
  }
}
