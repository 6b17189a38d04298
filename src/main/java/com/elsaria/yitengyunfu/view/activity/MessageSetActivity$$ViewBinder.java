/*
 * Binds the message settings screen: bind looks up the toolbar and eight check boxes in source by
 * resource ID and stores each in a field of the target activity, and unbind sets those same nine
 * fields back to null. Each field's name is passed as the description used when a lookup or cast
 * fails.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.elsaria.yitengyunfu.R;

public class MessageSetActivity$$ViewBinder<T extends MessageSetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is used for every view, so each ID must be present in source or the lookup
   * fails with the given description; each lookup is independent, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_message_set, "field 'toolbarMessageSet'");
    target.toolbarMessageSet = finder.castView(view, R.id.toolbar_message_set, "field 'toolbarMessageSet'");
    view = finder.findRequiredView(source, R.id.bu_voice, "field 'buVoice'");
    target.buVoice = finder.castView(view, R.id.bu_voice, "field 'buVoice'");
    view = finder.findRequiredView(source, R.id.bu_shock, "field 'buShock'");
    target.buShock = finder.castView(view, R.id.bu_shock, "field 'buShock'");
    view = finder.findRequiredView(source, R.id.bu_light, "field 'buLight'");
    target.buLight = finder.castView(view, R.id.bu_light, "field 'buLight'");
    view = finder.findRequiredView(source, R.id.bu_content, "field 'buContent'");
    target.buContent = finder.castView(view, R.id.bu_content, "field 'buContent'");
    view = finder.findRequiredView(source, R.id.bu_dialog, "field 'buDialog'");
    target.buDialog = finder.castView(view, R.id.bu_dialog, "field 'buDialog'");
    view = finder.findRequiredView(source, R.id.bu_unread, "field 'buUnRead'");
    target.buUnRead = finder.castView(view, R.id.bu_unread, "field 'buUnRead'");
    view = finder.findRequiredView(source, R.id.bu_number, "field 'buNumber'");
    target.buNumber = finder.castView(view, R.id.bu_number, "field 'buNumber'");
    view = finder.findRequiredView(source, R.id.bu_night, "field 'buNight'");
    target.buNight = finder.castView(view, R.id.bu_night, "field 'buNight'");
  }

  /**
   * Clears exactly the nine fields bind assigns; listeners set on those views are not touched
   * here.
   */
  @Override public void unbind(T target) {
    target.toolbarMessageSet = null;
    target.buVoice = null;
    target.buShock = null;
    target.buLight = null;
    target.buContent = null;
    target.buDialog = null;
    target.buUnRead = null;
    target.buNumber = null;
    target.buNight = null;
  }
}
