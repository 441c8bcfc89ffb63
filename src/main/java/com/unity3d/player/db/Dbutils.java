package com.unity3d.player.db;

import android.content.Context;

import com.unity3d.player.UnityApplication;
import com.unity3d.player.db.bean.AdsDb;
import com.unity3d.player.db.dao.AdsDbDao;
import com.unity3d.player.utils.SPUtils;

import java.util.List;

/**
 * The app's stored cross-promotion ads and more-games URL.
 */
public class Dbutils {
    private static AdsDbDao mAdsDbDao;

    public static void InitDBs(UnityApplication app) {
        mAdsDbDao = app.getDaoSession().getAdsDbDao();
    }

    public static void SaveMore(Context context, String moreUrl) {
        new SPUtils(context, "more").put("moreurl", moreUrl);
    }

    public static void SaveAdsDb(Context context, AdsDb adsDb) {
        mAdsDbDao.insert(adsDb);
    }

    /**
     * Returns the first stored ad with this adid, or null when there is none.
     */
    public static AdsDb GetAdsDbByAdid(Context context, String adid) {
        List<AdsDb> list = mAdsDbDao.queryBuilder().where(AdsDbDao.Properties.Adid.eq(adid)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Deletes the stored ads whose adid is not in the list.
     */
    public static void DeleteAdsDbNotIn(Context context, List<String> adids) {
        mAdsDbDao.queryBuilder().where(AdsDbDao.Properties.Adid.notIn(adids)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
