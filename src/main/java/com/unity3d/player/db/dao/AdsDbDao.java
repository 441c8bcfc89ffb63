/*
 * Maps AdsDb objects to rows of ADS_DB for greenDAO: Properties names each column with its
 * ordinal, createTable and dropTable manage the table, bindValues writes an entity into a
 * statement and readEntity fills one from a cursor. All of them share one column order: property
 * ordinal n is cursor column offset + n and statement parameter n + 1, so adding or moving a field
 * means changing each place together. The key is the nullable Long id, set from the row id after
 * insert.
 */
package com.unity3d.player.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.unity3d.player.db.bean.AdsDb;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADS_DB", in the form that greenDAO 3 generates.
 */
public class AdsDbDao extends AbstractDao<AdsDb, Long> {

    /**
     * createTable and dropTable spell the name out again rather than using this constant, so a
     * rename must change all three.
     */
    public static final String TABLENAME = "ADS_DB";

    /**
     * Properties of entity AdsDb: the column names follow the field names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key; its column is _id, the name Android cursor
         * adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Adid = new Property(1, String.class, "adid", false, "ADID");
        public final static Property Adtype = new Property(2, String.class, "adtype", false, "ADTYPE");
        public final static Property Adtitle = new Property(3, String.class, "adtitle", false, "ADTITLE");
        public final static Property Adcontent = new Property(4, String.class, "adcontent", false, "ADCONTENT");
        public final static Property Adweight = new Property(5, int.class, "adweight", false, "ADWEIGHT");
        public final static Property IsForce = new Property(6, boolean.class, "isForce", false, "IS_FORCE");
        public final static Property IsEc = new Property(7, boolean.class, "isEc", false, "IS_EC");
        public final static Property IconUrl = new Property(8, String.class, "iconUrl", false, "ICON_URL");
        public final static Property BigUrl = new Property(9, String.class, "bigUrl", false, "BIG_URL");
        public final static Property Adurl = new Property(10, String.class, "adurl", false, "ADURL");
        public final static Property IsClicked = new Property(11, boolean.class, "isClicked", false, "IS_CLICKED");
        public final static Property PickTime = new Property(12, long.class, "pickTime", false, "PICK_TIME");
        public final static Property ShowTimes = new Property(13, int.class, "showTimes", false, "SHOW_TIMES");
    }

    public AdsDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table; without it, creating
        // the table twice fails in SQLite.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADS_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ADID\" TEXT," + // 1: adid
                "\"ADTYPE\" TEXT," + // 2: adtype
                "\"ADTITLE\" TEXT," + // 3: adtitle
                "\"ADCONTENT\" TEXT," + // 4: adcontent
                "\"ADWEIGHT\" INTEGER NOT NULL ," + // 5: adweight
                "\"IS_FORCE\" INTEGER NOT NULL ," + // 6: isForce
                "\"IS_EC\" INTEGER NOT NULL ," + // 7: isEc
                "\"ICON_URL\" TEXT," + // 8: iconUrl
                "\"BIG_URL\" TEXT," + // 9: bigUrl
                "\"ADURL\" TEXT," + // 10: adurl
                "\"IS_CLICKED\" INTEGER NOT NULL ," + // 11: isClicked
                "\"PICK_TIME\" INTEGER NOT NULL ," + // 12: pickTime
                "\"SHOW_TIMES\" INTEGER NOT NULL );"); // 13: showTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there fails in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADS_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdsDb entity) {
        // Clearing first matters because null text fields are simply not bound; the parameter then
        // stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite's AUTOINCREMENT picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameters are 1-based: parameter 2 is property ordinal 1 (adid), up to parameter 14 for
        // showTimes (ordinal 13).
        bindText(stmt, 2, entity.getAdid());
        bindText(stmt, 3, entity.getAdtype());
        bindText(stmt, 4, entity.getAdtitle());
        bindText(stmt, 5, entity.getAdcontent());
        stmt.bindLong(6, entity.getAdweight());
        // Booleans are written as 1 or 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(7, entity.getIsForce() ? 1L : 0L);
        stmt.bindLong(8, entity.getIsEc() ? 1L : 0L);
        bindText(stmt, 9, entity.getIconUrl());
        bindText(stmt, 10, entity.getBigUrl());
        bindText(stmt, 11, entity.getAdurl());
        stmt.bindLong(12, entity.getIsClicked() ? 1L : 0L);
        stmt.bindLong(13, entity.getPickTime());
        stmt.bindLong(14, entity.getShowTimes());
    }

    /**
     * Skips null values instead of binding them and relies on the clearBindings above to leave
     * NULL.
     */
    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdsDb entity) {
        // Wraps the platform statement so that both overloads share one binding routine.
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, matching the ordinal of Properties.Id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdsDb readEntity(Cursor cursor, int offset) {
        AdsDb entity = new AdsDb();
        // Uses the filling overload, so new and reused entities are read the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdsDb entity, int offset) {
        // Each column index is offset plus the property's ordinal. Nullable id and text columns
        // are checked with isNull so they come back as null, and NOT NULL columns are read
        // directly; with offset 0, adweight is column 5 and isClicked column 11.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdtype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAdtitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdcontent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdweight(cursor.getInt(offset + 5));
        // getShort != 0 reads the stored 1 as true and 0 as false.
        entity.setIsForce(cursor.getShort(offset + 6) != 0);
        entity.setIsEc(cursor.getShort(offset + 7) != 0);
        entity.setIconUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBigUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAdurl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsClicked(cursor.getShort(offset + 11) != 0);
        entity.setPickTime(cursor.getLong(offset + 12));
        entity.setShowTimes(cursor.getInt(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(AdsDb entity, long rowId) {
        // Copies the new row id into the entity so later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdsDb entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AdsDb entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity, not only insert them.
        return true;
    }
}
