/*
 * Fills the store detail header of DrugStoreDetailActivity from one network response. onResponse
 * passes the body string to loadStoreDetail, which dismisses the progress dialog and parses the
 * JSON with Gson. On code 1 it loads the store image and writes the name, address, phone and
 * business hours into the activity's views. A network error, any other code and a parse failure
 * each end in a toast through the activity.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugStoreDetailApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.DensityUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class DrugStoreDetailCallback extends DecryptingStringCallback {

    final DrugStoreDetailActivity activity;

    DrugStoreDetailCallback(DrugStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        loadStoreDetail((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        activity.showToast(e.toString());
    }

    /**
     * The dialog is dismissed before parsing, so it closes on success, server error and parse
     * failure alike. An empty body makes Gson return null, and the exception that follows is shown
     * as a toast.
     */
    public void loadStoreDetail(String result) {
        ProgressDialogUtils.dismiss();
        JLog.e(result);
        try {
            @SuppressWarnings("ConstantConditions")
            ResponseDrugStoreDetailApi productResponse = new Gson().fromJson(result, ResponseDrugStoreDetailApi.class);
            if (productResponse.getCode() == 1) {
                // An empty image path is turned into null because Picasso rejects an empty path
                // but accepts null and shows the placeholder. The image is resized to 80 by 70 dp,
                // converted to pixels for the device.
                Picasso.with(activity).load("".equals(productResponse.getData().getStoreImgPath()) ? null : productResponse.getData().getStoreImgPath()).placeholder(R.drawable.yaofang).error(R.drawable.yaofang).resize(DensityUtils.dipToPx(activity, 80.0F), DensityUtils.dipToPx(activity, 70.0F)).into(activity.imgDrugStorePhoto);
                activity.textDrugStoreName.setText(productResponse.getData().getDrugStoreName());
                activity.textDrugStoreAddress.setText(productResponse.getData().getDrugStoreAddress());
                activity.textDrugStorePhone.setText(productResponse.getData().getDrugStorePhone());
                activity.textDrugStoreTime.setText(productResponse.getData().getBusHour());
            } else {
                activity.showToast(productResponse.getMsg());
            }
        } catch (Exception e) {
            activity.showToast(e.toString());
        }
    }
}
