/*
 * Fills the drug detail screen from the server's detail reply. The progress dialog is dismissed
 * first on both success and error, and then the reply is parsed with Gson. On code 1 the image
 * pager, indicator, texts, quality badge and collect checkbox are set from the returned DrugInfo.
 * The checkbox gets a CollectCheckedListener, which sends later toggles through the activity.
 * Other codes, and any exception while filling, end in a toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.view.View;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugDetailApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.DrugImage;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import java.util.List;

import okhttp3.Call;

class DrugDetailCallback extends DecryptingStringCallback {
    final DrugDetailActivity activity;

    DrugDetailCallback(DrugDetailActivity drugDetailActivity) {
        this.activity=drugDetailActivity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity, activity.getString(R.string.service_error));
    }

    public void handleResponse(String str){
        ProgressDialogUtils.dismiss();
        JLog.e(str);
        try {
            ResponseDrugDetailApi response = new Gson().fromJson(str, ResponseDrugDetailApi.class);
            if(response.getCode() == 1){
                final DrugInfo drugInfo = response.getData();

                final List<DrugImage> drugImages = drugInfo.getDrugUrl();
                // The pager adapter is stored on the activity before it is attached, so each
                // successful reply replaces the field with a new adapter over the new image list.
                activity.bannerPagerAdapter = new DrugImagePagerAdapter(activity,drugImages);
                activity.autoLoopViewPager.setAdapter(activity.bannerPagerAdapter);
                activity.circlePageIndicator.setViewPager(activity.autoLoopViewPager);
                // Left padding grows by 5 for each image after the first; three images give
                // padding 10, 5, 10, 5.
                activity.circlePageIndicator.setPadding((drugImages.size() - 1) * 5, 5, 10, 5);

                activity.textDrug.setText(drugInfo.getDrugName() + " " + drugInfo.getDrugSpeci());
                // Cuts the price string two characters after the dot, so "12.5000" shows as
                // "12.50". A price like "12.5", or one with no dot, is shown whole.
                final String drugPrice = drugInfo.getDrugPrice();
                final int priceDot = drugPrice.indexOf(".");
                // If getDrugPrice returns null, indexOf throws and the catch below shows the
                // service error toast.
                activity.textDrugPrice.setText(drugPrice.substring(0, priceDot < 0 ? drugPrice.length() : Math.min(drugPrice.length(), priceDot + 3)) + "元");
                activity.textDrugStore.setText(drugInfo.getDrugStoreName());
                activity.textDrugStoreDistance.setText(drugInfo.getFlowSpace() + "m");
                // The distance text is filled but kept INVISIBLE, so it still takes up its layout
                // space.
                activity.textDrugStoreDistance.setVisibility(View.INVISIBLE);
                activity.imgQuality.setVisibility("1".equals(drugInfo.getIsQAAgree()) ? View.VISIBLE: View.GONE);
                activity.checkBoxCollect.setText("1".equals(drugInfo.getIsCollect()) ? "已收藏": "收藏");
                // The checked state is set before this reply's listener is attached, so restoring
                // the saved state does not itself send a collect request.
                activity.checkBoxCollect.setChecked("1".equals(drugInfo.getIsCollect()));
                activity.checkBoxCollect.setOnCheckedChangeListener(new CollectCheckedListener(this,drugInfo));

                activity.textDrugName.setText(drugInfo.getDrugName());
                activity.textDrugCommonName.setText(drugInfo.getDrugCommonName());//通用名
                activity.textDrugSucessNo.setText(drugInfo.getDrugSucessNo());//批准文号

                final float scale = activity.activity.getResources().getDisplayMetrics().density*0.5f;
                // The main image uses the first entry of the image list; an empty list makes
                // get(0) throw, which lands in the catch toast.
                Picasso.with(activity.activity)
                        .load(drugImages.get(0).getDrugImageName())
                        .placeholder(R.mipmap.ic_def)
                        .error(R.mipmap.ic_def)
                        .into(activity.imgDrug);
            }
            else {
                CommonUtils.showToast(activity,activity.getString(R.string.service_busy)+ response.getMsg());
            }
        }
        catch (Exception e) {
            JLog.e(e.toString());
            CommonUtils.showToast(activity,activity.getString(R.string.service_error));
        }
    }
}
