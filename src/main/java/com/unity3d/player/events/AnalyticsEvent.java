/*
 * Event carrying an analytics category and its values, posted on the EventBus as in AnalyticsTest.
 */
package com.unity3d.player.events;

public class AnalyticsEvent {
    public String category;
    public String values;

    public AnalyticsEvent(String category, String values) {
        this.category = category;
        this.values = values;
    }
}
