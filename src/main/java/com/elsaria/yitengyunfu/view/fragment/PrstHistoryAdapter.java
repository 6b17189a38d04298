/*
 * Expandable list adapter for prescription history: each group is one prescription, and its
 * children are that prescription's drugs followed by one extra footer row showing the number
 * label, card number and doctor. Views are bound from prstList, and number labels come from the
 * fragment's params map of card types. Every clickable row gets a listener that opens the
 * prescription detail screen.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import java.util.List;

/*
历史处方适配器*/

public class PrstHistoryAdapter extends BaseExpandableListAdapter {
	
	final PrstHistoryFragment historyFragment;
	private LayoutInflater inflater;
	/**
	 * Held by reference, not copied; changes made through another reference appear only after a
	 * notify call on this adapter.
	 */
	List<PrstInfo> prstList;

	@SuppressWarnings("rawtypes")
	public PrstHistoryAdapter(PrstHistoryFragment historyFragment, Context context, List prstList) {
		this.historyFragment = historyFragment; // 指向历史处方页面
		this.inflater = LayoutInflater.from(context);
		this.prstList = prstList;
	}

	@Override
	public int getGroupCount() { // 处方个数
		return this.prstList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A prescription with n drugs has n+1 children, the last being the footer; e.g. 3 drugs
		// give 4 rows. A null drug list gives 0 children and no footer.
		return this.prstList.get(groupPosition).getList() != null ? this.prstList.get(groupPosition).getList().size() + 1 : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.prstList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Drug rows return their DrugInfo and the footer position returns null; e.g. with 3 drugs,
		// children 0–2 are drugs and 3 is null.
		return childPosition != getChildrenCount(groupPosition) - 1
				? (this.prstList.get(groupPosition).getList() != null ? this.prstList.get(groupPosition).getList().get(childPosition) : null)
				: null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition == getChildrenCount(groupPosition) - 1 ? 0 : childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) { // 添加父级
		// A recycled header view keeps its old state, so each field below must be set on every
		// bind.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.prstinfo_history_parent, null);
		}
		LinearLayout lineLeft = convertView.findViewById(R.id.parent_left_line);
		ImageView arrow = convertView.findViewById(R.id.prstinfo_history_parent_arrow);
		CheckBox checkall = convertView.findViewById(R.id.parent_checkall);
		TextView prestno = convertView.findViewById(R.id.prestinfo_history_parent_prstrno);
		TextView date = convertView.findViewById(R.id.prestinfo_history_parent_date);

		// A new listener is attached on every bind so a recycled header opens the prescription now
		// at this position.
		lineLeft.setOnClickListener(new OpenPrstInfoListener(this,groupPosition));

		// Statuses "0" to "3" pick red, orange, blue or green arrows; an empty or other status
		// leaves whatever image the recycled view already had.
		if (!StringUtils.isEmpty(prstList.get(groupPosition).getStatus())) {
			switch (prstList.get(groupPosition).getStatus()) { // 处方状态设置
				case "0":
					arrow.setImageResource(R.drawable.history_arrow_red);
					break;
				case "1":
					arrow.setImageResource(R.drawable.history_arrow_orange);
					break;
				case "2":
					arrow.setImageResource(R.drawable.history_arrow_blue);
					break;
				case "3":
					arrow.setImageResource(R.drawable.history_arrow_green);
					break;
			}
		}

		arrow.setVisibility(View.VISIBLE); // 箭头显示
		checkall.setVisibility(View.GONE); // 复选框隐藏
		prestno.setVisibility(View.VISIBLE); // 处方编号显示
		prestno.setText("处方号:" + this.prstList.get(groupPosition).getPrstrNo());
		date.setText(this.prstList.get(groupPosition).getPrstrDate());

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) { // 添加子级
		View view = null; // 处方单个药物信息
		List<DrugInfo> drugInfos = this.prstList.get(groupPosition).getList();
		// The footer row is inflated fresh on every call, ignoring convertView.
		if (childPosition == getChildrenCount(groupPosition) - 1) {
			view = this.inflater.inflate(R.layout.prstinfo_history_child_last, null);

			LinearLayout lastLine = view.findViewById(R.id.child_last_line);
			TextView code = view.findViewById(R.id.prstinfo_child_last_code);
			TextView code_num = view.findViewById(R.id.prstinfo_child_last_code_num);
			TextView doctor = view.findViewById(R.id.prstinfo_child_last_doctor);

			String text = "就诊号：";

			// A card type of "1" gives the inpatient label and "0" the outpatient label; an
			// unknown card keeps the generic visit-number label.
			if ("1".equals(historyFragment.params.get(this.prstList.get(groupPosition).getUserCard()))) { // 根据卡类型显示号码类型
				text = "住院号：";
			} else if ("0".equals(historyFragment.params.get(this.prstList.get(groupPosition).getUserCard()))) {
				text = "门诊号：";
			}
			final String finalText = text;
			lastLine.setOnClickListener(new OpenPrstTypeListener(this,groupPosition, finalText));
			code.setText(text);
			code_num.setText(this.prstList.get(groupPosition).getUserCard());
			doctor.setText(this.prstList.get(groupPosition).getDoctName());
		} else {
			view = this.inflater.inflate(R.layout.prstinfo_history_child, null);

			LinearLayout childLine =  view.findViewById(R.id.prstinfo_history_child_line);
			CheckBox checkBox = view.findViewById(R.id.child_checkall);
			TextView prstName = view.findViewById(R.id.prstinfo_history_child_prstrname); // 获取子级名字
			TextView prstCount = view.findViewById(R.id.prstinfo_history_child_count); // 获取子级数量

			childLine.setOnClickListener(new OpenDrugPrstListener(this,groupPosition));

			checkBox.setVisibility(View.GONE); // 隐藏复选框

			prstName.setText(this.prstList.get(groupPosition).getList().get(childPosition).getDrugName());
			// Shows the count text before its first dot plus the unit; e.g. count "2.00" with unit
			// "g" shows "2g". A null count throws.
			prstCount.setText(
					drugInfos.get(childPosition).getDrugCount().split("\\.")[0] + drugInfos.get(childPosition).getDrugUnit());
		}
		return view;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

}
