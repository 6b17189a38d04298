/*
 * Handles the drug-list reply for the pickup screen by parsing the JSON into ResponseDrugListApi.
 * On code 1 it stores the list on the activity, totals quantities and prices, fills the summary
 * text views, and attaches a new expandable adapter. DrugInfoExpandableAdapter reads the stored
 * drugInfoList live, so the list must be assigned before that adapter is created. Any exception
 * while parsing or filling views is caught, logged and shown as a network-error toast.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugListApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;

import java.math.BigDecimal;

import okhttp3.Call;

class DrugInfoCallback extends DecryptingStringCallback{
    final GetDrugInfoActivity activity;
    DrugInfoCallback(GetDrugInfoActivity getDrugInfoActivity) {
        activity = getDrugInfoActivity;
    }

    @Override
    public void onResponse(Object response) {
        parseDrugResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        ProgressDialogUtils.dismiss();
        CommonUtils.showToast(activity.activity, activity.getString(R.string.network_error));
    }

    public void parseDrugResponse(String response) {
        ProgressDialogUtils.dismiss();

        JLog.e(response);
        try {
            ResponseDrugListApi result = new Gson().fromJson(response, ResponseDrugListApi.class);
            if (result.getCode() == 1) {
                activity.drugInfoList = result.getData();

                //计算订单总价
                String date = "";
                int sum = 0;
                // Starts at zero, adds each drug sum exactly, and rounds to two places only once
                // after the loop.
                BigDecimal totalPrice = new BigDecimal(0.00);
                for (DrugInfo drugInfo : activity.drugInfoList) {
                    //订单确定日期
                    if (!StringUtils.isEmpty((drugInfo.getPrstInfos().get(0).getOrderCreateDate()))) {
                        date = drugInfo.getPrstInfos().get(0).getOrderCreateDate();
                    }

                    //药品数量
                    if (drugInfo.getDrugCount() != "0.00" && !drugInfo.getDrugCount().equals("0.00")) {
                        String  count = drugInfo.getDrugCount().split("\\.")[0];
                        sum += Integer.valueOf(count);
                    }

                    //药品总价
                    if (!StringUtils.isEmpty(drugInfo.getDrugSum())) {
                        // Example: drug sums "12.345" and "7.1" add exactly to 19.445, which
                        // rounds half up to 19.45 below.
                        totalPrice = totalPrice.add(new BigDecimal(drugInfo.getDrugSum()));
                    }
                }
                //处理总价显示格式
                totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
                activity.textViewOrderCreateDate.setText("订单确定时间：" + date);
                activity.textViewGetPrstPrice.setText("" + totalPrice);
                // The store name and order number come from the first drug; with an empty list the
                // loop is skipped, the totals above are already shown, and get(0) throws into the
                // catch block.
                activity.textViewShop.setText(activity.drugInfoList.get(0).getDrugStoreName());
                //显示取药单号
                activity.textViewGetOrderNo.setText("取药单号:" + activity.drugInfoList.get(0).getOrderNumber());
                if (sum != 0) {
                    activity.textViewGetPrstSum.setText("" + sum);
                } else {
                    activity.textViewGetPrstSum.setText("0");
                }
                // A new adapter replaces any previous one on each successful reply.
                activity.drugDescAdapter = new DrugInfoExpandableAdapter(activity, activity.activity);
                activity.listViewTakeDrugDesc.setAdapter(activity.drugDescAdapter);

                // Every group is expanded so each drug's prescriptions show without a tap.
                for (int i = 0; i < activity.drugDescAdapter.getGroupCount(); i++) {
                    activity.listViewTakeDrugDesc.expandGroup(i);
                }
            } else {
                Toast.makeText(activity.activity, "数据获取失败！" + result.getMsg(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            JLog.e(e.toString());
            JLog.e(activity.getString(R.string.login_response_wrong) + response);
            CommonUtils.showToast(activity.activity, activity.getString(R.string.network_error));
        }
    }
}
