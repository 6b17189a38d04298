/*
 * Connects the patient-add screen's views to the activity's fields, and later releases them. For
 * each field, bind looks up the view by its numeric id in source with findRequiredView, then
 * castView converts it to the field's declared type before storing it on target. unbind sets the
 * same fourteen fields back to null. The fields are assigned directly, so they must stay
 * non-private in the activity. The layout must already be set when bind runs, or the lookups
 * cannot succeed.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PatientAddActivity$$ViewBinder<T extends PatientAddActivity> implements ViewBinder<T> {
  /**
   * Every lookup here is required. ButterKnife's findRequiredView throws an error naming the
   * quoted field when the id is absent, and castView throws when the view has the wrong type.
   * Binding stops at the first such failure, and the fields after it stay unset.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    // view is only scratch space reused for each lookup; only the cast result is kept on target.
    View view;
    view = finder.findRequiredView(source, 2131558863, "field 'toolbarPatientAdd'");
    target.toolbarPatientAdd = finder.castView(view, 2131558863, "field 'toolbarPatientAdd'");
    view = finder.findRequiredView(source, 2131558864, "field 'layoutRelat'");
    target.layoutRelat = finder.castView(view, 2131558864, "field 'layoutRelat'");
    view = finder.findRequiredView(source, 2131558865, "field 'textRelat'");
    target.textRelat = finder.castView(view, 2131558865, "field 'textRelat'");
    view = finder.findRequiredView(source, 2131558553, "field 'textName'");
    target.textName = finder.castView(view, 2131558553, "field 'textName'");
    view = finder.findRequiredView(source, 2131558867, "field 'textIDCard'");
    target.textIDCard = finder.castView(view, 2131558867, "field 'textIDCard'");
    view = finder.findRequiredView(source, 2131558756, "field 'textPhone'");
    target.textPhone = finder.castView(view, 2131558756, "field 'textPhone'");
    view = finder.findRequiredView(source, 2131558870, "field 'textPlace'");
    target.textPlace = finder.castView(view, 2131558870, "field 'textPlace'");
    view = finder.findRequiredView(source, 2131558873, "field 'btnSave'");
    target.btnSave = finder.castView(view, 2131558873, "field 'btnSave'");
    view = finder.findRequiredView(source, 2131558872, "field 'btnDefoult'");
    target.btnDefoult = finder.castView(view, 2131558872, "field 'btnDefoult'");
    view = finder.findRequiredView(source, 2131558874, "field 'viewStubAddMain'");
    target.viewStubAddMain = finder.castView(view, 2131558874, "field 'viewStubAddMain'");
    view = finder.findRequiredView(source, 2131558866, "field 'btnClearName'");
    target.btnClearName = finder.castView(view, 2131558866, "field 'btnClearName'");
    view = finder.findRequiredView(source, 2131558868, "field 'btnClearIDCard'");
    target.btnClearIDCard = finder.castView(view, 2131558868, "field 'btnClearIDCard'");
    view = finder.findRequiredView(source, 2131558869, "field 'btnClearPhone'");
    target.btnClearPhone = finder.castView(view, 2131558869, "field 'btnClearPhone'");
    view = finder.findRequiredView(source, 2131558871, "field 'btnClearPlace'");
    target.btnClearPlace = finder.castView(view, 2131558871, "field 'btnClearPlace'");
  }

  /**
   * Nulling every field drops the activity's references to its views. Any field touched after
   * unbind is null, so a later access throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.toolbarPatientAdd = null;
    target.layoutRelat = null;
    target.textRelat = null;
    target.textName = null;
    target.textIDCard = null;
    target.textPhone = null;
    target.textPlace = null;
    target.btnSave = null;
    target.btnDefoult = null;
    target.viewStubAddMain = null;
    target.btnClearName = null;
    target.btnClearIDCard = null;
    target.btnClearPhone = null;
    target.btnClearPlace = null;
  }
}
