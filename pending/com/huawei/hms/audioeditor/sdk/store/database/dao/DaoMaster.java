/*
 * Sets up the SQLite schema for two entity tables and hands out sessions over it. A DaoMaster is
 * built on an open database and registers the project and cut-content DAO classes, so their
 * configs land in daoConfigMap; newSession then passes that map to a new DaoSession.
 * BaseOpenHelper creates both tables when the database is new. DevOpenHelper handles a version
 * change by dropping and recreating both tables, so stored rows do not survive an upgrade.
 */
package com.huawei.hms.audioeditor.sdk.store.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import org.greenrobot.greendao.AbstractDaoMaster;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

@KeepOriginal
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The superclass call and both helper constructors pass the literal 3 rather than this
     * constant, so a schema bump means changing each of them together.
     */
    public static final int SCHEMA_VERSION = 3;

    public DaoMaster(SQLiteDatabase sqliteDatabase) {
        this(new StandardDatabase(sqliteDatabase));
    }

    public static void createAllTables(Database database, boolean ifNotExists) {
        MaterialsCutContentBeanDao.createTable(database, ifNotExists);
        HaeProjectBeanDao.createTable(database, ifNotExists);
    }

    public static void dropAllTables(Database database, boolean ifExists) {
        MaterialsCutContentBeanDao.dropTable(database, ifExists);
        HaeProjectBeanDao.dropTable(database, ifExists);
    }

    /**
     * The database is opened through DevOpenHelper, so a version mismatch wipes both tables before
     * the session, which uses the Session identity scope, is returned.
     */
    public static DaoSession newDevSession(Context context, String str) {
        return new DaoMaster(new DevOpenHelper(context, str).getWritableDb()).newSession();
    }

    public DaoMaster(Database database) {
        super(database, 3);
        // DaoSession looks up configs for exactly these two classes, so each DAO it builds must be
        // registered here first.
        registerDaoClass(MaterialsCutContentBeanDao.class);
        registerDaoClass(HaeProjectBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType sessionType) {
        return new DaoSession(this.db, sessionType, this.daoConfigMap);
    }

    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String str) {
            super(context, str, 3);
        }

        @Override
        public void onCreate(Database database) {
            SmartLog.i("greenDAO", "Creating tables for schema version 3");
            // Passes false because onCreate runs only for a database with no tables yet.
            createAllTables(database, false);
        }

        public BaseOpenHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, str, cursorFactory, 3);
        }
    }

    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String str) {
            super(context, str);
        }

        @Override
        public void onUpgrade(Database database, int oldVersion, int newVersion) {
            StringBuilder sb = new StringBuilder("Upgrading schema from version ");
            sb.append(oldVersion);
            sb.append(" to ");
            sb.append(newVersion);
            sb.append(" by dropping all tables");
            SmartLog.i("greenDAO", sb.toString());
            // Dropping with IF EXISTS lets the upgrade proceed even if a table is missing, and
            // onCreate then rebuilds both tables empty.
            dropAllTables(database, true);
            onCreate(database);
        }

        public DevOpenHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, str, cursorFactory);
        }
    }
}
