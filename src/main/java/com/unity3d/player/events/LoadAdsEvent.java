/*
 * Event with no data; its type alone is the message on the bus.
 */
package com.unity3d.player.events;

public class LoadAdsEvent {
}
