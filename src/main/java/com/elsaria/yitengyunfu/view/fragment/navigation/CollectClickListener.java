/*
 * Handles a click on the collect check box of the health article on the home card: a logged-out
 * user is sent to LoginActivity, otherwise the fragment is asked to set that article's collected
 * state.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.model.HealthyClass;
import com.elsaria.yitengyunfu.view.activity.LoginActivity;

class CollectClickListener implements View.OnClickListener {
  final HealthyClassCallback owner;
  final HealthyClass healthyClass;

  CollectClickListener(HealthyClassCallback owner, HealthyClass healthyClass) {
    this.owner = owner;
    this.healthyClass = healthyClass;
  }

  public void onClick(View view) {
    // Collecting needs a logged-in user
    if (ThisApp.userInfo == null) {
      this.owner.fragment.activity.startActivity(new Intent(this.owner.fragment.activity, LoginActivity.class));
    } else {
      // The check box has already toggled when onClick runs, so isChecked gives the new state:
      // checked sends "1" and unchecked sends "0".
      this.owner.fragment.updateCollect(this.healthyClass.getHealthyId(), this.owner.fragment.checkBoxCollect.isChecked() ? "1" : "0");
    }
  }
}
