/*
 * Handles the server reply to a follow or unfollow request from DoctDetActivity and updates the
 * follow button to match. The button's text colour doubles as its state: FollowClickListener reads
 * that colour to choose the next request. The colours set here must therefore match those set in
 * PharmacistInfoCallback.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseBase;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class FollowCallback extends DecryptingStringCallback {
    final DoctDetActivity activity;
    /**
     * This is 1 for a follow request; FollowClickListener passes 0 for an unfollow.
     */
    final int followFlag;
    FollowCallback(DoctDetActivity activity, int flag) {
        this.activity=activity;
        followFlag=flag;
    }

    @Override
    public void onResponse(Object response) {
        parseResponse((String)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity,e.toString());
    }

    public void parseResponse(String response){
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        try{
            Gson gson = new Gson();
            ResponseBase rb = gson.fromJson(response,ResponseBase.class);
            if(rb.getCode() == 1){
                CommonUtils.showToast(activity,followFlag==1?"药师关注成功":"药师已经取消关注");
                if(followFlag ==1){
                    activity.buFollow.setText("已关注");
                    // text_color4 marks the followed state. Any colour other than text_color2
                    // makes the next click send an unfollow.
                    activity.buFollow.setTextColor(activity.getResources().getColor(R.color.text_color4));
                    activity.buFollow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_light));
                }else{
                    activity.buFollow.setText("未关注");
                    activity.buFollow.setTextColor(activity.getResources().getColor(R.color.text_color2));
                    activity.buFollow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_grow));
                }
            }else {
                // On a failure code the button is left as it was, so it still shows the state
                // before the request.
                CommonUtils.showToast(activity,followFlag==1?"药师关注失败"+rb.getMsg():"药师取消失败"+rb.getMsg());
            }
        }catch (Exception e){
            CommonUtils.showToast(activity,e.toString());
        }

    }
}
