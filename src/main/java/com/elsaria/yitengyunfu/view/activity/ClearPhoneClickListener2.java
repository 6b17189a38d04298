package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

class ClearPhoneClickListener2 implements View.OnClickListener {
   final RegisterActivity activity;

   ClearPhoneClickListener2(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.textPhone.setText("");
   }
}
