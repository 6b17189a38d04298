/*
 * Carries the full package-insert text for one drug, each part in its own string field. The fields
 * run from name, maker and category, through indications, usage, warnings and pharmacology, to
 * storage, approval number and the pinyin and English names. Each getter and setter reads or
 * writes one field with no checks, so any field stays null until it is set. toString passes the
 * whole object to the shared ThisApp.gson instance, so logging it prints JSON.
 */
package com.elsaria.yitengyunfu.logic.model;

import com.elsaria.yitengyunfu.app.ThisApp;

public class DrugInstruction {

    /**
     * Every value, including dates, amounts and codes, is a plain string. No field is parsed or
     * validated here, so callers must format and check the values themselves.
     */
    private String DrugName;//药品名称
    private String DrugKind;//分类名称
    private String DrugMakerName;//厂商名称
    private String DrugReaction;//不良反应
    private String Contraindications;//禁忌
    private String Attention;//注意事项
    private String Interactions;//药物相互作用
    private String Pharmacology;//药理作用
    private String Pharmacokinetics;//药代动力学
    private String WomenDrug;//妊娠与哺乳期妇女用药
    private String ChildrenDrug;//儿童用药
    private String DrugOverdose;//药物过量
    private String DrugStorage;//贮藏
    private String DrugPacking;//包装
    /**
     * Kept as text rather than a date type, so any comparison with the current date has to parse
     * it first.
     */
    private String EffectiveDate;//有效期
    private String DrugSpecil;//规格
    private String DrugIngredients;//成分/organic composition
    private String DrugCharacter;//性状
    private String DrugIndication;//适应证
    private String DrugUsage;//用法用量
    private String DrugUnit;//计量单位
    private String DrugDoseName;//剂型 名称
    private String DrugSucessNo;//批准文号
    private String DrugNamePy;//药品名称拼音
    /**
     * The English name sits beside DrugNamePy, the pinyin form of DrugName. Nothing here derives
     * one name from another, so all three are set separately.
     */
    private String DrugNameEnglish;//英文名称english name

    /**
     * Delegates to ThisApp.gson rather than joining fields by hand, so fields added to the class
     * later appear in the output without editing this method.
     */
    @Override
    public String toString() {
        return ThisApp.gson.toJson(this);
    }

    /**
     * Getters return the stored reference as it is, with no defaulting, so an unset field comes
     * back as null.
     */
    public String getDrugName() {
        return DrugName;
    }

    /**
     * Setters overwrite the field without trimming or null checks, so an empty string and null
     * remain distinct values.
     */
    public void setDrugName(String drugName) {
        DrugName = drugName;
    }

    public String getDrugKind() {
        return DrugKind;
    }

    public void setDrugKind(String drugKind) {
        DrugKind = drugKind;
    }

    public String getDrugMakerName() {
        return DrugMakerName;
    }

    public void setDrugMakerName(String drugMakerName) {
        DrugMakerName = drugMakerName;
    }

    public String getDrugReaction() {
        return DrugReaction;
    }

    public void setDrugReaction(String drugReaction) {
        DrugReaction = drugReaction;
    }

    public String getContraindications() {
        return Contraindications;
    }

    public void setContraindications(String contraindications) {
        Contraindications = contraindications;
    }

    public String getAttention() {
        return Attention;
    }

    public void setAttention(String attention) {
        Attention = attention;
    }

    public String getInteractions() {
        return Interactions;
    }

    public void setInteractions(String interactions) {
        Interactions = interactions;
    }

    public String getPharmacology() {
        return Pharmacology;
    }

    public void setPharmacology(String pharmacology) {
        Pharmacology = pharmacology;
    }

    public String getPharmacokinetics() {
        return Pharmacokinetics;
    }

    public void setPharmacokinetics(String pharmacokinetics) {
        Pharmacokinetics = pharmacokinetics;
    }

    public String getWomenDrug() {
        return WomenDrug;
    }

    public void setWomenDrug(String womenDrug) {
        WomenDrug = womenDrug;
    }

    public String getChildrenDrug() {
        return ChildrenDrug;
    }

    public void setChildrenDrug(String childrenDrug) {
        ChildrenDrug = childrenDrug;
    }

    public String getDrugOverdose() {
        return DrugOverdose;
    }

    public void setDrugOverdose(String drugOverdose) {
        DrugOverdose = drugOverdose;
    }

    public String getDrugStorage() {
        return DrugStorage;
    }

    public void setDrugStorage(String drugStorage) {
        DrugStorage = drugStorage;
    }

    public String getDrugPacking() {
        return DrugPacking;
    }

    public void setDrugPacking(String drugPacking) {
        DrugPacking = drugPacking;
    }

    public String getEffectiveDate() {
        return EffectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        EffectiveDate = effectiveDate;
    }

    public String getDrugSpecil() {
        return DrugSpecil;
    }

    public void setDrugSpecil(String drugSpecil) {
        DrugSpecil = drugSpecil;
    }

    public String getDrugIngredients() {
        return DrugIngredients;
    }

    public void setDrugIngredients(String drugIngredients) {
        DrugIngredients = drugIngredients;
    }

    public String getDrugCharacter() {
        return DrugCharacter;
    }

    public void setDrugCharacter(String drugCharacter) {
        DrugCharacter = drugCharacter;
    }

    public String getDrugIndication() {
        return DrugIndication;
    }

    public void setDrugIndication(String drugIndication) {
        DrugIndication = drugIndication;
    }

    public String getDrugUsage() {
        return DrugUsage;
    }

    public void setDrugUsage(String drugUsage) {
        DrugUsage = drugUsage;
    }

    public String getDrugUnit() {
        return DrugUnit;
    }

    public void setDrugUnit(String drugUnit) {
        DrugUnit = drugUnit;
    }

    public String getDrugDoseName() {
        return DrugDoseName;
    }

    public void setDrugDoseName(String drugDoseName) {
        DrugDoseName = drugDoseName;
    }

    public String getDrugSucessNo() {
        return DrugSucessNo;
    }

    public void setDrugSucessNo(String drugSucessNo) {
        DrugSucessNo = drugSucessNo;
    }

    public String getDrugNamePy() {
        return DrugNamePy;
    }

    public void setDrugNamePy(String drugNamePy) {
        DrugNamePy = drugNamePy;
    }

    public String getDrugNameEnglish() {
        return DrugNameEnglish;
    }

    public void setDrugNameEnglish(String drugNameEnglish) {
        DrugNameEnglish = drugNameEnglish;
    }
}
