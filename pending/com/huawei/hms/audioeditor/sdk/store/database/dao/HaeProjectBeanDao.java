/*
 * Maps HaeProjectBean objects to rows of the HAE_PROJECT_BEAN table, keyed by a text ID. The
 * Properties ordinals, the column order in createTable, the bind positions in both bindValues
 * overloads (ordinal plus one) and the cursor offsets in readKey and readEntity (base plus
 * ordinal) all describe one eight-column layout. Those four places must change together. Writes go
 * through bindValues and reads through readEntity. The key is the entity's own id, not a SQLite
 * row id.
 */
package com.huawei.hms.audioeditor.sdk.store.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.huawei.hms.audioeditor.sdk.audio.AudioUtils2;
import com.huawei.hms.audioeditor.sdk.store.database.bean.project.HaeProjectBean;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

@KeepOriginal
public class HaeProjectBeanDao extends AbstractDao<HaeProjectBean, String> {
    public static final String TABLENAME = "HAE_PROJECT_BEAN";

    /**
     * Ordinal is the column position: ID 0, CREATE_TIME 1, UPDATE_TIME 2, DURATION 3, STORAGE_SIZE
     * 4, NAME 5, COVER_URL 6, PROJECT_URL 7; only ID is marked as the primary key.
     */
    @KeepOriginal
    public static class Properties {
        public static final Property CREATE_TIME = new Property(1, Long.TYPE, "createTime", false, "CREATE_TIME");
        public static final Property COVER_URL;
        public static final Property DURATION;
        public static final Property ID = new Property(0, String.class, "id", true, "ID");
        public static final Property NAME;
        public static final Property PROJECT_URL;
        public static final Property STORAGE_SIZE = new Property(4, Long.TYPE, "storageSize", false, "STORAGE_SIZE");
        public static final Property UPDATE_TIME;

        static {
            Class<Long> longClass = Long.TYPE;
            PROJECT_URL = new Property(7, String.class, "projectUrl", false, "PROJECT_URL");
            UPDATE_TIME = new Property(2, longClass, "updateTime", false, "UPDATE_TIME");
            DURATION = new Property(3, longClass, "duration", false, "DURATION");
            NAME = new Property(5, String.class, "name", false, "NAME");
            COVER_URL = new Property(6, String.class, "coverUrl", false, "COVER_URL");
        }
    }

    public HaeProjectBeanDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public static void createTable(Database database, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder("CREATE TABLE ");
        sb.append(ifNotExists ? "IF NOT EXISTS " : "");
        // The four long fields are NOT NULL INTEGER columns and the three strings are nullable
        // TEXT; ID is a NOT NULL text primary key, so no row can be stored without one.
        sb.append("\"HAE_PROJECT_BEAN\" (\"ID\" TEXT PRIMARY KEY NOT NULL ,\"CREATE_TIME\" INTEGER NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"DURATION\" INTEGER NOT NULL ,\"STORAGE_SIZE\" INTEGER NOT NULL ,\"NAME\" TEXT,\"COVER_URL\" TEXT,\"PROJECT_URL\" TEXT);");
        database.b(sb.toString());
    }

    public static void dropTable(Database database, boolean ifExists) {
        StringBuilder createBuilder = AudioUtils2.createBuilder("DROP TABLE ");
        // With ifExists false, SQLite reports an error if the table is absent, matching how
        // ifNotExists false behaves in createTable.
        createBuilder.append(ifExists ? "IF EXISTS " : "");
        createBuilder.append("\"HAE_PROJECT_BEAN\"");
        database.b(createBuilder.toString());
    }

