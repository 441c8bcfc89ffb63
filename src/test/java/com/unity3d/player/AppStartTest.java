/*
 * Runs against the application Robolectric builds from the manifest. It checks that the
 * application is a UnityExtApplication with game type 1, that an AdsDb survives a round trip
 * through Dbutils and greenDAO, and that DeleteAdsDbNotIn removes ads outside its list. It also
 * checks that the app reports no rect ads and that ReleaseAds empties a layout.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.unity3d.player.db.Dbutils;
import com.unity3d.player.db.bean.AdsDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsFromTheManifestWithItsDatabase() {
        UnityApplication app = (UnityApplication) RuntimeEnvironment.getApplication();
        assertTrue(app instanceof UnityExtApplication);
        assertEquals(1, app.mGameType);

        AdsDb ad = new AdsDb();
        ad.setAdid("a1");
        ad.setAdtitle("Title");
        ad.setAdurl("https://example.com/a1");
        ad.setAdweight(7);
        ad.setIsEc(true);
        ad.setPickTime(1234L);
        Dbutils.SaveAdsDb(app, ad);
        // Detaching clears the session's identity scope, so the lookup below reads the row back
        // from the database instead of returning the cached object.
        app.getDaoSession().getAdsDbDao().detachAll();
        AdsDb back = Dbutils.GetAdsDbByAdid(app, "a1");
        assertEquals("Title", back.getAdtitle());
        assertEquals("https://example.com/a1", back.getAdurl());
        assertEquals(7, back.getAdweight());
        assertTrue(back.getIsEc());
        // isForce was never set, so false shows that the default survives the round trip.
        assertFalse(back.getIsForce());
        assertEquals(1234L, back.getPickTime());
        assertNull(Dbutils.GetAdsDbByAdid(app, "a2"));

        // a1 is not in the list, so it is deleted.
        Dbutils.DeleteAdsDbNotIn(app, Collections.singletonList("a2"));
        assertNull(Dbutils.GetAdsDbByAdid(app, "a1"));
    }

    @Test
    public void noRectAdsWithoutTheirIdAndReleasedAdsLeaveTheLayoutEmpty() {
        UnityApplication app = (UnityApplication) RuntimeEnvironment.getApplication();
        assertFalse(app.HasFbRectAds());
        RelativeLayout root = new RelativeLayout(app);
        root.addView(new View(app));
        app.ReleaseAds(root);
        // ReleaseAds must remove the child that was added.
        assertEquals(0, root.getChildCount());
    }
}
