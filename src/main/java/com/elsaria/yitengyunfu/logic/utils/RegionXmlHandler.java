/*
 * Builds a province, city and district tree from region XML through SAX callbacks. startElement
 * creates a fresh model for each tag and keeps it in the matching current field. endElement
 * attaches the finished child to its current parent, so districts must nest inside cities and
 * cities inside provinces. Read getProvinces after parsing; the list is never cleared, so reusing
 * one handler appends.
 */
package com.elsaria.yitengyunfu.logic.utils;

import com.elsaria.yitengyunfu.im.model.CityModel;
import com.elsaria.yitengyunfu.im.model.DistrictModel;
import com.elsaria.yitengyunfu.im.model.ProvinceModel;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class RegionXmlHandler extends DefaultHandler {
	
	private List<ProvinceModel> provinces = new ArrayList<ProvinceModel>();
	
	ProvinceModel currentProvince = new ProvinceModel();
	CityModel currentCity = new CityModel();
	DistrictModel currentDistrict = new DistrictModel();
	
	public List<ProvinceModel> getProvinces(){
		return provinces;
	}
	
	@Override
	public void characters(char[] ch, int start, int length) {
	
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// Children are added on their end tags, so all of a city's districts are attached before
		// the city joins its province.
		if(qName.equals("district")){
			currentCity.getDistrictList().add(currentDistrict);
		} 
		else if(qName.equals("city")){
			currentProvince.getCityList().add(currentCity);
		}
		else if(qName.equals("province")){
			provinces.add(currentProvince);
		}
	}

	@Override
	public void startDocument() {
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		if(qName.equals("province")){
			currentProvince = new ProvinceModel();
			// Attributes are read by position, so their order in the XML matters: index 0 is the
			// name at every level and index 1 is the district zipcode.
			currentProvince.setName(attributes.getValue(0));
			currentProvince.setCityList(new ArrayList<CityModel>());
		}
		else if(qName.equals("city")){
			currentCity = new CityModel();
			currentCity.setName(attributes.getValue(0));
			currentCity.setDistrictList(new ArrayList<DistrictModel>());
		}
		else if(qName.equals("district")){
			currentDistrict = new DistrictModel();
			currentDistrict.setName(attributes.getValue(0));
			currentDistrict.setZipcode(attributes.getValue(1));
		}
	}

}
