/*
 * Builds the medicine pickup list screen from the orders passed in the intent under "list". The
 * orders are grouped by drug store id, and orders without a store are gathered under the sentinel
 * id "drugStoreId". populateLayout then renders one row per order into layoutContain and one
 * summary row per store into defaultDrugStore, computing per-order and per-store reference prices
 * and the footer totals. applyStoreChoice copies a chosen store-adapter item into an order and
 * reruns the grouping and the store summary. The confirm button posts the platform-store orders
 * and the self-purchase orders together in one SureDrugOrder request.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.DefaultStoreInfo;
import com.elsaria.yitengyunfu.logic.model.DrugInfo;
import com.elsaria.yitengyunfu.logic.model.Order;
import com.elsaria.yitengyunfu.logic.utils.BitmapUtils;
import com.elsaria.yitengyunfu.logic.utils.PrefsManager;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.logic.utils.TouchOffsetListener;
import com.elsaria.yitengyunfu.view.ui.adapter.ViewHolderAdapter;
import com.elsaria.yitengyunfu.view.ui.listviewforscrollview.ListViewForScrollView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionCombineActivity extends BaseActivity {
    @Bind(R.id.toolbar_creat_drug_list)
    Toolbar toolbarCreatDrugList;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.layout_contain)
    LinearLayout layoutContain;

    @Bind(R.id.default_drug_store)
    LinearLayout defaultDrugStore;

    @Bind(R.id.layout_buttom)
    LinearLayout layoutButtom;

    @Bind(R.id.text_shop_num)
    TextView textShopNum;

    @Bind(R.id.text_drug_num)
    TextView textDrugNum;

    @Bind(R.id.text_price)
    TextView textPrice;

    @Bind(R.id.btn_pres_comint)
    TextView btnPresComint;

    /* -------------------------------------------- guide --------------------------------------------*/
    @Bind(R.id.viewStub_createMain)
    ViewStub viewStubCreateMain;

    RelativeLayout guideLayout;

    ImageView guideImage;

    private TextView guideText;
    /* -------------------------------------------- guide --------------------------------------------*/

    LinearLayout orderListLayout = null;
    /**
     * The orders from the intent, in intent order. groupOrdersByStore rewrites their store ids in
     * place and applyStoreChoice edits them, so the maps and lists below all hold these same Order
     * objects.
     */
    List<Order> orderList;
    AppCompatActivity activity;
    /**
     * One representative Order per store id, namely the first one met in orderList; its name and
     * address label that store's summary row.
     */
    private Map<String, Order> orderByStoreId;
    /**
     * Every order of each store id, in orderList order. This map is the source for store totals,
     * the expandable price list and the submitted lists.
     */
    private Map<String, List<Order>> drugsByStoreId;
    /**
     * Representatives copied out of orderByStoreId for rendering. Only groupOrdersByStore
     * recreates this list, so showDefaultStores must follow a regroup or it appends duplicate
     * store rows.
     */
    private List<Order> defaultStoreOrders;
    /**
     * Orders of real stores (storeOrderList) and of the self-purchase group (noStoreOrderList).
     * Both are rebuilt on every store-summary render and read by the confirm button at click time.
     */
    List<Order> storeOrderList;
    List<Order> noStoreOrderList;
    /**
     * Maps each store id to its display name for the rows just rendered; the self-purchase group
     * maps to its fixed label.
     */
    Map<String, String> storeNameById;
    private Map<String, String> drugStoreIdMap;
    GestureDetector gestureDetector;
    TouchOffsetListener gestureHandler;
    Map<Object, View> viewMap = new HashMap<>();
    int touchCount = 0;
    /**
     * pendingTask and touchListener are created with this activity when it is constructed;
     * touchListener is attached to the price panel of every store row.
     */
    Runnable pendingTask = new PrescriptionScrollRunnable(this);
    View.OnTouchListener touchListener = new TouchForwardListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_combine);
        ButterKnife.bind(this);
        activity = this;

        gestureHandler = new TouchOffsetListener(this);
        gestureDetector = new GestureDetector(this, gestureHandler);

        // Grouping must finish before initViews, which renders only when orderList and
        // orderByStoreId are set; when the intent has no extras, both stay null and nothing is
        // rendered.
        loadIntentOrders();
        initViews();
    }

    /**
     * 加载intent的extra中传入的Order列表，并按药店分组。
     */
    private void loadIntentOrders() {
        if (getIntent().getExtras() != null) {
            this.orderList = getIntent().getParcelableArrayListExtra("list");
            JLog.i("-------------------------生成取药单---------------------------------");
            JLog.i("orderList-->" + orderList);
            groupOrdersByStore();
        }
    }

    /**
     * 对orderList进行封装：
     * 1.将orderList按照药店进行分组
     * 2.在参数Map中分别保存药店列表和每个药店下的药品
     */
    private void groupOrdersByStore() {
        // Every map and the representative list are rebuilt from scratch, so calling this again
        // after applyStoreChoice reflects the edited orders with no leftover entries.
        defaultStoreOrders = new ArrayList<>();
        orderByStoreId = new HashMap<>();
        drugsByStoreId = new HashMap<>();//key为药店id，value是该药店下的药品列表
        drugStoreIdMap = new HashMap<>();
        storeNameById = new HashMap<>();

        for (int i = 0; i < orderList.size(); i++) {
            // A null, empty or literal "null" store id is replaced in the Order itself by the
            // sentinel "drugStoreId". All store-less orders therefore fall into one group, which
            // populateLayout treats as self-purchase.
            if (orderList.get(i).getDrugStoreId() == null || "null".equals(orderList.get(i).getDrugStoreId()) || "".equals(orderList.get(i).getDrugStoreId())) {
                orderList.get(i).setDrugStoreId("drugStoreId");
            }

            // Example: orders A(s1), B(no store), C(s1) give orderByStoreId {s1:A, drugStoreId:B}
            // and drugsByStoreId {s1:[A,C], drugStoreId:[B]}.
            if (orderByStoreId.get(orderList.get(i).getDrugStoreId()) == null) {
                orderByStoreId.put(orderList.get(i).getDrugStoreId(), orderList.get(i));
                List<Order> drugs = new ArrayList<>();//该药店的药品列表
                drugs.add(orderList.get(i));
                drugsByStoreId.put(orderList.get(i).getDrugStoreId(), drugs);
            } else {
                Order curr = orderList.get(i);
                List<Order> drugs = drugsByStoreId.get(curr.getDrugStoreId());
                drugs.add(curr);
            }
        }
    }

    private void initViews() {
        // The guide shows only while the preference is true, and it defaults to true. The flag is
        // cleared right after the guide is set up, so the guide appears once even if the user
        // leaves before dismissing it.
        if (PrefsManager.getInstance().getBoolean("first-time-create", true)) {
            viewStubCreateMain.inflate();
            guideLayout = (RelativeLayout) findViewById(R.id.guideLayout);
            guideImage = (ImageView) findViewById(R.id.guideImage);
            guideText = (TextView) findViewById(R.id.guideText);
            int imgSrc = R.mipmap.create_guide;
            guideImage.setImageResource(imgSrc);
            guideLayout.setVisibility(View.VISIBLE);
            guideImage.setVisibility(View.VISIBLE);
            // A one-element array lets the anonymous listener keep a tap count. The first tap on
            // the overlay swaps the image for the text, the second tap hides the overlay, and a
            // tap on the text hides it at once.
            final int[] clickMode = {0};//点击次数
            guideLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    clickMode[0]++;
                    if (clickMode[0] == 1) {
                        guideImage.setVisibility(View.GONE);
                        guideText.setVisibility(View.VISIBLE);
                    } else if (clickMode[0] == 2) {
                        guideLayout.setVisibility(View.GONE);
                    }
                }
            });
            guideText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    guideLayout.setVisibility(View.GONE);
                }
            });
            //之后不再显示guide提示
            PrefsManager.getInstance().putBoolean("first-time-create", false);
        }

        toolbarCreatDrugList.setNavigationIcon(R.drawable.icon_arrow_left);
        toolbarCreatDrugList.setNavigationOnClickListener(new PrescriptionCombineFinishListener(this));

        if (orderList != null) {
            populateLayout(R.layout.adapter_order_list, orderList, layoutContain);
        }
        if (orderByStoreId != null) {
            JLog.i("mapForStore-->" + orderByStoreId.toString());
            JLog.i("mapForDrug-->" + drugsByStoreId.toString());
            showDefaultStores();
        }

        // Returns the scroll position to the top after both lists have been added.
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * 按药店列表展示药店和药品
     */
    private void showDefaultStores() {

        //每个药店取一条Order
        for (Map.Entry<String, Order> entry : orderByStoreId.entrySet()) {
            // Store rows follow HashMap iteration order, not the order of orderList.
            defaultStoreOrders.add(entry.getValue());
        }

        if (defaultStoreOrders != null) {
            populateLayout(R.layout.default_store_item, defaultStoreOrders, defaultDrugStore);
        }
    }

    public void populateLayout(int layoutId, List<?> data, LinearLayout llayout) {
        // The layout id picks the branch: adapter_order_list builds the per-order rows inside
        // llayout's order_layout, and default_store_item builds the store summary and the footer;
        // any other id does nothing.
        if (layoutId == R.layout.adapter_order_list) {//生成药品列表
            LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            View view;
            orderListLayout = (LinearLayout) llayout.findViewById(R.id.order_layout);
            for (int i = 0; i < data.size(); i++) {
                // A row is inflated for each order and appended to order_layout. Nothing is
                // removed first, so running this branch again duplicates the rows.
                view = mInflater.inflate(layoutId, null);
                view.setBackgroundColor(Color.rgb(255, 255, 255));

                Order order;
                order = (Order) data.get(i);

                TextView test_drug_name = (TextView) view.findViewById(R.id.test_drug_name);//药品名称
                TextView drugMethod = (TextView) view.findViewById(R.id.drugMethod);//服用方法
                TextView itemDrugCount = (TextView) view.findViewById(R.id.text_drug_num);//药品数量
                TextView drugCode = (TextView) view.findViewById(R.id.test_drug_code);//药品条码(双/单)

                // This local variable shadows the orderList field inside the loop; it is the
                // barcode ListView of the current row.
                ListViewForScrollView orderList = (ListViewForScrollView) view.findViewById(R.id.list_order_item);//药品条码列表
                TextView drugStoreName = (TextView) view.findViewById(R.id.tv_store_name);//药店名字

                Button createChange = (Button) view.findViewById(R.id.create_change);//变更按钮
                LinearLayout createChangeLayout = (LinearLayout) view.findViewById(R.id.create_change_layout);//变更按钮布局
                TextView drugPrice = (TextView) view.findViewById(R.id.test_drug_price);

                test_drug_name.setText(order.getDrugName());//药品名称
                drugMethod.setText(order.getDrugMethod());//用药方法

                if(order.getDrugCount()==null){
                    itemDrugCount.setText("数量：0");
                }else{
                    // The count text keeps only what precedes the first dot, with no rounding:
                    // "2.50" shows 2, "3" shows 3, and a null count shows 0.
                    int charEnd=order.getDrugCount().indexOf(".");
                    String str=charEnd == -1 ? order.getDrugCount() : order.getDrugCount().substring(0,charEnd);
                    itemDrugCount.setText("数量：" + str); //药品数量
                }
                drugCode.setVisibility(View.GONE);

                drugPrice.setVisibility(View.GONE);

                //ListView的适配器
                setupListAdapter(orderList, order.getList(), null, null);

                drugStoreName.setText(StringUtils.cutString(order.getDrugStoreName(), 7, "..."));

                //变更按钮的onclick监听器
                List<Order> curOrderList = new ArrayList<>();
                curOrderList.add(order);
                // order.getList() must be non-empty here, because its first DrugInfo supplies the
                // drug code. The one-element list and the store name view are handed to the change
                // button's PanelToggleListener.
                onClick(createChange, createChangeLayout, drugStoreName, order.getList().get(0).getDrugCode(), order.getDrugStoreId(), curOrderList);

                orderListLayout.addView(view);
            }
        } else if (layoutId == R.layout.default_store_item) {//生成药店列表
            LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            View view;

            // defaultListView is cleared, and the totals, storeNameById and both submit lists are
            // reset, so each call fully rebuilds the store summary.
            final LinearLayout defaultListView = (LinearLayout) llayout.findViewById(R.id.defaultListView);
            defaultListView.removeAllViews();
            BigDecimal totalDrugNum = new BigDecimal(0);
            BigDecimal totalPrice = new BigDecimal("0.00");
            int count = 0;

            JLog.i("data-->" + data);//药店的Order列表data
            storeNameById.clear();
            storeOrderList = new ArrayList<>();
            noStoreOrderList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                view = mInflater.inflate(layoutId, null);

                Order orderData = (Order) data.get(i);

                //药店备选列表项
                RadioButton selectStoreItem = (RadioButton) view.findViewById(R.id.select_store_item);
                TextView storeName = (TextView) view.findViewById(R.id.tv_default_store_name);
                TextView storeTotalPrice = (TextView) view.findViewById(R.id.tv_store_total_price);
                TextView storeAddress = (TextView) view.findViewById(R.id.tv_store_address);
                ImageView arrows = (ImageView) view.findViewById(R.id.image_arrow);
                TextView blankText = (TextView) view.findViewById(R.id.blank_text);

                LinearLayout drugPrice = (LinearLayout) view.findViewById(R.id.drug_price_layout);//该药店的药品条码列表的展开布局
                ImageView drugPriceArrows = (ImageView) view.findViewById(R.id.create_change_arrows);//该展开布局的箭头方向
                Bitmap bitmap = BitmapUtils.decodeRotated180(activity.getResources(), R.mipmap.arrow_create_top);//该布局展开时的方向图标
                drugPriceArrows.setImageBitmap(bitmap);

                blankText.setVisibility(View.GONE);

                ListViewForScrollView defaultDrugPrice = (ListViewForScrollView) view.findViewById(R.id.default_drug_price);//药品条码列表

                selectStoreItem.setVisibility(View.GONE);

                storeName.setText(orderData.getDrugStoreName());

                BigDecimal total = new BigDecimal("0.00");

                // A store's reference total is the sum, over its orders and their DrugInfo items,
                // of price times count. An item missing either value adds 0, and a value that is
                // not a numeric string makes the BigDecimal constructor throw
                // NumberFormatException.
                if (drugsByStoreId.get(orderData.getDrugStoreId()) != null && drugsByStoreId.get(orderData.getDrugStoreId()).size() > 0) {
                    List<Order> storeOrders = drugsByStoreId.get(orderData.getDrugStoreId());// 一个药店一条orderData的Order列表

                    for (Order storeOrder : storeOrders) {
                        //计算每个Order的参考价格和条码
                        BigDecimal drugPriceSum = new BigDecimal("0.00");
                        String drugCode = "";
                        if (storeOrder.getList() != null) {//若Order中list列表不空，则遍历该列表
                            for (DrugInfo drugInfo : storeOrder.getList()) {
                                BigDecimal price;
                                BigDecimal num;
                                if (drugInfo.getDrugPrice() != null && drugInfo.getDrugCount() != null) {
                                    price = new BigDecimal(drugInfo.getDrugPrice());
                                    num = new BigDecimal(drugInfo.getDrugCount());
                                } else {
                                    price = new BigDecimal("0.00");
                                    num = new BigDecimal("0.00");
                                }
                                // Example: items priced "12.5"×"3" and "4.00"×"2" give 37.50 +
                                // 8.00 = 45.50 for the order, and the same amount is added to the
                                // store total.
                                drugPriceSum = drugPriceSum.add(price.multiply(num));
                                total = total.add(price.multiply(num));
                                drugCode = drugInfo.getDrugCode();
                            }
                        }
                        // Each Order gets back the code of its last DrugInfo (empty if it has no
                        // list) and its own sum, rounded half-up to two places; these values
                        // travel in the submitted lists.
                        storeOrder.setDrugCode(drugCode);
                        storeOrder.setDrugPrice(drugPriceSum.setScale(2, BigDecimal.ROUND_HALF_UP) + "");
                    }
                    total = total.setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                storeTotalPrice.setText("参考总价：" + total + "元");
                storeAddress.setText(orderData.getDrugStoreAddress() == null ? "地址：" : "地址：" + orderData.getDrugStoreAddress());

                //平台默认药店方向图标的onclick监听器
                onClick(arrows, null, null, null, null, null);
                // Both calls only install a PanelToggleListener. The arrow gets one with all-null
                // arguments, and the price panel gets one that holds the row's price ListView, the
                // row itself and this store's orders.
                onClick(drugPrice, defaultDrugPrice, view, null, null, drugsByStoreId.get(orderData.getDrugStoreId()));

                drugPrice.setOnTouchListener(touchListener);

                defaultListView.addView(view);

                // 区分平台药店和平台外自行购买
                if (drugsByStoreId.get(orderData.getDrugStoreId()) != null && !"drugStoreId".equals(orderData.getDrugStoreId())) {//平台默认
                    storeOrderList.addAll(drugsByStoreId.get(orderData.getDrugStoreId()));//平台默认

                    storeNameById.put(orderData.getDrugStoreId(), orderData.getDrugStoreName());//平台默认
                    count++;//使用的药店数量
                    totalPrice = totalPrice.add(total);//参考总价
                    for (Order drugsStore : drugsByStoreId.get(orderData.getDrugStoreId())) {
                        // Drug quantities are summed from each Order's own count, not from its
                        // DrugInfo items; a null count adds 0.
                        BigDecimal num = drugsStore.getDrugCount() != null ? new BigDecimal(drugsStore.getDrugCount()) : new BigDecimal("0.0");
                        totalDrugNum = totalDrugNum.add(num);//药品数量
                    }
                } else {//平台外自行购买
                    storeNameById.put(orderData.getDrugStoreId(), "平台外自行购买");//map推荐药店列表

                    JLog.i("没有的药-->" + drugsByStoreId.get(orderData.getDrugStoreId()));//该药店的Order列表
                    noStoreOrderList.addAll(drugsByStoreId.get(orderData.getDrugStoreId()));

                    // Self-purchase rows get a self_store_item label inside self_container, and
                    // their price is left out of the footer total.
                    LinearLayout selfContainer = (LinearLayout) view.findViewById(R.id.self_container);//平台自行购买
                    selfContainer.removeAllViews();

                    View child;
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
                    child = inflater.inflate(R.layout.self_store_item, null);
                    TextView textView = (TextView) child.findViewById(R.id.tv_self_store_name);
                    textView.setText("平台外自行购买");
                    selfContainer.addView(child);
                }
            }

            textShopNum.setText(count + "");
            // In the footer, the shop count is the number of platform stores, the drug total is
            // rounded half-up to a whole number (2.5 + 1 = 3.5 shows 4), and the price is rounded
            // to two places.
            textDrugNum.setText(totalDrugNum.setScale(0, BigDecimal.ROUND_HALF_UP) + "");
            textPrice.setText(totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP) + "元"); //参考总价

            // The button is wired only when at least one order exists. The listener reads
            // storeOrderList and noStoreOrderList when clicked, so after a re-render it submits
            // the lists just rebuilt.
            if ((storeOrderList != null && storeOrderList.size() > 0)
                    || (noStoreOrderList != null && noStoreOrderList.size() > 0)) {
                btnPresComint.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        submitDrugOrder(storeOrderList, noStoreOrderList);
                    }
                });
            }
        }
    }

    /**
     * 根据ListView的id设置对应的适配器
     *
     * @param listView 要设置适配器的ListView
     * @param data     由ListView类型来决定不同的数据
     */
    public void setupListAdapter(ListView listView, List<?> data, View view, Order order) {
        // The adapter is picked by list id; an unmatched id leaves the list untouched. Casts are
        // unchecked: pass a DrugInfo list for the first id, an Order list for the second and
        // DefaultStoreInfo lists for A and B.
        if (listView.getId() == R.id.list_order_item) {
            //推荐药品列表
            ViewHolderAdapter<DrugInfo> listOrderAdapter = new DrugInfoAdapter(this, this, R.layout.adapter_order_item);

            listOrderAdapter.addAll((List<DrugInfo>) data);
            listView.setAdapter(listOrderAdapter);
        }

        if (listView.getId() == R.id.default_drug_price) {//平台默认药店的条码展开项
            ViewHolderAdapter<Order> listOrderAdapter = new StoreDrugItemAdapter(this, this, R.layout.default_drug_store_item);
            listOrderAdapter.addAll((List<Order>) data);
            listView.setAdapter(listOrderAdapter);
        }

        // The A and B adapters are kept in fields so that clearDefaultStates and setDefaultStore
        // work on the same instances; these lists are also made visible.
        if (listView.getId() == R.id.default_store_view_a) {
            listView.setVisibility(View.VISIBLE);
            defaultStoreAdapterA = new StoreSelectAdapter(this, activity, R.layout.adapter_default_store, view, order);
            defaultStoreAdapterA.addAll((List<DefaultStoreInfo>) data);
            listView.setAdapter(defaultStoreAdapterA);
        }

        if (listView.getId() == R.id.default_store_view_b) {
            listView.setVisibility(View.VISIBLE);
            defaultStoreAdapterB = new DrugStoreAdapter(this, activity, R.layout.adapter_default_store, view, order);
            defaultStoreAdapterB.addAll((List<DefaultStoreInfo>) data);
            listView.setAdapter(defaultStoreAdapterB);
        }
    }

    ViewHolderAdapter<DefaultStoreInfo> defaultStoreAdapterB;
    ViewHolderAdapter<DefaultStoreInfo> defaultStoreAdapterA;

    /**
     * Sets every item's state to "N" and refreshes the list; a null adapter is ignored.
     */
    public void clearDefaultStates(ViewHolderAdapter<DefaultStoreInfo> defaultStoreAdapter) {
        if (defaultStoreAdapter != null) {
            for (int k = 0; k < defaultStoreAdapter.getCount(); k++) {
                DefaultStoreInfo defau_Store = defaultStoreAdapter.getItem(k);
                defau_Store.setDefaultState("N");
            }
            defaultStoreAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks currPosition "Y", and resets opposePosition to "N" only if some item was already "Y"
     * beforehand. Example: [Y, N] with curr 1 and oppose 0 gives [N, Y]; [N, N] with curr 0 gives
     * [Y, N]. The adapter is not notified here.
     */
    public void setDefaultStore(ViewHolderAdapter<DefaultStoreInfo> defaultStoreAdapter, int currPosition, int opposePosition) {
        boolean changed = false;
        for (int i = 0; i < defaultStoreAdapter.getCount(); i++) {
            if ("Y".equals(defaultStoreAdapter.getItem(i).getDefaultState())) {
                changed = true;
            }
        }
        DefaultStoreInfo defau_Store = defaultStoreAdapter.getItem(currPosition);
        defau_Store.setDefaultState("Y");
        if (changed) {
            defaultStoreAdapter.getItem(opposePosition).setDefaultState("N");
        }
    }

    public void applyStoreChoice(Order drugRecom, ViewHolderAdapter<DefaultStoreInfo> defaultStoreAdapter, int index) {
        // Copies the store id, name and address from the chosen item into the order, then sets
        // each DrugInfo's price to that item's total price.
        drugRecom.setDrugStoreId(defaultStoreAdapter.getItem(index).getDrugStoreId());
        drugRecom.setDrugStoreName(defaultStoreAdapter.getItem(index).getDrugStoreName());
        drugRecom.setDrugStoreAddress(defaultStoreAdapter.getItem(index).getStoreAddress());

        //推荐药店项里价格更新
        if (drugRecom.getList() != null) {
            for (DrugInfo drugInfo : drugRecom.getList()) {
                drugInfo.setDrugPrice(defaultStoreAdapter.getItem(index).getTotalPrices());
            }
        }
        // Regrouping reads orderList, so the edit only moves the order if drugRecom is one of
        // those objects. Only the store summary is redrawn; the per-order rows in layoutContain
        // stay as they were.
        groupOrdersByStore();
        showDefaultStores();
    }

    /**
     * Only installs a PanelToggleListener. Arguments pass through unchanged; the ones a caller does
     * not need are null.
     */
    public void onClick(View view, View showView, View storeView, String drugCode, String storeID, List<?> list) {

        view.setOnClickListener(new PanelToggleListener(this, showView, list, storeView, drugCode, storeID));
    }

    public void querySingleDrugStore(String drugCode, String storeName, List<View> data1, List<View> data2, Order data3) {
        // Queries stores for a single drug code with page 1 and page size 999, so the results come
        // back in one page. The progress dialog is shown before posting, and
        // DrugStoreQueryCallback receives the store name, both view lists and the order.
        Map<String, Object> data = new HashMap<>();
        data.put("HospDrugCode", drugCode);//药品单条码
        data.put("PageIndex", 1);
        data.put("PageSize", 999);
        RequestBase reqBase = ThisApp.createRequest("SelectSingleDrugStore", data);
        JLog.d(reqBase.toString());
        ProgressDialogUtils.show(activity, R.string.requesting);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", reqBase.toString())
                .build().execute(new DrugStoreQueryCallback(this, storeName, data1, data2, data3));
    }

    public void submitDrugOrder(List<Order> mStoreOrderList, List<Order> mNoStoreOrderList) {

        // Platform-store orders go under "List" and self-purchase orders under "NoStoreList"; both
        // carry the drug code and the rounded price written during the store render.
        Map<String, Object> data = new HashMap<>();

        data.put("List", mStoreOrderList);
        data.put("NoStoreList", mNoStoreOrderList);

        RequestBase reqBase = ThisApp.createRequest("SureDrugOrder", data);
        JLog.d(reqBase.toString());
        ProgressDialogUtils.show(activity, R.string.requesting);
        OkHttpUtils.post().url(ThisApp.serverUrl)
                .addParams("requestData", reqBase.toString())
                .build().execute(new SureOrderCallback(this));
    }
}
