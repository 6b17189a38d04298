/*
 * Shows the package-insert details of one drug: it reads a drug code from the launching intent,
 * posts a GetDrugInstruction request for it and hands the response to DrugInstructionCallback,
 * which is given this activity. onCreate sets the layout and binds the views first, then loads the
 * arguments, which also starts the request, and only then sets up the toolbar. The request runs
 * asynchronously, so onCreate returns before any answer arrives.
 */
package com.elsaria.yitengyunfu.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.utils.ProgressDialogUtils;
import com.elsaria.yitengyunfu.view.ui.swipebacklayout.SwipeBackActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

/*
  药品说明书界面
 */
public class DrugInstructionsActivity extends SwipeBackActivity{

    //控件
    @Bind(R.id.toolbar)
    Toolbar toolbar;                                //设置顶部ToolBar
    @Bind(R.id.text_drug_name)
    TextView textDrugName;                          //商品名称
    @Bind(R.id.text_drug_kind)
    TextView textDrugKind;                          //药品分类
    @Bind(R.id.text_drug_dose_name)
    TextView textDrugDoseName;                      //剂型名称
    @Bind(R.id.text_drug_specil)
    TextView textDrugSpecil;                        //药品规格
    @Bind(R.id.text_drug_unit)
    TextView textDrugUnit;                          //包装单位
    @Bind(R.id.text_drug_sucess_no)
    TextView textDrugSucessNo;                      //批准文号
    @Bind(R.id.text_drug_maker_name)
    TextView textDrugMakerName;                     //生成厂商
    @Bind(R.id.text_drug_name_py)
    TextView textDrugNamePy;                        //拼音名
    @Bind(R.id.text_drug_name_english)
    TextView textDrugNameEnglish;                   //英文名
    @Bind(R.id.text_drug_ingredients)
    TextView textDrugIngredients;                   //药品成份
    @Bind(R.id.text_drug_use_dos)
    TextView textDrugUseDos;                        //用法用量
    @Bind(R.id.text_drug_character)
    TextView textDrugCharacter;
    @Bind(R.id.text_drug_action)
    TextView textDrugAction;
    @Bind(R.id.text_contraindications)
    TextView textContraindications;                 //禁忌
    @Bind(R.id.text_drug_reaction)
    TextView textDrugReaction;                      //药品反应
    @Bind(R.id.text_attention)
    TextView textAttention;                         //注意事项
    @Bind(R.id.text_interactions)
    TextView textInteractions;                      //相互作用
    @Bind(R.id.text_pharmacology)
    TextView textPharmacology;                      //药理毒理
    @Bind(R.id.text_pharmacokinetics)
    TextView textPharmacokinetics;                  //药代动力学
    @Bind(R.id.text_women_drug)
    TextView textWomenDrug;                         //妇女用药
    @Bind(R.id.text_children_drug)
    TextView textChildrenDrug;                      //儿童用药
    @Bind(R.id.text_drug_overdose)
    TextView textDrugOverdose;                      //药品过量
    @Bind(R.id.text_drug_storage)
    TextView textDrugStorage;                       //药品贮藏
    @Bind(R.id.text_drug_packing)
    TextView textDrugPacking;                       //包装
    @Bind(R.id.text_effective_date)
    TextView textEffectiveDate;                     //有效期

    //自定义属性
    private String drugCode;                        //药品代码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_instructions);
        // Binding has to come before initToolbar, which uses toolbar, a field that is null until
        // bind assigns it.
        ButterKnife.bind(this);
        loadArguments();
        initToolbar();

    }

    /*
    加载之前获取的数据
     */
    private void loadArguments(){
        // When the activity was started without extras, drugCode stays null and the request below
        // is still sent, with null as the DrugCode value.
        if (getIntent().getExtras() != null){
            drugCode = getIntent().getStringExtra("DrugCode");
        }
        // The request is started from here, so each run of onCreate sends one GetDrugInstruction
        // call.
        requestDrugInstruction();
    }

    /*
    设置ToolBar
     */
    private void initToolbar(){
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_nav_back);
        // The back arrow's click is handled by DrugInstructionsBackClickListener, which is given
        // this activity.
        toolbar.setNavigationOnClickListener(new DrugInstructionsBackClickListener(this));
    }


    //-----------------------------------网络请求--------------------------------------------------

    /*
    网络请求药品说明书
     */
    private void requestDrugInstruction(){
        // The map holds a single entry, DrugCode; ThisApp.createRequest pairs it with the method
        // name GetDrugInstruction, and the resulting RequestBase's string form is what gets sent
        // and logged.
        Map<String,Object> bizMap = new HashMap<String, Object>();
        bizMap.put("DrugCode",drugCode);
        RequestBase requestBase = ThisApp.createRequest("GetDrugInstruction", bizMap);
        JLog.e(requestBase.toString());

        // The loading dialog is shown before the asynchronous post starts; nothing in this method
        // closes it.
        ProgressDialogUtils.show(this,R.string.progress_loading_text);
        // A form post to ThisApp.serverUrl with one parameter, requestData, holding the request
        // string. execute returns at once and the response is handled by DrugInstructionCallback.
        OkHttpUtils
                .post()
                .url(ThisApp.serverUrl)
                .addParams("requestData",requestBase.toString())
                .build()
                .execute(new DrugInstructionCallback(this));
    }

}
