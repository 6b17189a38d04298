/*
 * ORMLite row for a department with a generated ID and DeptId and HospID columns. It has no
 * accessors, so only ORMLite reads and writes these fields.
 */
package com.elsaria.yitengyunfu.logic.model.db.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 科室（DeptDao按DeptId、HospID查询）
 */
@DatabaseTable(tableName = "Dept")
public class Dept {

    @DatabaseField(generatedId = true)
    private int ID;
    @DatabaseField
    private String DeptId;
    @DatabaseField
    private String HospID;
}
