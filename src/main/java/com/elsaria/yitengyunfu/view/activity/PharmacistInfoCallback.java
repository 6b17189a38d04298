/*
 * Fills the pharmacist detail screen from one decrypted server reply: the profile header, follow
 * button, fan and mind counts, impression tags, the first user evaluation and the mind-wall
 * preview. The reply is parsed with Gson. On success, the first pharmacist record is also
 * serialized back to JSON into extraText, which the discuss, mind and give-mind listeners pass to
 * the next screen. Any exception, such as a missing list or field, is caught and shown as a toast.
 * The progress dialog is dismissed first, so it closes on every path.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.ResponsePharmacistInfoDetailApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.DoctList;
import com.elsaria.yitengyunfu.logic.model.PharmacistEvaluationList;
import com.elsaria.yitengyunfu.logic.model.PharmacistInfoDetailData;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import okhttp3.Call;

class PharmacistInfoCallback extends DecryptingStringCallback{
    final DoctDetActivity activity;
    PharmacistInfoCallback(DoctDetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        parseDetail((String)response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity,e.toString());
    }

    public void parseDetail(String response){
        ProgressDialogUtils.dismiss();
        JLog.d(response);
        try{
            Gson gson = new Gson();
            ResponsePharmacistInfoDetailApi ra = gson.fromJson(response,ResponsePharmacistInfoDetailApi.class);
            if(ra.getCode() == 1){
                PharmacistInfoDetailData pd = ra.getData();
                // Only the first entry is used. An empty list throws here, the catch shows a
                // toast, and the screen stays unfilled.
                DoctList item = pd.getPharmacistInfoList().get(0); //药师详细信息
                // Serialization happens before the null check, so a null entry gives the JSON text
                // "null".
                activity.extraText = new Gson().toJson(item);

                if(item != null) {
                    // An empty head path becomes null, so Picasso shows the default placeholder
                    // instead of requesting an empty URL. The image is resized to 60 dp square and
                    // tagged with the activity.
                    Picasso.with(activity).load(StringUtils.isEmpty(item.getHeadImgPath()) ? null : item.getHeadImgPath()).placeholder(R.mipmap.ic_default_image).error(R.mipmap.ic_default_image).resize(DensityUtils.dipToPx(activity, 60.0F), DensityUtils.dipToPx(activity, 60.0F)).tag(activity).into(activity.imgView);
                    activity.textName.setText(item.getPharmaName());
                    activity.textType.setText(item.getPharmaType());
                    activity.rationBar.setRating(item.getCommentScore()); //评分
                    activity.textNumber.setText("" + item.getCommentScore());
                    activity.textLine.setText("Y".equals(item.getIsOnLine()) ? "在线" : "离线");
                    activity.textTreat.setText(item.getTreatType());
                }
                //关注 related
                if(!"Y".equals(ra.getData().getIsLook()) || ThisApp.userInfo == null){
                    // The button shows not followed when the server flag is not "Y" or no user is
                    // logged in. text_color2 is the colour FollowClickListener reads as the
                    // not-followed state.
                    activity.buFollow.setText("未关注");
                    activity.buFollow.setTextColor(activity.getResources().getColor(R.color.text_color2));
                    activity.buFollow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_grow));
                }else{
                    activity.buFollow.setText("已关注");
                    activity.buFollow.setTextColor(activity.getResources().getColor(R.color.text_color4));
                    activity.buFollow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_light));
                }
                activity.textFan.setText(String.valueOf(pd.getFanNumber()));
                activity.textFuWu.setText(String.valueOf(0));
                activity.textMind.setText(String.valueOf(pd.getMindNumber()));

                //印象标签
                if(pd.getPharmacistImpressionList() != null){
                    activity.showImpressions(pd.getPharmacistImpressionList());
                }

                //用户的评价
                if(ra.getData().getPharmacistEvaluationList().getRecord() !=0){
                    // Only the first evaluation is previewed. Its row replaces the empty-state
                    // layout, and the else branch swaps them back when the record count is 0.
                    PharmacistEvaluationList pe = pd.getPharmacistEvaluationList().getList().get(0);
                    activity.layoutDiscussItem.setVisibility(View.VISIBLE);
                    activity.textDiscussPhone.setText(pe.getAccout());
                    activity.textDiscussFaction.setText(pe.getUserSatisfaction());
                    activity.textDiscussNum.setText(String.valueOf(pe.getUserRating()));
                    activity.rationDiscussBar.setRating(pe.getUserRating()); //评分
                    activity.textDiscuss.setText(pe.getUserEvaluate());
                    activity.layoutNull.setVisibility(View.GONE);

                }else {
                    activity.layoutDiscussItem.setVisibility(View.GONE);
                    activity.layoutNull.setVisibility(View.VISIBLE);
                }

                //用户心意墙
                activity.mindAdapter.clear();
                // Rows are added only when the wall has entries. The whole wall arrives in this
                // one reply, so the list is marked as having no more data at once.
                if(pd.getUserMindWallList().getList().size()>0){
                    activity.mindAdapter.addAll(pd.getUserMindWallList().getList());
                    activity.loadMoreMind.setAdapter(activity.mindAdapter);
                    activity.loadMoreMind.setNoMoreData();
                    activity.fitListHeight(activity.loadMoreMind);
                }

                activity.scrollView.smoothScrollTo(0,0);

            }else {
                CommonUtils.showToast(activity,"药师数据获取失败"+ra.getMsg());
            }
        }catch (Exception e){
            CommonUtils.showToast(activity,e.toString());
            JLog.d(e.toString());
        }
    }
}
