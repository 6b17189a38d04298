/*
 * Turns a drug-store query reply into the store-choice panel for one order. Stores whose isQAAgree
 * flag is "Y" form the Q group; every other store, including one with a null flag, goes to the B
 * group. Each store is copied into a DefaultStoreInfo and marked "Y" when its id equals
 * defaultStoreId. The Q group fills the list at storeViews index 0 and the B group fills index 1,
 * both through setupListAdapter. An empty group shows a prompt in the box at index 3 or 4. If both
 * groups are empty, the whole panel at index 2 is replaced by a notice.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.logic.api.ResponseDrugStoreApi;
import com.elsaria.yitengyunfu.logic.callback.DecryptingStringCallback;
import com.elsaria.yitengyunfu.logic.model.DefaultStoreInfo;
import com.elsaria.yitengyunfu.logic.model.DrugStoreInfo;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.logic.utils.CommonUtils;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class DrugStoreQueryCallback extends DecryptingStringCallback {
    /**
     * Id of the order's current store; comparison uses equals, so a null id marks no store as
     * default.
     */
    final String defaultStoreId;
    private final List storeViews;
    /**
     * Only the element at index 0 is read, and it is passed to both store lists.
     */
    private final List priceViews;
    private final Order order;
    private final PrescriptionCombineActivity activity;

    DrugStoreQueryCallback(PrescriptionCombineActivity activity, String id, List storeViews, List priceViews, Order order) {
        this.activity = activity;
        this.defaultStoreId = id;
        this.storeViews = storeViews;
        this.priceViews = priceViews;
        this.order = order;
    }

    @Override
    public void onResponse(Object response) {
        handleDrugStoreResponse((String) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        // A network error only dismisses the progress dialog; no message is shown and the panel
        // stays as it was.
        ProgressDialogUtils.dismiss();
    }

    public void handleDrugStoreResponse(String responseString) {
        ProgressDialogUtils.dismiss();
        JLog.d("DrugStore--response" + responseString);
        try {
            Gson gson = new Gson();
            ResponseDrugStoreApi reEntity = gson.fromJson(responseString, ResponseDrugStoreApi.class);
            JLog.i("reEntity-->" + reEntity.toString());
            if (reEntity.getCode() == 1) {
                // On success, getData() must not be null; if it is, the exception is shown as a
                // toast by the catch block.
                List<DrugStoreInfo> drugStores = reEntity.getData().getList();
                List<DrugStoreInfo> storesB = new ArrayList();
                List<DrugStoreInfo> storesQ = new ArrayList();
                List<DefaultStoreInfo> defaultStoresB = new ArrayList();
                List<DefaultStoreInfo> defaultStoresQ = new ArrayList();

                if (drugStores != null && drugStores.size() > 0) {
                    for (DrugStoreInfo drugStore : drugStores) {
                        // The constant comes first in the comparison, so a null flag does not
                        // throw and the store falls into the B group.
                        if ("Y".equals(drugStore.getIsQAAgree())) {
                            storesQ.add(drugStore);
                        } else {
                            storesB.add(drugStore);
                        }
                    }
                }
                if (storesQ != null && storesQ.size() > 0) {
                    for (DrugStoreInfo store : storesQ) {
                        DefaultStoreInfo storeInfo = new DefaultStoreInfo();
                        JLog.i(defaultStoreId + store.getDrugStoreId());
                        // If defaultStoreId is "S12", only stores whose id is "S12" are marked
                        // "Y"; a store id never matches a null default.
                        if (defaultStoreId != null && defaultStoreId.equals(store.getDrugStoreId())) {
                            storeInfo.setDefaultState("Y");
                        } else {
                            storeInfo.setDefaultState("N");
                        }
                        storeInfo.setDrugUnit(store.getDrugUnit());
                        storeInfo.setDrugStoreId(store.getDrugStoreId());
                        storeInfo.setDrugStoreName(store.getDrugStoreName());
                        // The store's drug charge price becomes the total displayed for that
                        // store.
                        storeInfo.setTotalPrices(store.getStoreDrugChgPrice());
                        storeInfo.setStoreAddress(store.getDrugStoreAddress());
                        defaultStoresQ.add(storeInfo);
                    }
                }

                if (storesB != null && storesB.size() > 0) {
                    for (DrugStoreInfo store : storesB) {
                        DefaultStoreInfo storeInfo = new DefaultStoreInfo();
                        if (defaultStoreId != null && defaultStoreId.equals(store.getDrugStoreId())) {
                            storeInfo.setDefaultState("Y");
                        } else {
                            storeInfo.setDefaultState("N");
                        }
                        storeInfo.setDrugUnit(store.getDrugUnit());
                        storeInfo.setDrugStoreId(store.getDrugStoreId());
                        storeInfo.setDrugStoreName(store.getDrugStoreName());
                        storeInfo.setTotalPrices(store.getStoreDrugChgPrice());
                        storeInfo.setStoreAddress(store.getDrugStoreAddress());
                        defaultStoresB.add(storeInfo);
                    }
                }

                // 如果两个List均为空
                if ((defaultStoresQ == null || defaultStoresQ.size() == 0) &&
                        (defaultStoresB == null || defaultStoresB.size() == 0)) {
                    ((LinearLayout) storeViews.get(2)).removeAllViews();
                    // Runs only when neither group has a store. Every child of the panel is
                    // removed first, so the notice takes the place of both lists and both prompt
                    // boxes.
                    View noDrugLayout = ((LayoutInflater) activity.activity.
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                            inflate(R.layout.activity_prescription_list_nodrug, null);
                    noDrugLayout.setBackgroundColor(Color.rgb(238, 247, 238));
                    TextView tv = (TextView) noDrugLayout.findViewById(R.id.tv_prompt);
                    tv.setText("本系统中无该类药品，请自行购买！");
                    // The notice reuses the prompt text's LinearLayout params, with 30 added to
                    // the height, as its own root params.
                    LinearLayout.LayoutParams txLayoutParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
                    txLayoutParams.height += 30;
                    noDrugLayout.setLayoutParams(txLayoutParams);
                    ((LinearLayout) storeViews.get(2)).addView(noDrugLayout);
                }
                // A non-empty Q group makes the list at index 0 visible and fills it with the Q
                // stores, the first price view and the order.
                if (defaultStoresQ != null && defaultStoresQ.size() > 0) {
                    ((View) storeViews.get(0)).setVisibility(View.VISIBLE);
                    activity.setupListAdapter((ListView) storeViews.get(0), defaultStoresQ, (View) priceViews.get(0), order);
                } else if (storeViews.get(0) != null) {
                    View emptyLayout = ((LayoutInflater) activity.activity.
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                            inflate(R.layout.activity_prescription_list_nodrug, null);
                    TextView tp = (TextView)emptyLayout.findViewById(R.id.tv_prompt);
                    tp.setTextSize(13);
                    // Tells the user the drug is missing here and to buy it outside the platform
                    // or pick another pharmacy.
                    tp.setText("无该类药品，平台外自行\n购买，或选择其他药店购买");
                    ((LinearLayout) storeViews.get(3)).removeAllViews();
                    ((LinearLayout) storeViews.get(3)).addView(emptyLayout);
                }
                if (defaultStoresB != null && defaultStoresB.size() > 0) {
                    ((View) storeViews.get(1)).setVisibility(View.VISIBLE);
                    // The B list gets the same price view and order as the Q list.
                    activity.setupListAdapter((ListView) storeViews.get(1), defaultStoresB, (View) priceViews.get(0), order);
                } else if (storeViews.get(1) != null) {
                    View emptyLayout = ((LayoutInflater) activity.activity.
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                            inflate(R.layout.activity_prescription_list_nodrug, null);
                    TextView tp = (TextView) emptyLayout.findViewById(R.id.tv_prompt);
                    tp.setTextSize(13);
                    // The B-group prompt points the user to the quality-assured pharmacies
                    // instead.
                    tp.setText("无该类药品，平台外自行\n购买，或选择质保药店购买");
                    ((LinearLayout) storeViews.get(4)).removeAllViews();
                    ((LinearLayout) storeViews.get(4)).addView(emptyLayout);
                }
            } else {
                // A code other than 1 shows the server's own message.
                CommonUtils.showToast(activity.activity, reEntity.getMsg());
            }
        } catch (Exception e) {
            // Any exception, such as malformed JSON or a failed view cast, is shown to the user as
            // its raw text.
            CommonUtils.showToast(activity.activity, e.toString());
        }
    }
}
