/*
 * Opens the detail screen for one item of the home recommendation lists. The type picks both the
 * list and the target activity, and position indexes that list, so the two must match how the item
 * was created.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.Intent;
import android.view.View;

import com.elsaria.yitengyunfu.view.activity.DoctDetActivity;
import com.elsaria.yitengyunfu.view.activity.DrugDetailActivity;
import com.elsaria.yitengyunfu.view.activity.DrugStoreDetailActivity;

class HomeItemClickListener implements View.OnClickListener {
  final HomeFragment fragment;
  final int type;
  final int position;

  HomeItemClickListener(HomeFragment fragment, int type, int position) {
    this.fragment = fragment;
    this.type = type;
    this.position = position;
  }

  public void onClick(View view)
  {
    Intent intent;
    // type: 0 = drug, 1 = drug store, 2 = pharmacist
    switch (this.type)
    {
    case 0:
      intent = new Intent(this.fragment.activity, DrugDetailActivity.class);
      // Only the item's identifier travels in the intent, under the key DrugCode, StoreId or
      // PharmacistId depending on the case.
      intent.putExtra("DrugCode", this.fragment.drugs.get(this.position).getDrugCode());
      this.fragment.activity.startActivity(intent);
      break;
    case 1:
      intent = new Intent(this.fragment.activity, DrugStoreDetailActivity.class);
      intent.putExtra("StoreId", this.fragment.drugStores.get(this.position).getStoreId());
      this.fragment.activity.startActivity(intent);
      break;
    case 2:
      intent = new Intent(this.fragment.activity, DoctDetActivity.class);
      intent.putExtra("PharmacistId", this.fragment.doctors.get(this.position).getPharmacistId());
      this.fragment.activity.startActivity(intent);
      break;
    // Any other type is ignored and no screen opens.
    default:
      break;
    }
  }
}
