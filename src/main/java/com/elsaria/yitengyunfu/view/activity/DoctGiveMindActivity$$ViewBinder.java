/*
 * Binds the fourteen views of the give-mind screen to the fields of a DoctGiveMindActivity, and
 * releases them again. bind resolves each numeric id through the Finder, which works on whatever
 * source object the caller provides, and casts the view to the field's type. unbind nulls the same
 * fields in the same order.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elsaria.yitengyunfu.view.ui.circleimageview.CircleImageView;

public class DoctGiveMindActivity$$ViewBinder<T extends com.elsaria.yitengyunfu.view.activity.DoctGiveMindActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // findRequiredView throws, naming the quoted field, when the id is missing from the source. A
    // layout without any one of these views therefore stops bind with the earlier fields already
    // set.
    View view;
    view = finder.findRequiredView(source, 2131558616, "field 'toolbarDoctMind'");
    target.toolbarDoctMind = finder.castView(view, 2131558616, "field 'toolbarDoctMind'");
    view = finder.findRequiredView(source, 2131558625, "field 'textMoney'");
    target.textMoney = finder.castView(view, 2131558625, "field 'textMoney'");
    view = finder.findRequiredView(source, 2131558617, "field 'imgHead'");
    target.imgHead = finder.castView(view, 2131558617, "field 'imgHead'");
    view = finder.findRequiredView(source, 2131558618, "field 'textName'");
    target.textName = finder.castView(view, 2131558618, "field 'textName'");
    // The six preset amount buttons are bound one after another. The activity tells them apart by
    // id in onClick, so each one needs a distinct id.
    view = finder.findRequiredView(source, 2131558619, "field 'buOne'");
    target.buOne = finder.castView(view, 2131558619, "field 'buOne'");
    view = finder.findRequiredView(source, 2131558620, "field 'buTwo'");
    target.buTwo = finder.castView(view, 2131558620, "field 'buTwo'");
    view = finder.findRequiredView(source, 2131558621, "field 'buThree'");
    target.buThree = finder.castView(view, 2131558621, "field 'buThree'");
    view = finder.findRequiredView(source, 2131558622, "field 'buFour'");
    target.buFour = finder.castView(view, 2131558622, "field 'buFour'");
    view = finder.findRequiredView(source, 2131558623, "field 'buFive'");
    target.buFive = finder.castView(view, 2131558623, "field 'buFive'");
    view = finder.findRequiredView(source, 2131558624, "field 'buSix'");
    target.buSix = finder.castView(view, 2131558624, "field 'buSix'");
    // Lookup order only decides which missing view is reported first; none of these statements
    // depends on another.
    view = finder.findRequiredView(source, 2131558627, "field 'editMoney'");
    target.editMoney = finder.castView(view, 2131558627, "field 'editMoney'");
    view = finder.findRequiredView(source, 2131558626, "field 'layoutOtherMoney'");
    target.layoutOtherMoney = finder.castView(view, 2131558626, "field 'layoutOtherMoney'");
    view = finder.findRequiredView(source, 2131558628, "field 'editRemarks'");
    target.editRemarks = finder.castView(view, 2131558628, "field 'editRemarks'");
    view = finder.findRequiredView(source, 2131558629, "field 'buSubmit'");
    // buSubmit is cast to the ImageButton type of its field, so a view of an incompatible class
    // under this id fails the cast.
    target.buSubmit = finder.castView(view, 2131558629, "field 'buSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set, so the activity keeps no view references after unbind.
    target.toolbarDoctMind = null;
    target.textMoney = null;
    target.imgHead = null;
    target.textName = null;
    target.buOne = null;
    target.buTwo = null;
    target.buThree = null;
    target.buFour = null;
    target.buFive = null;
    target.buSix = null;
    target.editMoney = null;
    target.layoutOtherMoney = null;
    target.editRemarks = null;
    target.buSubmit = null;
  }
}
