/*
 * Handles the prescription list response for the merge screen: it ends refresh, closes the dialog
 * and replaces the fragment's prstList with the server list. It clears every prescription and drug
 * selection, counts the prescriptions still holding a drug not in status "1", and builds a fresh
 * PrstMergeAdapter with all groups expanded. Each response replaces the whole list, with no
 * paging.
 */
package com.elsaria.yitengyunfu.view.fragment;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponsePrstInfoApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.PrstInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

/**
 * Http返回处方信息处理
 *
 */
class PrstMergeCallback extends DecryptingStringCallback {

    final PrstMergeFragment mergeFragment;
    PrstMergeCallback(PrstMergeFragment mergeFragment) {
        this.mergeFragment = mergeFragment;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((String) o);
    }

    @Override
    public void onError(Call call, Exception e) {
        mergeFragment.mPtrFrame.refreshComplete();
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(mergeFragment.activity, mergeFragment.getString(R.string.server_request_failed));
    }

    public void handleResponse(String response) {
        mergeFragment.mPtrFrame.refreshComplete();
        JLog.e(response);

        ProgressDialogUtils.dismiss();
        try {
            Gson gson = new Gson();
            ResponsePrstInfoApi prescInfo = gson.fromJson(response,ResponsePrstInfoApi.class);

            if (prescInfo.getCode()==1){ // 如果获取数据成功
                // The list reference is replaced rather than refilled, so a new adapter is built
                // below instead of notifying the old one.
                mergeFragment.prstList = prescInfo.getData().getList();
                /**初始化药物选择数组， 初始值都为未选择*/
                mergeFragment.totalCount = mergeFragment.prstList.size();
                // totalCount starts at the prescription count and drops by one for each
                // prescription whose drugs are all in status "1"; e.g. 5 prescriptions with 2
                // fully in status "1" give 3. A null status is not counted.
                for (PrstInfo prescinfo : mergeFragment.prstList){
                    prescinfo.setSelected(false);
                    int drugCount = 0;
                    for (DrugInfo drug : prescinfo.getList()) {
                        drug.setSelected(false);
                        // 统计状态为"1"的药品
                        if ("1" == drug.getPrstrStatus() || "1".equals(drug.getPrstrStatus()))
                            drugCount++;
                    }
                    // An empty drug list also counts as fully in status "1", since 0 equals 0; a
                    // null drug list throws into the catch.
                    if(drugCount == prescinfo.getList().size()) {
                        mergeFragment.totalCount--;
                    }
                }
                /**给ListView设置Adapter*/
                mergeFragment.adapter = new PrstMergeAdapter(mergeFragment);
                mergeFragment.listViewDrugs.setDrawingCacheEnabled(true);
                mergeFragment.listViewDrugs.setAdapter(mergeFragment.adapter);

                // All groups are expanded so every drug checkbox is visible without tapping the
                // headers.
                for (int i = 0; i < mergeFragment.adapter.getGroupCount(); i++) {
                    mergeFragment.listViewDrugs.expandGroup(i);
                }

            }else { // 如果请求获取处方信息不成功
                Toast.makeText(mergeFragment.activity, "数据获取失败！" + prescInfo.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            JLog.e(mergeFragment.getString(R.string.parse_json_failed) + response);
            CommonUtils.showToast(mergeFragment.activity, mergeFragment.getString(R.string.server_request_failed));
        }
    }
}
