package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.elrebex.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.db.Dbutils;
import com.unity3d.player.events.CacheCrossImagesEvent;
import com.unity3d.player.events.RequestAwsEvent;
import com.unity3d.player.events.RequestStartupEvent;
import com.unity3d.player.utils.SPUtils;
import com.wellelio.GbaEmu.R;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import lambda.LambdaServer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private static final long HOUR = 60 * 60 * 1000;
    /**
     * A blocking queue lets the test thread wait, with a timeout, for an event that the bus
     * delivers.
     */
    private final BlockingQueue<RequestStartupEvent> startups = new LinkedBlockingQueue<>();
    private UnityApplication app;
    private HttpServer server;

    @Subscribe
    public void onStartup(RequestStartupEvent event) {
        startups.add(event);
    }

    @Before
    public void setUp() {
        app = (UnityApplication) RuntimeEnvironment.getApplication();
        // Registered before any request is posted so no startup event is missed; tearDown
        // unregisters it because the default bus is shared across tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (server != null) {
            // Frees the port, since the next test starts its own server on the same one.
            server.stop(0);
        }
    }

    private void startLambda() throws Exception {
        // The server must listen where the app sends its requests, so the port is read from the
        // lambda_url resource.
        int port = Uri.parse(app.getString(R.string.lambda_url)).getPort();
        server = LambdaServer.start(new File("stubs/lambda/config.json"), port);
    }

    private RequestStartupEvent request() throws InterruptedException {
        EventBus.getDefault().post(new RequestAwsEvent(app, app));
        // Gives null if nothing arrives within 30 seconds, so a later field read then throws.
        return startups.poll(30, TimeUnit.SECONDS);
    }

    private File[] cachedImages() {
        File[] files = new File(app.getCacheDir(), "images").listFiles();
        // listFiles gives null when the images directory doesn't exist yet, which counts here as
        // no cached images.
        return files == null ? new File[0] : files;
    }

    @Test
    public void openingTheGameScreenFetchesTheConfig() throws Exception {
        startLambda();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Nothing is posted here; the event must come from the activity's own setup.
        RequestStartupEvent config = startups.poll(30, TimeUnit.SECONDS);
        controller.destroy();

        assertTrue(config.isShowMore);
        assertEquals("https://store.example.com/developer/example", config.moreUrl);
        assertTrue(config.isShowGameTab);
        assertEquals("https://games.example.com/", config.gameTabUrl);
        assertFalse(config.isShowECTab);
        assertEquals("", config.ecTabUrl);
        assertTrue(config.isShowYoutube);
        assertEquals("https://video.example.com/channel", config.youtubeUrl);
        assertEquals(3, config.freeTimes);
        assertEquals(12, config.unlockHours);
        assertFalse(config.isMoneyFirst);

        assertNull(Dbutils.GetAdsDbByAdid(app, "ad_self"));
        assertEquals("https://store.example.com/details?id=com.example.puzzle",
                Dbutils.GetAdsDbByAdid(app, "ad_puzzle").getAdurl());
        assertEquals("https://shop.example.com/console", Dbutils.GetAdsDbByAdid(app, "ad_shop").getAdurl());
        // Three files whose sizes add up to exactly the three stub images show each download
        // arrived complete.
        long cached = Arrays.stream(cachedImages()).mapToLong(File::length).sum();
        assertEquals(3, cachedImages().length);
        assertEquals(new File("stubs/lambda/icon_puzzle.png").length() + new File("stubs/lambda/big_puzzle.png").length()
                + new File("stubs/lambda/icon_shop.png").length(), cached);
        assertTrue(app.GetFirstConnectedTime() > 0);
        assertTrue(AnalyticsTest.logged("AwsAnalytics", "request request ok"));
    }

    @Test
    public void unlockHoursCountFromTheFirstConnection() throws Exception {
        startLambda();
        SPUtils code = new SPUtils(app, "code");
        // First connection one hour ago leaves 11 of the 12 configured hours; 13 hours ago, they
        // are used up and 0 remains, not -1.
        code.put("firsttime", System.currentTimeMillis() - HOUR);
        assertEquals(11, request().unlockHours);
        code.put("firsttime", System.currentTimeMillis() - 13 * HOUR);
        assertEquals(0, request().unlockHours);
    }

    @Test
    public void withoutTheLambdaTheListenerGetsTheDefaults() throws Exception {
        // No server is started, so the request fails, yet the listener still gets the defaults and
        // no first-connection time is recorded.
        RequestStartupEvent config = request();
        assertFalse(config.isShowMore);
        assertTrue(config.isMoneyFirst);
        assertEquals(12, config.unlockHours);
        assertEquals(0, app.GetFirstConnectedTime());
    }

    @Test
    public void noCodeIsValidWhileNoneIsStored() {
        assertFalse(app.IsCodeValideAndUse("A1B2C3"));
    }

    @Test
    public void crossImagesAreCached() throws Exception {
        startLambda();
        String base = app.getString(R.string.lambda_url);
        // The server maps each GET to the file of that name beside config.json, so base +
        // "icon_shop.png" serves stubs/lambda/icon_shop.png. No event is awaited, so Await polls
        // until both files appear.
        EventBus.getDefault().post(new CacheCrossImagesEvent(Arrays.asList(base + "icon_shop.png", base + "big_puzzle.png")));
        Await.until(() -> cachedImages().length == 2);
    }
}
