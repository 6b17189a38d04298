/*
 * Loads the user cards and their departments for the filter screen, puts an "all" card in front,
 * and fills the card and department spinners. Card names go into userCardNames, and department
 * names come only from the first card; both adapters are then refreshed. DeptSpinnerListener later
 * rebuilds deptNames from patBindCards when another card is picked.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.ResponsePatBindCardDeptApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.Dept;
import com.elsaria.yitengyunfu.logic.model.PatBindCardDept;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class UserCardListCallback extends DecryptingStringCallback {
    final FiltrateActivity activity;

    UserCardListCallback(FiltrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response is cast to String, so the parent callback must deliver a String here.
        loadUserCards((String)response);
    }

    @Override
    public void onError(Call call, Exception exception) {
        CommonUtils.showToast((Context) ThisApp.currentActivity, (CharSequence) activity.getString(R.string.tip_fetch_data_fail));
    }

	public void loadUserCards(String response) { 
        JLog.e(response);
        try {
        	ResponsePatBindCardDeptApi responsePatBindCardDeptApi  = new Gson().fromJson(response, ResponsePatBindCardDeptApi.class);
        	// On code 1 the returned list becomes patBindCards. Any other code only shows the
        	// server's msg; the lists are still logged afterwards.
        	if (responsePatBindCardDeptApi.getCode() == 1) {
        		activity.patBindCards = responsePatBindCardDeptApi.getData();
        		// Put an "all" entry in front of the returned cards
        		List<PatBindCardDept> tempPatBindCards = new ArrayList<PatBindCardDept>();
	        	PatBindCardDept patBindCardDept = new PatBindCardDept();
	        	List<Dept> _depts = new ArrayList<Dept>();
        		Dept dept = new Dept();
        		dept.setDeptName("全部");
        		_depts.add(dept);
        		patBindCardDept.setUserCard("全部");
        		patBindCardDept.setList(_depts);
        		
        		tempPatBindCards.add(patBindCardDept);
        		// The copy goes through a temporary list because patBindCards is the same list as
        		// the data; clearing it first would lose the cards. Null data throws here and ends
        		// in the generic failure toast.
        		tempPatBindCards.addAll(activity.patBindCards);
        		
        		activity.patBindCards.clear();
        		activity.patBindCards.addAll(tempPatBindCards);

            	for (int i=0,n=activity.patBindCards.size();i< n; i++) {
            		patBindCardDept = activity.patBindCards.get(i);
            		activity.userCardNames.add(patBindCardDept.getUserCard());
            		// Index 0 is always the inserted "all" card, so deptNames starts with the
            		// single "全部" entry. For example, returned cards A and B give the card names
            		// 全部, A and B.
            		if (i == 0) {
            			if (patBindCardDept.getList() != null) {
		            		for (Dept deptName : patBindCardDept.getList()) {
		            			activity.deptNames.add(deptName.getDeptName());
		            		}
            		        activity.spinnerDept.setCurrentItem(0);
            			}
            		}
            	}
            	// After the insertion the list holds at least one card, so the first card is
            	// always selected here.
            	if (activity.userCardNames.size()>0) {
            		activity.spinnerUserCard.setCurrentItem(0);    				
            	}
            	activity.userCardAdapter.notifyDataSetChanged();
                activity.deptAdapter.notifyDataSetChanged();
	        } else {
	        	Toast.makeText(ThisApp.currentActivity, "数据获取失败！"+responsePatBindCardDeptApi.getMsg(), Toast.LENGTH_LONG).show();
	        }
        	JLog.i("userCardList-->"+activity.userCardNames);
        	JLog.i("deptList-->"+activity.deptNames);
        } catch (Exception exception) {
        	// Reached on malformed JSON or on a null parse result, since getCode then throws.
        	JLog.e((new StringBuilder()).append(activity.getString(R.string.format_fetch_data_fail)).append(response).toString());
            CommonUtils.showToast((Context) ThisApp.currentActivity, (CharSequence) activity.getString(R.string.tip_fetch_data_fail));
        }
    }

}
