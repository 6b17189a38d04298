/*
 * Fills the header of DrugStoreEvaluationActivity with the store image and name, using the same
 * store detail response type as the detail screen. loadStoreEvaluationHeader dismisses the
 * progress dialog, parses the body and, on code 1, loads the image and sets the name. Other codes
 * show the server message, and network or parse failures show the exception text.
 */
package com.elsaria.yitengyunfu.view.activity;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.squareup.picasso.Picasso;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugStoreDetailApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import okhttp3.Call;

class StoreEvaluationHeaderCallback extends DecryptingStringCallback {

    final DrugStoreEvaluationActivity activity;

    StoreEvaluationHeaderCallback(DrugStoreEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        loadStoreEvaluationHeader((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        activity.showToast(e.toString());
    }

    public void loadStoreEvaluationHeader(String result) {
        ProgressDialogUtils.dismiss();
        JLog.e(result);
        try {
            // Unlike the detail screen, no image size is set.
            @SuppressWarnings("ConstantConditions")
            ResponseDrugStoreDetailApi productResponse = new Gson().fromJson(result, ResponseDrugStoreDetailApi.class);
            if (productResponse.getCode() == 1) {
                // An empty image path is sent to Picasso as null, which Picasso accepts and
                // answers with the placeholder; an empty string would be rejected.
                Picasso.with(activity).load("".equals(productResponse.getData().getStoreImgPath()) ? null : productResponse.getData().getStoreImgPath()).placeholder(R.drawable.yaofang).error(R.drawable.yaofang).into(activity.imgStoreEvaluationPhoto);
                activity.textStoreEvaluationName.setText(productResponse.getData().getDrugStoreName());
            } else {
                activity.showToast(productResponse.getMsg());
            }
        } catch (Exception e) {
            activity.showToast(e.toString());
        }
    }
}
