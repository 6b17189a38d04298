/*
 * Attaches a three-step region chooser to an EditText. initCityPicker parses the raw region XML
 * once and keeps the province list for every tap. Each tap runs pickProvince, then pickCity, then
 * pickDistrict, and each dialog passes the model it chose to the next. The last dialog writes the
 * joined names into the field.
 */
package com.elsaria.yitengyunfu.logic.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.jiongbull.jlog.JLog;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.im.model.CityModel;
import com.elsaria.yitengyunfu.im.model.DistrictModel;
import com.elsaria.yitengyunfu.im.model.ProvinceModel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * 地址选择器：点击输入框依次选择省、市、区，结果填入输入框。数据来自res/raw/province_data.xml
 */
public class CityPicker {

    public static void initCityPicker(final Activity activity, final EditText editText) {
        final List<ProvinceModel> provinces = loadProvinces(activity);
        // A field that cannot take focus keeps the keyboard away, while clicks still reach the
        // listener.
        editText.setFocusable(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickProvince(activity, editText, provinces);
            }
        });
    }

    private static List<ProvinceModel> loadProvinces(Activity activity) {
        RegionXmlHandler handler = new RegionXmlHandler();
        try {
            InputStream in = activity.getResources().openRawResource(R.raw.province_data);
            SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
            in.close();
        } catch (Exception e) {
            // Parse errors are only logged, and whatever the handler collected is still returned,
            // so the province dialog may show few or no entries.
            JLog.e(e.toString());
        }
        return handler.getProvinces();
    }

    private static void pickProvince(final Activity activity, final EditText editText, final List<ProvinceModel> provinces) {
        // Dialog items keep the list order, so which maps straight back through
        // provinces.get(which).
        List<String> names = new ArrayList<String>();
        for (ProvinceModel province : provinces) {
            names.add(province.getName());
        }
        new AlertDialog.Builder(activity).setTitle("选择省份")
                .setItems(names.toArray(new String[names.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pickCity(activity, editText, provinces.get(which));
                    }
                }).show();
    }

    private static void pickCity(final Activity activity, final EditText editText, final ProvinceModel province) {
        List<String> names = new ArrayList<String>();
        // City names are listed in cityList order, so which in the dialog matches
        // getCityList().get(which).
        for (CityModel city : province.getCityList()) {
            names.add(city.getName());
        }
        new AlertDialog.Builder(activity).setTitle("选择城市")
                .setItems(names.toArray(new String[names.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pickDistrict(activity, editText, province, province.getCityList().get(which));
                    }
                }).show();
    }

    /**
     * activity is not final because the listener does not use it.
     */
    private static void pickDistrict(Activity activity, final EditText editText, final ProvinceModel province, final CityModel city) {
        List<String> names = new ArrayList<String>();
        for (DistrictModel district : city.getDistrictList()) {
            names.add(district.getName());
        }
        new AlertDialog.Builder(activity).setTitle("选择区县")
                .setItems(names.toArray(new String[names.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 直辖市的省名与市名相同，只写一次
                        String place = province.getName().equals(city.getName()) ? city.getName() : province.getName() + city.getName();
                        // Example: "北京", "北京", "东城区" gives "北京东城区", while "广东", "广州", "天河区" gives
                        // "广东广州天河区". The result replaces any earlier text.
                        editText.setText(place + city.getDistrictList().get(which).getName());
                    }
                }).show();
    }
}
