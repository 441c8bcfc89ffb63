/*
 * Posts one AnalyticsEvent on the default EventBus and waits until both the AwsAnalytics log and
 * the FirebaseAnalytics log show it.
 */
package com.unity3d.player;

import com.unity3d.player.events.AnalyticsEvent;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void eventGoesToBothLogs() throws Exception {
        EventBus.getDefault().post(new AnalyticsEvent("level", "won"));
        // The expected AwsAnalytics message fits LogEvent's space-separated format, with level as
        // both category and name and won as the value.
        Await.until(() -> logged("AwsAnalytics", "level level won")
                && logged("FirebaseAnalytics", "Client", "item_category=level", "value=won"));
    }

    /**
     * True when any message under the tag contains every part, in any order.
     */
    static boolean logged(String tag, String... parts) {
        return ShadowLog.getLogsForTag(tag).stream()
                .anyMatch(item -> Arrays.stream(parts).allMatch(item.msg::contains));
    }
}
