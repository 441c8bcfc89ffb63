/*
 * Builds the session's AdsDbDao from the master's config map and registers it for AdsDb, so
 * generic session calls on AdsDb objects reach it. The config is cloned first, so each session
 * gets its own identity scope of the requested type.
 */
package com.unity3d.player.db.dao;

import com.unity3d.player.db.bean.AdsDb;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs of the schema, in the form that greenDAO 3 generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig adsDbDaoConfig;

    private final AdsDbDao adsDbDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions made from the same
        // map; if AdsDbDao was never registered with the master, get returns null and this line
        // throws.
        adsDbDaoConfig = daoConfigMap.get(AdsDbDao.class).clone();
        adsDbDaoConfig.initIdentityScope(type);

        adsDbDao = new AdsDbDao(adsDbDaoConfig, this);

        registerDao(AdsDb.class, adsDbDao);
    }

    public AdsDbDao getAdsDbDao() {
        return adsDbDao;
    }
}
