/*
 * Binds one visit record per row, showing the patient relation as text and an image chosen by the
 * owning fragment.
 */
package com.elsaria.yitengyunfu.view.fragment.navigation;

import android.content.Context;
import android.widget.ImageView;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.PatVisitList;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolder;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;

class PatVisitListAdapter extends ViewHolderAdapter<PatVisitList> {
  final MedicationRecordFragment fragment;

  PatVisitListAdapter(MedicationRecordFragment fragment, Context context, int layoutId) {
    super(context, layoutId);
    this.fragment = fragment;
  }

  @Override
  protected void bindViewHolder(ViewHolder holder, PatVisitList visit) {
    if (StringUtils.isEmpty(visit.getPatRelat())) {
      // An empty relation shows a fixed fallback label instead.
      holder.setText2(R.id.text_pat_relation, "其他");
    } else {
      holder.setText2(R.id.text_pat_relation, visit.getPatRelat());
    }
    ImageView imageView = (ImageView)holder.findView(R.id.img_pat_relation);
    // The image is chosen from the raw relation value, not the fallback label, so an empty
    // relation reaches setRelationImage unchanged.
    this.fragment.setRelationImage(imageView, visit.getPatRelat());
  }
}
