/*
 * Gives access to the Detail table through an ORMLite Dao whose id type is String, created in the
 * constructor from DatabaseHelper. Errors from each call are printed and swallowed, so list and
 * single-row lookups return null on failure.
 */
package com.elsaria.yitengyunfu.logic.model.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.elsaria.yitengyunfu.logic.model.db.DatabaseHelper;
import com.elsaria.yitengyunfu.logic.model.db.entity.Detail;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail数据库操作接口实现
 * */
public class DetailDao {
    private Dao<Detail,String> detailDao;
    private DatabaseHelper helper;
    private Context context;

    public DetailDao(Context context){
        this.context=context;
        try {
            helper = DatabaseHelper.getHelper(context);
            detailDao=helper.getDao(Detail.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void createOrUpdate(Detail detail){
        try {
            detailDao.createOrUpdate(detail);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Detail> queryAll(){
        List<Detail> list=null;
        try {
            list=detailDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Deletes exactly the given Detail objects, matching them by their ids.
     */
    public void deletDetail(Collection<Detail> datas){
        try {
            detailDao.delete(datas);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Detail> queryDetailByRelevanceId(int relevanceId){
        List<Detail> list=null;
        try {
            Map<String, Object> map=new HashMap<>();
            // The int is boxed to an Integer and compared for equality against the RelevanceID
            // column, the only condition in the map.
            map.put("RelevanceID",relevanceId);
            list=detailDao.queryForFieldValues(map);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public Detail queryDetailById(String id ){
        Detail detail=null;
        try {
            // Returns null both when no row has this id and when the query fails, so a null result
            // does not tell the two cases apart.
            detail=detailDao.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return detail;
    }

    public void clear(){
        try {
            // Fetches every row first and passes that list to delete, so the table is cleared in
            // two database calls.
            detailDao.delete(queryAll());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
