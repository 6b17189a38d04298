/*
 * Gives access to the Dept table through an ORMLite Dao keyed by Integer, built once in the
 * constructor from DatabaseHelper. Every method prints and swallows SQLException, so a query
 * yields null instead of an exception when the database call fails.
 */
package com.elsaria.yitengyunfu.logic.model.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.elsaria.yitengyunfu.logic.model.db.DatabaseHelper;
import com.elsaria.yitengyunfu.logic.model.db.entity.Dept;

import java.sql.SQLException;
import java.util.List;

/**
 * Dept数据库操作接口实现
 * */
public class DeptDao {
    private Dao<Dept,Integer> deptDao;
    private DatabaseHelper helper;
    private Context context;

    public DeptDao(Context context){
        this.context=context;
        try {
            helper = DatabaseHelper.getHelper(context);
            deptDao=helper.getDao(Dept.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void createOrUpdate(Dept dept){
        try {
            // Whether this inserts or updates depends on whether the Dept's id already exists in
            // the table.
            deptDao.createOrUpdate(dept);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Dept> queryAll(){
        List<Dept> list=null;
        try {
            list=deptDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<Dept> queryDeptByDeptID(String deptId){
        List<Dept> list=null;
        try {
            // queryForEq matches a single column by equality, and the string must equal the Dept
            // column name exactly: DeptId here, and HospID in the hospital query below.
            list=deptDao.queryForEq("DeptId",deptId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<Dept> queryDeptByHospID(String hospId){
        List<Dept> list=null;
        try {
            list=deptDao.queryForEq("HospID",hospId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void clear(){
        try {
            // Loads all rows through queryAll and deletes them as one collection.
            deptDao.delete(queryAll());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
