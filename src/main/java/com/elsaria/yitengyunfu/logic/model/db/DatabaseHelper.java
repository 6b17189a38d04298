/*
 * Single ORMLite open helper for the local database with the Alarm, Detail and Dept tables.
 * getHelper creates it once from the application context, so keeping it does not hold on to an
 * activity. onCreate builds the three tables on first open. onUpgrade drops all three and rebuilds
 * them, so any version change discards every stored reminder, detail and department.
 */
package com.elsaria.yitengyunfu.logic.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.elsaria.yitengyunfu.logic.model.db.entity.Alarm;
import com.elsaria.yitengyunfu.logic.model.db.entity.Dept;
import com.elsaria.yitengyunfu.logic.model.db.entity.Detail;

import java.sql.SQLException;

/**
 * 本地数据库（用药提醒、科室），DAO通过getDao取得
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "yitengyunfu.db";
    /**
     * Raising this number makes onUpgrade run on the next open, which empties all tables.
     */
    private static final int DATABASE_VERSION = 1;

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public synchronized static DatabaseHelper getHelper(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, Alarm.class);
            TableUtils.createTable(connectionSource, Detail.class);
            TableUtils.createTable(connectionSource, Dept.class);
        } catch (SQLException e) {
            // The callback cannot throw the checked SQLException, so it is wrapped; a failure
            // makes opening the database fail.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors, so a missing table does not stop the rebuild.
            TableUtils.dropTable(connectionSource, Alarm.class, true);
            TableUtils.dropTable(connectionSource, Detail.class, true);
            TableUtils.dropTable(connectionSource, Dept.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