    public HaeProjectBeanDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Bind index is ordinal plus one, so NAME, ordinal 5, goes to placeholder 6. Null strings are
     * skipped, so after clearBindings their placeholders stay unbound and SQLite stores NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement statement, HaeProjectBean haeProjectBean) {
        statement.clearBindings();
        String id = haeProjectBean.getId();
        // A null id leaves placeholder 1 unbound, which the NOT NULL primary key rejects on
        // insert.
        if (id != null) {
            statement.bindString(1, id);
        }
        // Primitive longs have no null case, so they are always bound.
        statement.bindLong(2, haeProjectBean.getCreateTime());
        statement.bindLong(3, haeProjectBean.getUpdateTime());
        statement.bindLong(4, haeProjectBean.getDuration());
        statement.bindLong(5, haeProjectBean.getStorageSize());
        String name = haeProjectBean.getName();
        if (name != null) {
            statement.bindString(6, name);
        }
        String coverUrl = haeProjectBean.getCoverUrl();
        if (coverUrl != null) {
            statement.bindString(7, coverUrl);
        }
        String projectUrl = haeProjectBean.getProjectUrl();
        if (projectUrl != null) {
            statement.bindString(8, projectUrl);
        }
    }

    @Override
    public String getKey(HaeProjectBean haeProjectBean) {
        if (haeProjectBean != null) {
            return haeProjectBean.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(HaeProjectBean haeProjectBean) {
        // Unlike getKey, this reads the entity without a null check, so it needs a non-null
        // entity.
        if (haeProjectBean.getId() != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int i) {
        // Offsets are relative to i, so a row can be read from a cursor where the ID column is not
        // first; ID sits at i plus its ordinal 0.
        int index = i + 0;
        if (cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }

    @Override
    public final String updateKeyAfterInsert(HaeProjectBean haeProjectBean, long rowId) {
        return haeProjectBean.getId();
    }

    @Override
    public final void bindValues(DatabaseStatement databaseStatement, HaeProjectBean haeProjectBean) {
        databaseStatement.e();
        String id = haeProjectBean.getId();
        if (id != null) {
            databaseStatement.bindString(1, id);
        }
        databaseStatement.bindLong(2, haeProjectBean.getCreateTime());
        databaseStatement.bindLong(3, haeProjectBean.getUpdateTime());
        databaseStatement.bindLong(4, haeProjectBean.getDuration());
        databaseStatement.bindLong(5, haeProjectBean.getStorageSize());
        String name = haeProjectBean.getName();
        if (name != null) {
            databaseStatement.bindString(6, name);
        }
        String coverUrl = haeProjectBean.getCoverUrl();
        if (coverUrl != null) {
            databaseStatement.bindString(7, coverUrl);
        }
        String projectUrl = haeProjectBean.getProjectUrl();
        if (projectUrl != null) {
            databaseStatement.bindString(8, projectUrl);
        }
    }

    @Override
    public HaeProjectBean readEntity(Cursor cursor, int i) {
        // Reads columns i to i+7 in constructor order. Only the text columns are null-checked,
        // because the long columns are NOT NULL. For example, with i = 2, NAME comes from column
        // 7.
        HaeProjectBean haeProjectBean = new HaeProjectBean(cursor.isNull(i + 0) ? null : cursor.getString(i + 0), cursor.getLong(i + 1), cursor.getLong(i + 2), cursor.getLong(i + 3), cursor.getLong(i + 4), cursor.isNull(i + 5) ? null : cursor.getString(i + 5), cursor.isNull(i + 6) ? null : cursor.getString(i + 6), cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
        return haeProjectBean;
    }

    @Override
    public void readEntity(Cursor cursor, HaeProjectBean haeProjectBean, int i) {
        // Fills an existing object field by field, using the same offsets as the constructor form
        // above.
        haeProjectBean.setId(cursor.isNull(i + 0) ? null : cursor.getString(i + 0));
        haeProjectBean.setCreateTime(cursor.getLong(i + 1));
        haeProjectBean.setUpdateTime(cursor.getLong(i + 2));
        haeProjectBean.setDuration(cursor.getLong(i + 3));
        haeProjectBean.setStorageSize(cursor.getLong(i + 4));
        haeProjectBean.setName(cursor.isNull(i + 5) ? null : cursor.getString(i + 5));
        haeProjectBean.setCoverUrl(cursor.isNull(i + 6) ? null : cursor.getString(i + 6));
        haeProjectBean.setProjectUrl(cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
    }
}
